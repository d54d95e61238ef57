/*
 * Binds the activity_transfer layout, exposing as public fields a TitleBar, two EditTexts, an
 * ImageView and a Button found under a LinearLayout root. Inflation goes through DataBindingUtil
 * or through bind, which rejects views not tagged as this layout's root. The constructor then maps
 * the views by slot and schedules one rebind. No layout variables or listeners are set here, so
 * rebinding only resets the dirty state.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cydefen.alpha.R;
import com.cydefen.basecore.customview.TitleBar;

public class ActivityTransferBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers index the mapBindings array: title 1, et_account 2, iv_scan 3, et_num 4 and
        // btn_confirm 5, with the root at 0.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.et_account, 2);
        sViewsWithIds.put(R.id.iv_scan, 3);
        sViewsWithIds.put(R.id.et_num, 4);
        sViewsWithIds.put(R.id.btn_confirm, 5);
    }

    /**
     * Holds the view registered under btn_confirm, read from slot 5.
     */
    @NonNull
    public final Button button2;
    @NonNull
    public final EditText etAccount;
    @NonNull
    public final EditText etNum;
    @NonNull
    public final ImageView ivScan;
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TitleBar title;

    public ActivityTransferBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 6 is the root plus the five ids in the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds);
        this.button2 = (Button) bindings[5];
        this.etAccount = (EditText) bindings[2];
        this.etNum = (EditText) bindings[4];
        this.ivScan = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared here; the five id-mapped views are left with whatever tag
        // they had.
        this.mboundView0.setTag(null);
        this.title = (TitleBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit 0x1, then asks for a rebind outside the lock.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is answered true and the value is not
        // kept.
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
            // Zeroing the flags under the lock is the whole pass; no view is updated from here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes root and attachToRoot straight to DataBindingUtil, which inflates
        // activity_transfer and returns this binding type.
        return DataBindingUtil.inflate(inflater, R.layout.activity_transfer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the inflated view is the layout root itself, so bind sees the tagged
        // view.
        return bind(inflater.inflate(R.layout.activity_transfer, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTransferBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTransferBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        // A view whose tag is not "layout/activity_transfer_0", including a null tag, gets a
        // RuntimeException naming that tag.
        if (!"layout/activity_transfer_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ActivityTransferBinding(bindingComponent, view);
    }

}
