/*
 * Binds a RelativeLayout root holding a SwipeToLoadLayout, which contains a RecyclerView and two
 * included layouts, bound as a TwitterRefreshHeaderBinding and a ClassicFooterBinding. The
 * constructor gets the views and child bindings from mapBindings and registers each child as
 * contained, so invalidation, pending checks and binding passes of the parent spread to both
 * children. The two children are also observed fields 0 and 1, and a change reported by either
 * sets its own bit in dirtyFlags next to a separate full-rebind bit. The static inflate and bind
 * factories create instances from the layout_refreshable_recyclerview layout.
 */
package com.cydefen.basecore.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.cydefen.basecore.R;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class RefreshableRecyclerViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Five slots: 0 the root, 1 the SwipeToLoadLayout, 2 and 3 the header and footer bindings,
        // 4 the RecyclerView.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        // The includes sit inside the view at index 1, and their bindings go into slots 2 and 3 in
        // the same order as the layout names, header first and then footer.
        INCLUDES.setIncludes(1, new String[]{"layout_twitter_refresh_header_view", "layout_classic_footer"}, new int[]{2, 3}, new int[]{R.layout.layout_twitter_refresh_header_view, R.layout.layout_classic_footer});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Only the RecyclerView is found by id; the other slots come from the root or the include
        // table.
        VIEWS_WITH_IDS.put(com.cydefen.alpha.R.id.swipe_target, 4);
    }

    @Nullable
    public final ClassicFooterBinding footerBinding;
    @Nullable
    public final TwitterRefreshHeaderBinding headerBinding;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final SwipeToLoadLayout swipeToLoadLayout;
    private long dirtyFlags = -1;

    public RefreshableRecyclerViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of observed fields, matching localFieldId 0 (footer) and 1 (header) in
        // onFieldChange.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 5, INCLUDES,
                VIEWS_WITH_IDS);
        this.footerBinding = (ClassicFooterBinding) bindings[3];
        // Registers this binding as the container of the child, so work the child schedules runs
        // through this binding's pass.
        setContainedBinding(this.footerBinding);
        this.headerBinding = (TwitterRefreshHeaderBinding) bindings[2];
        setContainedBinding(this.headerBinding);
        this.recyclerView = (RecyclerView) bindings[4];
        this.relativeLayout = (RelativeLayout) bindings[0];
        // Clears the layout markers on the root and the SwipeToLoadLayout; setRootTag then ties
        // the root to this binding.
        this.relativeLayout.setTag(null);
        this.swipeToLoadLayout = (SwipeToLoadLayout) bindings[1];
        this.swipeToLoadLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit layout: 0x1 footer changed, 0x2 header changed, 0x4 full rebind; invalidateAll
            // overwrites with 0x4 alone.
            dirtyFlags = 0x4L;
        }
        // Children hold their own dirty flags, so they must be invalidated as well or their next
        // pass would find nothing pending.
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A binding with nothing of its own pending still reports true while either child has
        // work, since executeBindings runs the children too.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other localFieldId falls through to false, which requests no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeFooterBinding((ClassicFooterBinding) object, fieldId);
            case 1:
                return onChangeHeaderBinding((TwitterRefreshHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFooterBinding(ClassicFooterBinding FooterBinding, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized (this) {
                // For example, flags at 0x0 become 0x1; a header change as well would make 0x3.
                // Returning true asks the base class to schedule a rebind.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderBinding(TwitterRefreshHeaderBinding HeaderBinding, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized (this) {
                // Uses bit 0x2, separate from the footer's 0x1, so both changes can be pending
                // together.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs each child's own pending pass in the same frame as the parent, header first and
        // then footer.
        executeBindingsOn(headerBinding);
        executeBindingsOn(footerBinding);
    }

    @NonNull
    public static RefreshableRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RefreshableRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // This layout id comes from com.cydefen.alpha.R, while the include table uses layout ids
        // from com.cydefen.basecore.R.
        return (RefreshableRecyclerViewBinding) DataBindingUtil.inflate(inflater, com.cydefen.alpha.R.layout.layout_refreshable_recyclerview,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RefreshableRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RefreshableRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.cydefen.alpha.R.layout.layout_refreshable_recyclerview, null, false), bindingComponent);
    }

    @NonNull
    public static RefreshableRecyclerViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RefreshableRecyclerViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails with a RuntimeException unless the view is the root of this layout, as shown by
        // its marker tag.
        if (!"layout/layout_refreshable_recyclerview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RefreshableRecyclerViewBinding(bindingComponent, view);
    }
}
