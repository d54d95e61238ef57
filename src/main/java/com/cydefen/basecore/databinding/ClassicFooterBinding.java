/*
 * Binds the footer layout, a ClassicLoadMoreFooterView root holding a progress bar, a success
 * image and a load-more text view, to typed fields, with no bindable variables. The static inflate
 * and bind factories each end in the constructor, which maps views by id through mapBindings and
 * then schedules a first rebind. One dirty bit tracks pending work: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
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
import com.cydefen.basecore.customview.swip_to_load.footer.ClassicLoadMoreFooterView;

public class ClassicFooterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Index 0 of the mapped array is kept for the root, so the three ids take slots 1 to 3 and
        // mapBindings is asked for an array of size 4.
        VIEWS_WITH_IDS.put(R.id.progressbar, 1);
        VIEWS_WITH_IDS.put(R.id.ivSuccess, 2);
        VIEWS_WITH_IDS.put(R.id.tvLoadMore, 3);
    }

    @NonNull
    public final ImageView ivSuccess;
    @NonNull
    public final ProgressBar progressbar;
    @NonNull
    public final TextView tvLoadMore;
    @NonNull
    private final ClassicLoadMoreFooterView loadMoreFooter;
    /**
     * Starting at -1 (every bit set) makes the binding count as pending even before the
     * constructor narrows the value to one bit.
     */
    private long dirtyFlags = -1;

    public ClassicFooterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the tree under root and fills the array: the root view at index 0, and
        // each id listed in VIEWS_WITH_IDS at its mapped index.
        Object[] bindings = mapBindings(bindingComponent, root, 4, INCLUDES,
                VIEWS_WITH_IDS);
        this.ivSuccess = (ImageView) bindings[2];
        this.loadMoreFooter = (ClassicLoadMoreFooterView) bindings[0];
        // Clearing the layout marker tag here and then calling setRootTag makes the root point at
        // this binding instead of carrying the string that bind checks.
        this.loadMoreFooter.setTag(null);
        this.progressbar = (ProgressBar) bindings[1];
        this.tvLoadMore = (TextView) bindings[3];
        setRootTag(root);
        // Leaves a pending flag and a scheduled pass, so hasPendingBindings reports true until
        // that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding sets, and it means a full rebind.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // Reading and resetting in one locked step means a concurrent invalidateAll either
            // lands before the reset and is consumed, or lands after it and stays pending.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ClassicFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClassicFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id comes from com.cydefen.basecore.R while the view ids above come from
        // com.cydefen.alpha.R; both must point at the same layout for the casts in the constructor
        // to hold.
        return (ClassicFooterBinding) DataBindingUtil.inflate(inflater, com.cydefen.basecore.R.layout.layout_classic_footer,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ClassicFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClassicFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then passes the result through bind for the tag
        // check.
        return bind(inflater.inflate(com.cydefen.basecore.R.layout.layout_classic_footer, null, false), bindingComponent);
    }

    @NonNull
    public static ClassicFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClassicFooterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this marker tag; any other view, including one with
        // a null tag, fails here with a RuntimeException before the constructor casts anything.
        if (!"layout/layout_classic_footer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ClassicFooterBinding(bindingComponent, view);
    }
}
