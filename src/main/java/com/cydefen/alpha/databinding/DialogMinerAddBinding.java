/*
 * Binds the miner-add dialog layout to a MinerAddDialog so that a tap on tvSubmit calls
 * dismissDialog on it. The constructor finds the seven views with mapBindings, builds one
 * OnClickListener with source id 1, and calls invalidateAll. That call raises bit 0x2 and
 * schedules executeBindings, which attaches the listener. setDialog only stores the dialog and
 * raises bit 0x1. The click callback reads mDialog when the tap happens, so a new dialog takes
 * effect without a rebind. Instances come from the static inflate and bind methods.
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

import com.cydefen.alpha.R;

public class DialogMinerAddBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each view id maps to its slot in the bindings array. Slots 2 to 6 are found by id alone.
        // Slots 0 and 1 (the root and tvSubmit) are found through binding tags, which is why only
        // those two have their tags cleared below.
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.tv_sot, 3);
        sViewsWithIds.put(R.id.et_password, 4);
        sViewsWithIds.put(R.id.tv_forget_pwd, 5);
        sViewsWithIds.put(R.id.tv_confirm, 6);
    }

    // views
    @NonNull
    public final com.cydefen.basecore.customview.PasswordInputView etPassword;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * tvSubmit is the only view here whose clicks are routed back through
     * _internalCallbackOnClick. The views found by id are exposed as fields but get no binding
     * work.
     */
    @NonNull
    private final android.widget.TextView tvSubmit;
    @NonNull
    public final android.widget.TextView tvText;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvForgetPwd;
    @NonNull
    public final android.widget.TextView tvSot;
    // variables
    @Nullable
    private com.cydefen.alpha.customview.dialog.MinerAddDialog mDialog;
    // 0x1: dialog changed, 0x2: listeners need binding
    private long mDirtyFlags = -1L;

    public DialogMinerAddBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns 7 slots, indexes 0 to 6. Each cast below must match the view type the layout
        // puts at that slot, or construction fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.etPassword = (com.cydefen.basecore.customview.PasswordInputView) bindings[4];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Removes the binding tag that mapBindings used to find this view, so the view's tag no
        // longer holds it.
        this.rootLayout.setTag(null);
        this.tvSubmit = (android.widget.TextView) bindings[1];
        this.tvSubmit.setTag(null);
        this.tvText = (android.widget.TextView) bindings[2];
        this.tvConfirm = (android.widget.TextView) bindings[6];
        this.tvForgetPwd = (android.widget.TextView) bindings[5];
        this.tvSot = (android.widget.TextView) bindings[3];
        // Links this binding to its root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        submitClickListener = new OnClickListener(this, 1);
        // Must come after the listener is built, because executeBindings attaches
        // submitClickListener when bit 0x2 is set. The starting flags of -1L become 0x2 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, so a pending 0x1 is dropped. That changes nothing, because
        // executeBindings acts only on 0x2.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while any bit remains, for example 0x1 after setDialog until the next
            // executeBindings clears it. There are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7 is the same id setDialog passes to notifyPropertyChanged. Any other id returns false
        // so the caller knows the variable is not part of this layout. A value of the wrong type
        // throws ClassCastException.
        if (7 == variableId) {
            setDialog((com.cydefen.alpha.customview.dialog.MinerAddDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDialog(@Nullable com.cydefen.alpha.customview.dialog.MinerAddDialog Dialog) {
        // The field is written outside the lock. The click callback reads it directly, so a tap
        // uses the new dialog even before any rebind runs.
        this.mDialog = Dialog;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // Example: setDialog before the first pass leaves the flags at 0x3, and executeBindings
        // sees 0x3 & 0x2 != 0 and attaches the listener. A later setDialog leaves only 0x1, and
        // 0x1 & 0x2 is 0, so that pass does nothing.
        super.requestRebind();
    }

    @Nullable
    public com.cydefen.alpha.customview.dialog.MinerAddDialog getDialog() {
        return mDialog;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags in one locked step keeps any bits set during this
            // pass, such as by setDialog on another thread, for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydefen.alpha.customview.dialog.MinerAddDialog dialog = mDialog;

        if ((dirtyFlags & 0x2L) != 0) {

            this.tvSubmit.setOnClickListener(submitClickListener);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // dialog
        com.cydefen.alpha.customview.dialog.MinerAddDialog dialog = mDialog;
        // dialog != null
        boolean dialogNotNull = false;


        // There is only one listener, so sourceId is not checked and every click reaches
        // dismissDialog. The dialog is read once into a local, and a null dialog means the
        // click is ignored.
        dialogNotNull = (dialog) != (null);
        if (dialogNotNull) {


            dialog.dismissDialog();
        }
    }
    /**
     * Built once in the constructor with source id 1. The same instance is attached on every pass
     * that has bit 0x2.
     */
    @Nullable
    private final android.view.View.OnClickListener submitClickListener;

    @NonNull
    public static DialogMinerAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogMinerAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates into the given parent, honours attachToRoot and creates
        // the binding.
        return DataBindingUtil.<DialogMinerAddBinding>inflate(inflater, R.layout.dialog_miner_add, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogMinerAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogMinerAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // check below applies.
        return bind(inflater.inflate(R.layout.dialog_miner_add, null, false), bindingComponent);
    }

    @NonNull
    public static DialogMinerAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogMinerAddBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root carries the tag "layout/dialog_miner_add_0". Any other tag, null
        // included, means the view did not come from this layout, and a RuntimeException naming
        // the tag is thrown.
        if (!"layout/dialog_miner_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogMinerAddBinding(bindingComponent, view);
    }
}
