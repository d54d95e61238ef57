/*
 * Binds the password-input dialog layout to a PasswordInputDialog. Taps on tvConfirm call confirm,
 * and taps on tvCancel call dismissDialog. mapBindings finds six views, including the
 * PasswordInputView etPassword and tvForgetPwd, which are exposed as fields but get no listener or
 * value from this binding. The two OnClickListeners are built in the constructor and attached by
 * executeBindings once invalidateAll has raised bit 0x2. setDialog stores the dialog that clicks
 * read at the time they happen.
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

public class DialogPasswordInputBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text, 3);
        sViewsWithIds.put(R.id.et_password, 4);
        // tvText, etPassword and tvForgetPwd are found by id at slots 3, 4 and 5. The root,
        // tvConfirm and tvCancel fill slots 0 to 2 through binding tags.
        sViewsWithIds.put(R.id.tv_forget_pwd, 5);
    }

    // views
    @NonNull
    public final com.cydefen.basecore.customview.PasswordInputView etPassword;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvText;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvForgetPwd;
    // variables
    @Nullable
    private com.cydefen.alpha.customview.dialog.PasswordInputDialog mDialog;
    // 0x1: dialog changed, 0x2: listeners need binding
    private long mDirtyFlags = -1L;

    public DialogPasswordInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array of 6 covers slots 0 to 5. A layout view of another type at any slot makes the
        // matching cast throw.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etPassword = (com.cydefen.basecore.customview.PasswordInputView) bindings[4];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the binding tag through which mapBindings found this view. The views found by id
        // keep their tags.
        this.rootLayout.setTag(null);
        this.tvText = (android.widget.TextView) bindings[3];
        this.tvConfirm = (android.widget.TextView) bindings[1];
        this.tvConfirm.setTag(null);
        this.tvCancel = (android.widget.TextView) bindings[2];
        this.tvCancel.setTag(null);
        this.tvForgetPwd = (android.widget.TextView) bindings[5];
        // Registers this binding on the root so it can later be found from the view.
        setRootTag(root);
        // listeners
        confirmClickListener = new OnClickListener(this, 1);
        // Source ids must match the switch: confirm 1 calls confirm, cancel 2 calls
        // dismissDialog.
        cancelClickListener = new OnClickListener(this, 2);
        // The listeners must exist before this call, because the pass it schedules attaches them.
        // The flags go from -1L to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces rather than adds. A pending 0x1 is lost, and nothing depends on it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings clears the flags, and again after each setDialog until
            // the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7 is the same id used in notifyPropertyChanged below. Other ids return false, and a
        // wrongly typed value throws ClassCastException.
        if (7 == variableId) {
            setDialog((com.cydefen.alpha.customview.dialog.PasswordInputDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDialog(@Nullable com.cydefen.alpha.customview.dialog.PasswordInputDialog Dialog) {
        // Not guarded by the lock. The click callback reads the field itself, so the change is
        // seen on the next tap without a rebind.
        this.mDialog = Dialog;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // Example: flags of 0x2 after construction become 0x3 if setDialog runs first, and the
        // pass attaches both listeners. A later setDialog gives 0x1, and 0x1 & 0x2 is 0, so
        // nothing is redone.
        super.requestRebind();
    }

    @Nullable
    public com.cydefen.alpha.customview.dialog.PasswordInputDialog getDialog() {
        return mDialog;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear in one locked step, so bits raised meanwhile survive for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydefen.alpha.customview.dialog.PasswordInputDialog dialog = mDialog;

        // Only invalidateAll raises 0x2, so listeners are set after construction and after any
        // explicit invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvConfirm.setOnClickListener(confirmClickListener);
            this.tvCancel.setOnClickListener(cancelClickListener);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // An id other than 1 or 2 matches no case, and the click is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // dialog != null
                boolean dialogNotNull = false;
                // dialog
                com.cydefen.alpha.customview.dialog.PasswordInputDialog dialog = mDialog;


                // When no dialog has been set, confirm taps do nothing.
                dialogNotNull = (dialog) != (null);
                if (dialogNotNull) {


                    dialog.confirm();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // dialog != null
                boolean dialogNotNull = false;
                // dialog
                com.cydefen.alpha.customview.dialog.PasswordInputDialog dialog = mDialog;


                // Same single read and null check as case 1, but this path calls
                // dismissDialog.
                dialogNotNull = (dialog) != (null);
                if (dialogNotNull) {


                    dialog.dismissDialog();
                }
                break;
            }
        }
    }
    /**
     * Both listeners point back at this binding, which dispatches on their source ids 1 and 2.
     */
    @Nullable
    private final android.view.View.OnClickListener confirmClickListener;
    @Nullable
    private final android.view.View.OnClickListener cancelClickListener;

    @NonNull
    public static DialogPasswordInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPasswordInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates dialog_password_input_dialog through DataBindingUtil, which honours the parent
        // and attachToRoot.
        return DataBindingUtil.<DialogPasswordInputBinding>inflate(inflater, R.layout.dialog_password_input_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogPasswordInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPasswordInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then runs bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.dialog_password_input_dialog, null, false), bindingComponent);
    }

    @NonNull
    public static DialogPasswordInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPasswordInputBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/dialog_password_input_dialog_0" is accepted. Any other tag,
        // null included, raises a RuntimeException naming the tag.
        if (!"layout/dialog_password_input_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogPasswordInputBinding(bindingComponent, view);
    }
}
