/*
 * Wraps the inflated mall layout and exposes its title bar and a RecyclerViewWithEmptyView as
 * typed fields. The static inflate and bind methods create instances. The constructor maps the
 * view tree into a three-slot array using sViewsWithIds, then schedules a first rebind. No data is
 * bound: the dirty-flag long is shared by invalidateAll, hasPendingBindings and executeBindings
 * under the instance lock, and executeBindings only clears it.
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
import android.widget.LinearLayout;

import com.cydefen.alpha.R;
import com.cydefen.basecore.customview.TitleBar;
import com.cydefen.basecore.customview.recyclerview.RecyclerViewWithEmptyView;

public class MallBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives the title slot 1 and the recycler view slot 2. Slot 0 is taken by the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final RecyclerViewWithEmptyView recyclerView;

    /**
     * Starts at -1 with every bit set, so pending bindings are reported until the first
     * executeBindings clears the flags.
     */
    private long dirtyFlags = -1;
    
    @NonNull
    private final LinearLayout rootLayout;

    public MallBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
                // The size 3 must stay one above the highest slot in sViewsWithIds, because
                // bindings[2] is read below.
                final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Slot 0 is the root view. Clearing its tag after the bind check means a second direct
        // bind call on the same view throws.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerViewWithEmptyView) bindings[2];
        this.titleBar = (TitleBar) bindings[1];
        // Records this binding on the root view so the binding can later be reached from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x1 and then asks for a rebind, which later clears them
                // in executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Stores nothing and answers true for any id and value, including null.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Zeroing the flags under the lock is the only effect here, and it is what makes
            // hasPendingBindings turn false.
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static MallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MallBinding)DataBindingUtil.<MallBinding>inflate(inflater, R.layout.activity_mall, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MallBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes through bind so the tag check
        // still runs.
        return bind(inflater.inflate(R.layout.activity_mall, null, false), bindingComponent);
    }
    @NonNull
    public static MallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MallBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker, including an untagged view, throws here.
        if (!"layout/activity_mall_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MallBinding(bindingComponent, view);
    }
}
