/*
 * Binds the refresh header layout, a TwitterRefreshHeaderView root holding an arrow image, a
 * success image, a progress bar and a refresh text view, to public fields, with the root kept
 * private. It has no variables or observed fields, so its pass only clears a dirty flag. Besides
 * its own inflate and bind factories, RefreshableRecyclerViewBinding's include table creates it as
 * a child binding and drives its invalidateAll, hasPendingBindings and pass through the parent.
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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cydefen.alpha.R;
import com.cydefen.basecore.customview.swip_to_load.header.TwitterRefreshHeaderView;

public class TwitterRefreshHeaderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Four ids take slots 1 to 4 after the root at 0, so mapBindings is asked for five
        // entries.
        VIEWS_WITH_IDS.put(R.id.ivArrow, 1);
        VIEWS_WITH_IDS.put(R.id.ivSuccess, 2);
        VIEWS_WITH_IDS.put(R.id.progressbar, 3);
        VIEWS_WITH_IDS.put(R.id.tvRefresh, 4);
    }

    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivSuccess;
    @NonNull
    public final ProgressBar progressbar;
    @NonNull
    public final TextView tvRefresh;
    @NonNull
    private final TwitterRefreshHeaderView headerView;
    /**
     * All bits set at start, so the binding counts as pending before its first pass.
     */
    private long dirtyFlags = -1;

    public TwitterRefreshHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // With INCLUDES null, every non-root slot is filled only from the ids listed above.
        Object[] bindings = mapBindings(bindingComponent, root, 5, INCLUDES,
                VIEWS_WITH_IDS);
        this.ivArrow = (ImageView) bindings[1];
        this.ivSuccess = (ImageView) bindings[2];
        // The cast requires the layout root to be a TwitterRefreshHeaderView.
        this.headerView = (TwitterRefreshHeaderView) bindings[0];
        // Removes the marker string from the root; setRootTag then attaches this binding in its
        // place.
        this.headerView.setTag(null);
        this.progressbar = (ProgressBar) bindings[3];
        this.tvRefresh = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // When a parent calls this, the flag is set here and this binding schedules its own
            // rebind.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A parent's hasPendingBindings uses this result, so a set bit here keeps the parent
            // pending.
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
            dirtyFlags = this.dirtyFlags;
            // Locked read-and-reset, so an invalidateAll racing with the pass is either consumed
            // by it or left pending for the next one.
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static TwitterRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TwitterRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id comes from com.cydefen.basecore.R while the view ids come from
        // com.cydefen.alpha.R.
        return (TwitterRefreshHeaderBinding) DataBindingUtil.inflate(inflater, com.cydefen.basecore.R.layout.layout_twitter_refresh_header_view,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TwitterRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TwitterRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached with a null parent, then checked and wrapped by bind.
        return bind(inflater.inflate(com.cydefen.basecore.R.layout.layout_twitter_refresh_header_view, null, false), bindingComponent);
    }

    @NonNull
    public static TwitterRefreshHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TwitterRefreshHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view carrying this layout's root marker; anything else, including a null
        // tag, throws RuntimeException.
        if (!"layout/layout_twitter_refresh_header_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TwitterRefreshHeaderBinding(bindingComponent, view);
    }
}
