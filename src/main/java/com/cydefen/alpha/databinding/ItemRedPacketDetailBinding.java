/*
 * Binds one participant row of a red packet detail list, showing a Participant's avatar, nickname,
 * money and time in an image and three text views. setParticipant raises dirty bit 1 and requests
 * a rebind, and invalidateAll raises bit 2. executeBindings takes and clears the flags under the
 * lock, then writes all four views from one Participant snapshot.
 */
package com.cydefen.alpha.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydefen.alpha.R;
import com.cydefen.alpha.pojo.Participant;
import com.cydefen.basecore.customview.RoundImageView;
import com.cydefen.basecore.utils.BindingAdapters;

public class ItemRedPacketDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    @NonNull
    public final RoundImageView avatarImage;
    @NonNull
    private final TextView nicknameText;
    @NonNull
    private final TextView moneyText;
    @NonNull
    private final TextView timeText;
    /**
     * 1 means participant changed and 2 means a full refresh; executeBindings checks both with
     * mask 3.
     */
    private long dirtyFlags;
    private Participant participant;
    private final ConstraintLayout rootLayout;


    public ItemRedPacketDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed fields, so a Participant edited in place is not shown until setParticipant
        // is called again.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // Five slots: the root comes first, then avatar, nickname, money and time, all found by
        // binding tags because viewIdMap is null.
        Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap);
        this.avatarImage = (RoundImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameText = (TextView) bindings[2];
        this.nicknameText.setTag(null);
        this.moneyText = (TextView) bindings[3];
        this.moneyText.setTag(null);
        this.timeText = (TextView) bindings[4];
        this.timeText.setTag(null);
        this.setRootTag(root);
        // Bit 2 makes the first pass write all four views, using default values while no
        // participant is set.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 13 is the only variable; a value of another type fails the cast with a
        // ClassCastException.
        if (13 == variableId) {
            this.setParticipant((Participant) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setParticipant(@Nullable Participant participant) {
        this.participant = participant;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public Participant getParticipant() {
        return this.participant;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        String timestr = null;
        // Starts at zero, so a missing participant still gives formatText a number instead of
        // null.
        double money = 0.0D;
        String nickname = null;
        String headurl = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Participant participant = this.participant;

        // Example: setParticipant(p) gives flags 1, and 1 & 3 = 1, so p's four values are read;
        // with a null participant money stays 0.0 and the strings stay null.
        if ((dirtyFlags & 3L) != 0L && participant != null) {
            timestr = participant.getTimestr();
            nickname = participant.getNickname();
            money = participant.getMoney();
            headurl = participant.getHeadurl();
        }

        if ((dirtyFlags & 3L) != 0L) {
            // The avatar goes through the BindingAdapters image loader, which receives null when
            // no participant is set.
            BindingAdapters.loadImageUrl(this.avatarImage, headurl);
            TextViewBindingAdapter.setText(this.nicknameText, nickname);
            // The money is boxed into a Double and passed to formatText with a pattern whose %f
            // conversion expects a floating-point value.
            BindingAdapters.formatText(this.moneyText, "%f元", Double.valueOf(money));
            TextViewBindingAdapter.setText(this.timeText, timestr);
        }

    }

    @NonNull
    public static ItemRedPacketDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRedPacketDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRedPacketDetailBinding) DataBindingUtil.inflate(inflater, R.layout.item_red_packet_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRedPacketDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRedPacketDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_red_packet_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRedPacketDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRedPacketDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not tagged layout/item_red_packet_detail_0, including untagged views,
        // with a RuntimeException.
        if (!"layout/item_red_packet_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemRedPacketDetailBinding(bindingComponent, view);
        }
    }

    static {
        includedLayouts = null;
        viewIdMap = null;
    }
}
