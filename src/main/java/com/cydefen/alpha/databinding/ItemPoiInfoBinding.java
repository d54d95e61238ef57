/*
 * Binds one point-of-interest row, putting a PoiInfo's name and address into two text views inside
 * a LinearLayout root. setPoiInfo raises dirty bit 1 and requests a rebind, and invalidateAll
 * raises bit 2. executeBindings takes and clears both bits under the lock and, when either is set,
 * writes the two strings from one PoiInfo snapshot.
 */
package com.cydefen.alpha.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydefen.alpha.R;
import com.baidu.mapapi.search.core.PoiInfo;

public class ItemPoiInfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final TextView addressText;
    @NonNull
    private final TextView nameText;
    /**
     * 1 means poiInfo changed and 2 means a full refresh; mask 3 covers both.
     */
    private long dirtyFlags;
    private PoiInfo poiInfo;
    private final LinearLayout rootLayout;


    public ItemPoiInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed fields, so a PoiInfo edited in place is not shown until setPoiInfo is called
        // again.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // Three slots: the root at 0, the name at 1 and the address at 2, all found by binding
        // tags because viewIdMap is null.
        Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.addressText = (TextView) bindings[2];
        this.addressText.setTag(null);
        this.setRootTag(root);
        // Overrides the -1 with bit 2, so the first pass writes both texts even with no PoiInfo
        // set.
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
        // Id 9 is the only variable taken here, although ItemNewsVideoBinding maps the same number
        // to redPacket. A value of another type fails the cast with a ClassCastException.
        if (9 == variableId) {
            this.setPoiInfo((PoiInfo) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Null is accepted, and it makes the next pass send null to both texts.
     */
    public void setPoiInfo(@Nullable PoiInfo poiInfo) {
        this.poiInfo = poiInfo;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public PoiInfo getPoiInfo() {
        return this.poiInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        String address = null;
        String name = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        PoiInfo poiInfo = this.poiInfo;
        // Example: invalidateAll alone gives flags 2, and 2 & 3 = 2, but with poiInfo still null
        // both strings stay null.
        if ((dirtyFlags & 3L) != 0L && poiInfo != null) {
            address = poiInfo.getAddress();
            name = poiInfo.getName();
        }

        // Both views are written in the same step, so name and address always come from the same
        // PoiInfo.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.addressText, address);
        }

    }

    @NonNull
    public static ItemPoiInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPoiInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemPoiInfoBinding) DataBindingUtil.inflate(inflater, R.layout.item_poi_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPoiInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPoiInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the layout tag before constructing.
        return bind(inflater.inflate(R.layout.item_poi_info, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPoiInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPoiInfoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view that lacks the layout/item_poi_info_0 tag is rejected with a RuntimeException.
        if (!"layout/item_poi_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemPoiInfoBinding(bindingComponent, view);
        }
    }

    static {
        includedLayouts = null;
        viewIdMap = null;
    }
}
