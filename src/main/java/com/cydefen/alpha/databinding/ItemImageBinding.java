/*
 * Wraps a layout whose root is a single ImageView and exposes that view as imageView. No data
 * variables are declared, so executeBindings only clears the dirty flags and writes nothing to the
 * view. Instances come from the inflate overloads, or from bind, which accepts only a view tagged
 * with the image layout tag.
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
import android.widget.ImageView;

import com.cydefen.alpha.R;

public class ItemImageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    public final ImageView imageView;
    /**
     * Only bit 1 is used here, and it is set by invalidateAll. The starting -1 also counts as
     * pending.
     */
    private long dirtyFlags = -1L;

    public ItemImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One view is mapped, and index 0 is the root, so imageView is the whole layout.
        Object[] bindings = mapBindings(bindingComponent, root, 1, includes, viewsWithIds);
        this.imageView = (ImageView) bindings[0];
        this.imageView.setTag((Object) null);
        this.setRootTag(root);
        // Marks the binding pending, so hasPendingBindings reports true until the first pass runs.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings resets the flags to 0.
            return this.dirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Clearing the flags is the whole pass; with no variables there are no values to push.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

    }

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent component) {
        // DataBindingUtil inflates under the optional parent and returns this layout's binding.
        return (ItemImageBinding) DataBindingUtil.inflate(inflater, R.layout.item_image, parent, attachToParent, component);
    }

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The layout is inflated detached, then validated and wrapped by bind.
        return bind(inflater.inflate(R.layout.item_image, (ViewGroup) null, false), component);
    }

    @NonNull
    public static ItemImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Any other root tag, or none at all, throws a RuntimeException naming the tag seen.
        if (!"layout/item_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemImageBinding(component, view);
        }
    }
}
