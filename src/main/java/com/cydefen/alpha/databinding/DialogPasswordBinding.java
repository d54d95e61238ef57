/*
 * Binds the password dialog layout to a PasswordDialog. Taps on tvForgetPwd call forgetPassword,
 * and taps on tvConfirm call inputFinish. The constructor finds five views, builds listeners with
 * source ids 1 and 2, and calls invalidateAll so that executeBindings attaches both. etPassword is
 * exposed as a plain EditText, and this binding neither reads nor writes it. The dialog is held in
 * mDialog and read afresh on each click.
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

public class DialogPasswordBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text, 3);
        // tvText (slot 3) and etPassword (slot 4) are found by id. The root, tvForgetPwd and
        // tvConfirm fill slots 0 to 2 through binding tags, so only those three have their tags
        // cleared.
        sViewsWithIds.put(R.id.et_password, 4);
    }

    // views
    @NonNull
    public final android.widget.EditText etPassword;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvForgetPwd;
    @NonNull
    private final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvText;
    // variables
    @Nullable
    private com.cydefen.alpha.customview.dialog.PasswordDialog mDialog;
    // 0x1: dialog changed, 0x2: listeners need binding
    private long mDirtyFlags = -1L;

    public DialogPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array of 5 matches the highest slot, 4. Each cast below relies on the layout placing
        // that view type at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etPassword = (android.widget.EditText) bindings[4];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the binding tag mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        this.tvForgetPwd = (android.widget.TextView) bindings[1];
        this.tvForgetPwd.setTag(null);
        this.tvConfirm = (android.widget.TextView) bindings[2];
        this.tvConfirm.setTag(null);
        this.tvText = (android.widget.TextView) bindings[3];
        // Records this binding on the root view so it can be looked up from the view.
        setRootTag(root);
        // listeners
        forgetPwdClickListener = new OnClickListener(this, 1);
        // Ids 1 and 2 must match the switch cases below: 1 leads to forgetPassword and 2 to
        // inputFinish.
        confirmClickListener = new OnClickListener(this, 2);
        // Called after both listeners exist. The pass it schedules attaches them, and the flags go
        // from -1L to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 drops any pending 0x1, which executeBindings would ignore anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any bit is set, for example 0x1 left by setDialog before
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
        // 7 matches the id setDialog passes to notifyPropertyChanged. Any other id leaves this
        // binding untouched and returns false.
        if (7 == variableId) {
            setDialog((com.cydefen.alpha.customview.dialog.PasswordDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDialog(@Nullable com.cydefen.alpha.customview.dialog.PasswordDialog Dialog) {
        // Stored without the lock. Click handling reads this field directly, so the new dialog is
        // used on the next tap.
        this.mDialog = Dialog;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // Example: setDialog before the first pass gives 0x2 | 0x1 = 0x3. executeBindings then
        // sees 0x3 & 0x2 != 0 and attaches both listeners. After that, setDialog only sets 0x1,
        // which leads to no view changes.
        super.requestRebind();
    }

    @Nullable
    public com.cydefen.alpha.customview.dialog.PasswordDialog getDialog() {
        return mDialog;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags together under the lock keeps bits set during the
            // pass for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydefen.alpha.customview.dialog.PasswordDialog dialog = mDialog;

        // Bit 0x2 comes only from invalidateAll, so listener attachment happens after construction
        // or an explicit invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvForgetPwd.setOnClickListener(forgetPwdClickListener);
            this.tvConfirm.setOnClickListener(confirmClickListener);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // Ids other than 1 and 2 fall through, and the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // dialog != null
                boolean dialogNotNull = false;
                // dialog
                com.cydefen.alpha.customview.dialog.PasswordDialog dialog = mDialog;


                // With no dialog set, a tap on tvForgetPwd is ignored.
                dialogNotNull = (dialog) != (null);
                if (dialogNotNull) {


                    dialog.forgetPassword();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // dialog != null
                boolean dialogNotNull = false;
                // dialog
                com.cydefen.alpha.customview.dialog.PasswordDialog dialog = mDialog;


                // Confirm clicks go to inputFinish on the dialog, with the same single read
                // and null check.
                dialogNotNull = (dialog) != (null);
                if (dialogNotNull) {


                    dialog.inputFinish();
                }
                break;
            }
        }
    }
    /**
     * Built in the constructor and attached by executeBindings. Each reports its own source id
     * back to this binding.
     */
    @Nullable
    private final android.view.View.OnClickListener forgetPwdClickListener;
    @Nullable
    private final android.view.View.OnClickListener confirmClickListener;

    @NonNull
    public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates into the given parent, honours attachToRoot and creates
        // the binding.
        return DataBindingUtil.<DialogPasswordBinding>inflate(inflater, R.layout.dialog_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and not attached, then passes the root through bind so the tag
        // is checked.
        return bind(inflater.inflate(R.layout.dialog_password, null, false), bindingComponent);
    }

    @NonNull
    public static DialogPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/dialog_password_0". A missing or different tag
        // throws a RuntimeException that includes the tag found.
        if (!"layout/dialog_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogPasswordBinding(bindingComponent, view);
    }
}
