/*
 * Binds the map-choose dialog layout to a MapChooseDialog and routes taps on three TextViews to
 * three dialog methods. tvConfirm (id 1) and tvAddress (id 2) each call a different open method,
 * and tvCancel (id 3) calls dismiss. sViewsWithIds is null, so every view, the root included, is
 * found through binding tags and has its tag cleared. invalidateAll from the constructor raises
 * bit 0x2, so executeBindings attaches all three listeners. setDialog's bit 0x1 causes no view
 * work, since clicks read mDialog directly.
 */
package com.cydefen.alpha.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class MapChooseDialogBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id map, mapBindings fills slots 0 to 3 from binding tags alone.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    @Nullable
    private com.cydefen.alpha.customview.dialog.MapChooseDialog mDialog;
    // 0x1: dialog changed, 0x2: listeners need binding
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener cancelClickListener;
    @Nullable
    private final android.view.View.OnClickListener confirmClickListener;
    /**
     * These are assigned in the constructor before invalidateAll, so they are ready when the first
     * pass attaches them.
     */
    @Nullable
    private final android.view.View.OnClickListener addressClickListener;

    public MapChooseDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array of 4 holds the root at slot 0 and the three TextViews at slots 1 to 3. Each
        // cast must match the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.tvConfirm = (android.widget.TextView) bindings[1];
        // Each tagged view has the binding tag that mapBindings used to find it removed.
        this.tvConfirm.setTag(null);
        this.tvCancel = (android.widget.TextView) bindings[3];
        this.tvCancel.setTag(null);
        this.tvAddress = (android.widget.TextView) bindings[2];
        this.tvAddress.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links this binding to the root so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        cancelClickListener = new OnClickListener(this, 3);
        confirmClickListener = new OnClickListener(this, 1);
        addressClickListener = new OnClickListener(this, 2);
        // Runs only after all three listeners are built. The flags change from -1L to 0x2, and a
        // pass is scheduled to attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2. Any pending 0x1 is dropped, and executeBindings ignores
            // it anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while a bit is set, for instance 0x1 after setDialog until the next pass clears
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7 is the id notifyPropertyChanged also uses in setDialog. Any other id returns false.
        if (7 == variableId) {
            setDialog((com.cydefen.alpha.customview.dialog.MapChooseDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDialog(@Nullable com.cydefen.alpha.customview.dialog.MapChooseDialog Dialog) {
        // Written without the lock. Every click case reads this field, so the new dialog is used
        // on the next tap.
        this.mDialog = Dialog;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // Example: flags 0x2 plus setDialog give 0x3, and the pass attaches all three listeners. A
        // later setDialog yields 0x1, and that pass does nothing.
        super.requestRebind();
    }

    @Nullable
    public com.cydefen.alpha.customview.dialog.MapChooseDialog getDialog() {
        return mDialog;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared together under the lock, so a bit set during the pass
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydefen.alpha.customview.dialog.MapChooseDialog dialog = mDialog;

        // Bit 0x2 is raised only by invalidateAll, so the three listeners are attached after
        // construction and after any explicit invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvConfirm.setOnClickListener(confirmClickListener);
            this.tvCancel.setOnClickListener(cancelClickListener);
            this.tvAddress.setOnClickListener(addressClickListener);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // Case 1 comes from tvConfirm, case 2 from tvAddress and case 3 from tvCancel, matching
        // the constructor's ids. Any other id is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // dialog
                com.cydefen.alpha.customview.dialog.MapChooseDialog dialog = mDialog;
                // dialog != null
                boolean dialogNotNull = false;


                // A tap arriving while no dialog is set does nothing, and the same holds in each
                // case below.
                dialogNotNull = (dialog) != (null);
                if (dialogNotNull) {


                    dialog.baiduOpen();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // dialog
                com.cydefen.alpha.customview.dialog.MapChooseDialog dialog = mDialog;
                // dialog != null
                boolean dialogNotNull = false;


                dialogNotNull = (dialog) != (null);
                if (dialogNotNull) {


                    dialog.gaodeOpen();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // dialog
                com.cydefen.alpha.customview.dialog.MapChooseDialog dialog = mDialog;
                // dialog != null
                boolean dialogNotNull = false;


                dialogNotNull = (dialog) != (null);
                if (dialogNotNull) {


                    dialog.dismiss();
                }
                break;
            }
        }
    }

    @NonNull
    public static MapChooseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MapChooseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates dialog_map_choose into the given parent, honours
        // attachToRoot and returns the binding.
        return DataBindingUtil.<MapChooseDialogBinding>inflate(inflater, com.cydefen.alpha.R.layout.dialog_map_choose, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MapChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MapChooseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // verified.
        return bind(inflater.inflate(com.cydefen.alpha.R.layout.dialog_map_choose, null, false), bindingComponent);
    }

    @NonNull
    public static MapChooseDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MapChooseDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/dialog_map_choose_0" is accepted. A missing or different tag
        // throws a RuntimeException that shows the tag found.
        if (!"layout/dialog_map_choose_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MapChooseDialogBinding(bindingComponent, view);
    }
}
