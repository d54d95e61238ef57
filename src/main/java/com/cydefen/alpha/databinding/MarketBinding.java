/*
 * Wraps the inflated market layout and exposes its title bar and a RecyclerViewWithEmptyView as
 * typed fields. Instances come from the static inflate and bind methods. The constructor maps the
 * view tree into a three-slot array through sViewsWithIds and requests a first rebind. Nothing is
 * bound to data: invalidateAll sets the shared dirty-flag long, hasPendingBindings tests it, and
 * executeBindings just clears it, with all three holding the instance lock.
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

public class MarketBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Assigns the title to slot 1 and the recycler view to slot 2, leaving slot 0 for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    @NonNull
    public final RecyclerViewWithEmptyView recyclerView;
    @NonNull
    public final TitleBar titleBar;

    /**
     * Starts at -1 with every bit set, so hasPendingBindings is true from construction until the
     * first executeBindings.
     */
    private long dirtyFlags = -1;
    
    @NonNull
    private final LinearLayout rootLayout;

    public MarketBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
                // The size 3 must exceed the highest slot in sViewsWithIds, since bindings[2] is
                // cast below.
                final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Slot 0 is the root. Clearing its tag after bind has checked it means a repeated direct
        // bind call on the same view fails that check.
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
                // Replaces, rather than ORs, the flags with 0x1, then schedules the rebind that
                // will clear them.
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
        // No observable fields are registered, so a field change never causes a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the flags under the lock is the only work done here, and it is what makes
            // hasPendingBindings return false.
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static MarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MarketBinding)DataBindingUtil.<MarketBinding>inflate(inflater, R.layout.activity_market, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // applies.
        return bind(inflater.inflate(R.layout.activity_market, null, false), bindingComponent);
    }
    @NonNull
    public static MarketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MarketBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any tag other than this layout's marker, null included, before a binding is
        // constructed.
        if (!"layout/activity_market_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MarketBinding(bindingComponent, view);
    }
}
