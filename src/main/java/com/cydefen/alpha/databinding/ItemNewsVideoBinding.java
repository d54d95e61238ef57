/*
 * Binds one news item that shows a video. A RedPacket supplies an avatar URL and three strings for
 * the item's image and text views, and the NiceVideoPlayer is only exposed as a field for callers
 * to drive. Setters store a variable, raise a bit in dirtyFlags and request a rebind. The base
 * class later calls executeBindings, which takes and clears the flags under the object lock and
 * pushes the RedPacket fields into the views. Instances come from the static inflate and bind
 * factories or the public constructor, which maps the views and invalidates everything so the
 * first pass fills each bound view.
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
import com.cydefen.alpha.customview.video.CommonVideoController;
import com.cydefen.alpha.customview.video.NiceVideoPlayer;
import com.cydefen.alpha.pojo.RedPacket;
import com.cydefen.basecore.customview.RoundImageView;
import com.cydefen.basecore.utils.BindingAdapters;

public class ItemNewsVideoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    @NonNull
    public final RoundImageView headImage;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final NiceVideoPlayer videoPlayer;
    /**
     * Bit set of pending work, guarded by this object's lock: 1 means redPacket changed and 4
     * means a full refresh, and executeBindings tests both with mask 5.
     */
    private long dirtyFlags;
    private RedPacket redPacket;
    private CommonVideoController videoController;
    private final ConstraintLayout rootLayout;


    public ItemNewsVideoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class this binding observes no fields, so a RedPacket changed in
        // place shows only after setRedPacket is called again.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // Six slots: slot 0 is the root, slots 1 to 4 are the views that receive bound values, and
        // slot 5 is the player, found by R.id.video_player through viewIdMap.
        Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap);
        this.headImage = (RoundImageView) bindings[1];
        // Tags are cleared once mapping is done; the player in slot 5 is reached by id, so its tag
        // is left as it was.
        this.headImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText = (TextView) bindings[4];
        this.contentText.setTag(null);
        this.nicknameText = (TextView) bindings[2];
        this.nicknameText.setTag(null);
        this.timeText = (TextView) bindings[3];
        this.timeText.setTag(null);
        this.videoPlayer = (NiceVideoPlayer) bindings[5];
        this.setRootTag(root);
        // Replaces the -1 set above with the full-refresh bit, so the first executeBindings writes
        // every bound view even before a RedPacket is set.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps a concurrent executeBindings from reading and zeroing the flags halfway
        // through this update.
        synchronized (this) {
            // Example: 4 & 5 = 4, which is nonzero, so the next pass rewrites all four views.
            this.dirtyFlags = 4L;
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
        // Id 9 selects redPacket and id 5 selects videoController; any other id returns false so
        // the caller can tell the value was not taken.
        if (9 == variableId) {
            this.setRedPacket((RedPacket) variable);
        } else if (5 == variableId) {
            this.setVideoController((CommonVideoController) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setRedPacket(@Nullable RedPacket redPacket) {
        this.redPacket = redPacket;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Property 9 is the same id that setVariable maps to redPacket.
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public RedPacket getRedPacket() {
        return this.redPacket;
    }

    public void setVideoController(@Nullable CommonVideoController videoController) {
        this.videoController = videoController;
    }

    @Nullable
    public CommonVideoController getVideoController() {
        return this.videoController;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        String headurl = null;
        String nickname = null;
        String timestr = null;
        String content = null;
        long dirtyFlags;
        // Reading and zeroing in one locked step means a setter that runs during this pass leaves
        // its bit for the following pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        RedPacket redPacket = this.redPacket;
        // Example: setRedPacket gives flags 1, and 1 & 5 = 1, so the four fields are read; with a
        // null RedPacket they all stay null.
        if ((dirtyFlags & 5L) != 0L && redPacket != null) {
            timestr = redPacket.getTimestr();
            nickname = redPacket.getNickname();
            headurl = redPacket.getHeadurl();
            content = redPacket.getContent();

        }

        // Views are written only when a tracked bit is set; a null RedPacket sends null to the
        // image loader and to all three texts.
        if ((dirtyFlags & 5L) != 0L) {
            BindingAdapters.loadImageUrl(this.headImage, headurl);
            TextViewBindingAdapter.setText(this.contentText, content);
            TextViewBindingAdapter.setText(this.nicknameText, nickname);
            TextViewBindingAdapter.setText(this.timeText, timestr);
        }

    }

    @NonNull
    public static ItemNewsVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewsVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemNewsVideoBinding) DataBindingUtil.inflate(inflater, R.layout.item_news_video, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemNewsVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewsVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the result still has to pass bind's tag check before
        // construction.
        return bind(inflater.inflate(R.layout.item_news_video, null, false), bindingComponent);
    }

    @NonNull
    public static ItemNewsVideoBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewsVideoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag differs, including a view with no tag, is rejected with a
        // RuntimeException that names the tag it found.
        if (!"layout/item_news_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemNewsVideoBinding(bindingComponent, view);
        }
    }

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Only the player is listed by id; the other views are located by their binding tags.
        viewIdMap.put(R.id.video_player, 5);
    }
}
