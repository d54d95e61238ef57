/*
 * Binds the pop_comfirm layout, a LinearLayout root holding a content text view and an affirm text
 * view, and exposes the two text views as public fields while keeping the root private. Callers
 * get an instance through inflate or bind; the constructor resolves views with mapBindings and
 * schedules an initial rebind. There are no variables or observed fields, so the only state is a
 * dirty flag that invalidateAll sets and executeBindings clears under the instance lock.
 */
package com.cydefen.basecore.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydefen.alpha.R;

public class PopConfirmBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Slot 0 belongs to the root, so content takes 1 and affirm takes 2, which gives the array
        // size of 3 passed to mapBindings.
        VIEWS_WITH_IDS.put(R.id.content, 1);
        VIEWS_WITH_IDS.put(R.id.affirm, 2);
    }

    @NonNull
    public final TextView affirm;
    @NonNull
    public final TextView content;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * -1 sets every bit, so the binding reads as pending until its first pass clears the flags.
     */
    private long dirtyFlags = -1;

    public PopConfirmBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, INCLUDES,
                VIEWS_WITH_IDS);
        // The casts depend on the layout putting a TextView at each mapped id and a LinearLayout
        // at the root; a different widget type there throws ClassCastException.
        this.affirm = (TextView) bindings[2];
        this.content = (TextView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the layout marker tag; setRootTag then makes the root refer to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x1 replaces any earlier value rather than OR-ing into it, since 0x1 is the
            // only bit in use.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the same lock that executeBindings uses keeps the answer consistent
            // with a pass that is running on another thread.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing together under the lock ensures an invalidation is never lost
            // between the read and the reset.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static PopConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Unlike the single-argument overloads, this path can attach the inflated layout to root
        // when attachToRoot is true.
        return (PopConfirmBinding) DataBindingUtil.inflate(inflater, R.layout.pop_comfirm,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent means the root's layout params are not resolved against any container.
        return bind(inflater.inflate(R.layout.pop_comfirm, null, false), bindingComponent);
    }

    @NonNull
    public static PopConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopConfirmBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from pop_comfirm by checking the marker tag on its root; a
        // null tag also fails.
        if (!"layout/pop_comfirm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopConfirmBinding(bindingComponent, view);
    }
}
