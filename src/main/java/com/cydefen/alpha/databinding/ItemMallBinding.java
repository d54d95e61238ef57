/*
 * Binds a Miner to a shop item: the miner's banner URL goes to a rounded image, and its name goes
 * to a text view inside a FrameLayout root. The card, price and buy views are exposed to callers
 * but get no values from the binding. setMiner or setVariable stores the miner and requests a
 * rebind. executeBindings then snapshots the dirty flags under the lock before pushing the two
 * values.
 */
package com.cydefen.alpha.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cydefen.alpha.R;
import com.cydefen.alpha.pojo.Miner;
import com.cydefen.basecore.customview.RoundImageView;
import com.cydefen.basecore.utils.BindingAdapters;

public class ItemMallBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Card view, price text and buy text take indices 3 to 5, after the three tagged views at
        // 0 to 2.
        viewsWithIds.put(R.id.card_view, 3);
        viewsWithIds.put(R.id.tv_price, 4);
        viewsWithIds.put(R.id.tv_buy, 5);
    }

    @NonNull
    public final CardView cardView;
    @NonNull
    public final RoundImageView bannerImage;
    @NonNull
    public final TextView buyText;
    @NonNull
    public final TextView priceText;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final TextView minerNameText;
    private Miner miner;
    /**
     * Bit 1 marks a new miner and bit 2 a full invalidation. Starting at -1 keeps a pass pending
     * until the first one clears it.
     */
    private long dirtyFlags = -1L;

    public ItemMallBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are six slots: indices 0 to 2 are found by binding tags and 3 to 5 through the id
        // map.
        Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        // The card view is located by id only, so its tag is left as it is; the same holds for the
        // buy and price text.
        this.cardView = (CardView) bindings[3];
        this.bannerImage = (RoundImageView) bindings[1];
        this.bannerImage.setTag((Object) null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.minerNameText = (TextView) bindings[2];
        this.minerNameText.setTag((Object) null);
        this.buyText = (TextView) bindings[5];
        this.priceText = (TextView) bindings[4];
        this.setRootTag(root);
        // Schedules the first pass so the banner and name are written even before a miner is set.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = true;
        // Only id 9 is handled; any other id returns false and leaves the miner untouched.
        if (9 == variableId) {
            this.setMiner((Miner) value);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setMiner(@Nullable Miner miner) {
        this.miner = miner;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        // Property listeners are notified, and then the pass that writes the new miner into the
        // views is scheduled.
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public Miner getMiner() {
        return this.miner;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long flags;
        String bannerImg;
        String minerName;
        synchronized (this) {
            flags = this.dirtyFlags;
            // The flags are captured and zeroed together, so a setter racing with this pass marks
            // a later one.
            this.dirtyFlags = 0L;
        }

        bannerImg = null;
        minerName = null;
        Miner currentMiner = this.miner;
        // Either dirty bit allows the update. A null miner leaves both values null, and those
        // nulls are passed on to the image and text.
        if ((flags & 3L) != 0L && currentMiner != null) {
            bannerImg = currentMiner.getBannerimg();
            minerName = currentMiner.getMinername();
        }

        if ((flags & 3L) != 0L) {
            BindingAdapters.loadImageUrl(this.bannerImage, bannerImg);
            TextViewBindingAdapter.setText(this.minerNameText, minerName);
        }

    }

    @NonNull
    public static ItemMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent component) {
        return (ItemMallBinding) DataBindingUtil.inflate(inflater, R.layout.item_mall, parent, attachToParent, component);
    }

    @NonNull
    public static ItemMallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The layout is inflated with no parent and handed to bind for the tag check.
        return bind(inflater.inflate(R.layout.item_mall, (ViewGroup) null, false), component);
    }

    @NonNull
    public static ItemMallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMallBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // A root without the item_mall layout tag makes bind throw a RuntimeException.
        if (!"layout/item_mall_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemMallBinding(component, view);
        }
    }

}
