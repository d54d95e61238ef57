/*
 * Exposes typed references to the title bar and the list view of the message layout, and holds no
 * bound variables. The constructor maps a three-slot array (root, title, list), clears the root's
 * marker tag, links itself to the root and requests a rebind. executeBindings only resets the
 * dirty flag. The inflate overloads either go through DataBindingUtil or inflate the resource and
 * pass it to bind, which rejects any view whose tag is not this layout's marker.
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

public class ActivityMsgBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    public final RecyclerViewWithEmptyView recyclerView;
    @NonNull
    public final TitleBar title;
    /**
     * Nonzero while a rebind is owed; the only flag ever set after construction is 1, by
     * invalidateAll.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityMsgBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Three slots, with 0 as root, 1 as title and 2 as the list, matching the casts below.
        Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the marker string that bind compared against.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerViewWithEmptyView) bindings[2];
        this.title = (TitleBar) bindings[1];
        // Associates this binding with the root so DataBindingUtil can look it up from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title, 1);
        viewsWithIds.put(R.id.recycler_view, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough here because no variable changes need tracking separately.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, because this binding holds no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Takes the snapshot and clears it under the lock; no view updates follow.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The result comes from DataBindingUtil for this layout and is cast to this class.
        return (ActivityMsgBinding) DataBindingUtil.inflate(inflater, R.layout.activity_msg, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and attachToRoot false, then checked by bind.
        return bind(inflater.inflate(R.layout.activity_msg, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMsgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMsgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this layout's marker exactly; otherwise a RuntimeException reports
        // the actual tag.
        if (!"layout/activity_msg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityMsgBinding(bindingComponent, view);
        }
    }
}
