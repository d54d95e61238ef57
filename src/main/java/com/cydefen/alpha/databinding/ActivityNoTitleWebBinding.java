/*
 * Exposes typed references to a full-screen web view and an image placed in a frame-layout root,
 * and holds no bound variables. The constructor maps a three-slot array, clears the root's marker
 * tag, links itself to the root and schedules a rebind. executeBindings only resets the dirty
 * flag. Factories either inflate through DataBindingUtil or inflate the resource and hand it to
 * bind, which accepts only a view tagged with this layout's marker.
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
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cydefen.alpha.R;

public class ActivityNoTitleWebBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    public final ImageView image;
    @NonNull
    public final WebView webView;
    /**
     * Pending-change mask that hasPendingBindings reports on; it is read and written under
     * synchronized(this) after construction.
     */
    private long mDirtyFlags;
    @NonNull
    private final FrameLayout rootLayout;

    public ActivityNoTitleWebBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Three slots: root at 0, web_view at 1 and image at 2; the assignment order below does
        // not matter because each cast reads a fixed slot.
        Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds);
        this.image = (ImageView) bindings[2];
        this.rootLayout = (FrameLayout) bindings[0];
        // Drops the marker string that bind checked, leaving the plain tag empty.
        this.rootLayout.setTag(null);
        this.webView = (WebView) bindings[1];
        // Lets DataBindingUtil later find this binding from the root view.
        this.setRootTag(root);
        // Called only after all fields are assigned, so the scheduled rebind sees complete state.
        this.invalidateAll();
    }

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.web_view, 1);
        viewsWithIds.put(R.id.image, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One flag suffices because there are no variables whose changes need separate bits.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, as this binding holds no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Snapshot and reset happen together under the lock; nothing else runs afterwards.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityNoTitleWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNoTitleWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding; attachToRoot controls
        // whether the view is added to root.
        return (ActivityNoTitleWebBinding) DataBindingUtil.inflate(inflater, R.layout.activity_no_title_web, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNoTitleWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNoTitleWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then validated by bind.
        return bind(inflater.inflate(R.layout.activity_no_title_web, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNoTitleWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNoTitleWebBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not exactly this layout's marker, including a null tag, with
        // a RuntimeException that names the tag found.
        if (!"layout/activity_no_title_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityNoTitleWebBinding(bindingComponent, view);
        }
    }
}
