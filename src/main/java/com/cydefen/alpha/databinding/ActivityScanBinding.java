/*
 * Gives typed access to the views of the activity_scan layout: a ScannerView, a TextView and a
 * TitleBar under a ConstraintLayout root. Every static inflate and bind overload ends in
 * DataBindingUtil.inflate or in bind(View, DataBindingComponent). That bind checks the root's tag
 * and then runs the constructor. The constructor takes each view from the array that mapBindings
 * fills using the id table, then marks the binding dirty. The layout has no variables, so a rebind
 * only clears the dirty flag.
 */
package com.cydefen.alpha.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydefen.alpha.R;
import com.cydefen.basecore.customview.TitleBar;
import com.mylhyl.zxing.scanner.ScannerView;

public class ActivityScanBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id is paired with its slot in the array mapBindings returns. Slot 0 is the root, so
        // text sits at 1, scanner_view at 2 and title at 3.
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(R.id.scanner_view, 2);
        sViewsWithIds.put(R.id.title, 3);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction until
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final ScannerView scannerView;
    @NonNull
    public final TextView text;
    @NonNull
    public final TitleBar title;

    public ActivityScanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 4 covers the root plus the three ids in the table; adding an id needs both a
        // new slot and a larger size.
        final Object[] bindings = mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scannerView = (ScannerView) bindings[2];
        this.text = (TextView) bindings[1];
        this.title = (TitleBar) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit this binding uses, and requestRebind is called after the
            // lock is released.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and zeroed under the lock, so an invalidateAll that lands after
            // the read stays set for the next pass. There are no bound expressions to apply
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_scan, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent and attachToRoot false returns the layout's own root, which
        // bind then tag-checks.
        return bind(inflater.inflate(R.layout.activity_scan, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityScanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        // Only the root inflated from activity_scan carries the tag "layout/activity_scan_0". Any
        // other view, or one with a null tag, gets a RuntimeException naming the tag found.
        if (!"layout/activity_scan_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ActivityScanBinding(bindingComponent, view);
    }

}
