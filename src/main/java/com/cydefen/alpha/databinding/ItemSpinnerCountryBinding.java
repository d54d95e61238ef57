/*
 * Binds the item_spinner_country row, which has no variables; its root view is itself the TextView
 * exposed as label. dirtyFlags still follows the usual protocol: invalidateAll sets bit 1 and
 * requests a rebind, and executeBindings only clears the flags because there is nothing to write.
 * Instances come from the static inflate and bind factories, and bind checks the layout tag first.
 */
package com.cydefen.alpha.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydefen.alpha.R;

public class ItemSpinnerCountryBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    @NonNull
    public final TextView label;
    /**
     * The only bit ever set is 1, and hasPendingBindings reports true until a pass clears it.
     */
    private long dirtyFlags;

    public ItemSpinnerCountryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // A single slot: the root at index 0 is the label itself.
        Object[] bindings = mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap);
        this.label = (TextView) bindings[0];
        // Once the layout tag is cleared, a later bind call on this same view fails the tag check.
        this.label.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag bit; nothing else in this class adds to it.
            this.dirtyFlags = 1L;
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags is all a pass does, and it leaves hasPendingBindings false until the
        // next invalidateAll.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemSpinnerCountryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSpinnerCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSpinnerCountryBinding) DataBindingUtil.inflate(inflater, R.layout.item_spinner_country, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSpinnerCountryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSpinnerCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind verifies the tag before construction.
        return bind(inflater.inflate(R.layout.item_spinner_country, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSpinnerCountryBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSpinnerCountryBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not tagged layout/item_spinner_country_0 causes a RuntimeException that names
        // the tag found.
        if (!"layout/item_spinner_country_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemSpinnerCountryBinding(bindingComponent, view);
        }
    }

    static {
        includedLayouts = null;
        viewIdMap = null;
    }
}
