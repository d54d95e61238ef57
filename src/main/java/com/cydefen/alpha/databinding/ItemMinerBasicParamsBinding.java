/*
 * Binds one MinerParams object to a row of two texts, its name and its value. setMinerParams, or
 * setVariable with id 9, stores the object, sets bit 0x1 and asks for a rebind. invalidateAll sets
 * 0x2 for a full refresh and is called from the constructor. executeBindings clears the bits under
 * a lock and copies name and value into the two texts, using null for both when no object is set.
 */
package com.cydefen.alpha.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.alpha.R;

/**
 * Holds the row's three views and the MinerParams they display.
 */
public class ItemMinerBasicParamsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views exist here, so all three views are found through their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView valueText;
    // variables
    @Nullable
    private com.cydefen.alpha.pojo.MinerParams minerParams;

    public ItemMinerBasicParamsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A three-slot array: 0 is the root, 1 the name text and 2 the value text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tag that located each view so the tag is free again.
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.valueText = (android.widget.TextView) bindings[2];
        this.valueText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with a full refresh, so a new row is written once even
        // with no object set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x2 is enough, since any bit in 0x3 makes executeBindings
                // rewrite both texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a change is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 9 is handled; other ids change nothing and return false.
            case 9:
                setMinerParams((com.cydefen.alpha.pojo.MinerParams) variable);
                return true;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setMinerParams(@Nullable com.cydefen.alpha.pojo.MinerParams minerParams) {
        // The reference is stored before the bit is set, so the scheduled pass reads it; null
        // clears both texts.
        this.minerParams = minerParams;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of variable 9 before scheduling the pass.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public com.cydefen.alpha.pojo.MinerParams getMinerParams() {
        return minerParams;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so edits inside a MinerParams object appear only after
        // setMinerParams or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the bits under the lock lets a setMinerParams that arrives mid-pass leave
            // its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String minerParamsValue = null;
        com.cydefen.alpha.pojo.MinerParams minerParams = this.minerParams;
        java.lang.String minerParamsName = null;

        // Mask 0x3 covers a new object (0x1) and a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // Both strings stay null when no object is set.
                if (minerParams != null) {
                    // read minerParams.value
                    minerParamsValue = minerParams.getValue();
                    // read minerParams.name
                    minerParamsName = minerParams.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are always written together, even if only one value differs from what is
            // shown.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, minerParamsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, minerParamsValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): minerParams
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static ItemMinerBasicParamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMinerBasicParamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the row, attaches it only when attachToRoot is true, and
        // returns its binding.
        return (ItemMinerBasicParamsBinding) DataBindingUtil.inflate(inflater, R.layout.item_miner_basic_params, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMinerBasicParamsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMinerBasicParamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.item_miner_basic_params, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMinerBasicParamsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMinerBasicParamsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root without this layout's tag, reporting the tag it found.
        if (!"layout/item_miner_basic_params_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMinerBasicParamsBinding(bindingComponent, view);
    }
}
