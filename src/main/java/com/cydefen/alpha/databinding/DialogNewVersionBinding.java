/*
 * Binds the new-version dialog layout to a NewVersionDialog. Taps on tvConfirm call
 * requestStoragePermission, and taps on tvCancel call dismiss. The constructor finds four views
 * with mapBindings, builds two OnClickListeners with source ids 2 and 1, and calls invalidateAll
 * so that executeBindings attaches them. The dialog is read from mDialog at click time, so
 * setDialog affects taps at once, while its 0x1 bit leads to no view updates. Instances come from
 * the static inflate and bind methods.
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

public class DialogNewVersionBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tvContent, at slot 3, is found by id. The root (0), tvCancel (1) and tvConfirm (2)
        // are found by binding tags, so those three have their tags cleared below.
        sViewsWithIds.put(R.id.text, 3);
    }

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvCancel;
    // variables
    @Nullable
    private com.cydefen.alpha.customview.dialog.NewVersionDialog mDialog;
    // 0x1: dialog changed, 0x2: listeners need binding
    private long mDirtyFlags = -1L;

    public DialogNewVersionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array of 4 covers slots 0 to 3. A layout whose views do not match these casts fails
        // here with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvConfirm = (android.widget.TextView) bindings[2];
        this.tvConfirm.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[3];
        this.tvCancel = (android.widget.TextView) bindings[1];
        this.tvCancel.setTag(null);
        // Links this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        confirmClickListener = new OnClickListener(this, 2);
        // Source ids pick the switch branch: 2 leads to requestStoragePermission and 1 to dismiss.
        // Swapping them would swap what the two buttons do.
        cancelClickListener = new OnClickListener(this, 1);
        // Runs after both listeners exist, since the pass it schedules attaches them. It turns the
        // starting -1L flags into 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces any pending bits. Only 0x2 matters to executeBindings, so a dropped
            // 0x1 has no effect.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // setDialog until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Here the dialog's id is 8, not 7 as in the other dialog bindings. It matches the id
        // passed to notifyPropertyChanged below. Other ids return false.
        if (8 == variableId) {
            setDialog((com.cydefen.alpha.customview.dialog.NewVersionDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDialog(@Nullable com.cydefen.alpha.customview.dialog.NewVersionDialog Dialog) {
        // Written outside the lock. Clicks read this field directly, so the new dialog handles the
        // next tap whether or not a rebind has run.
        this.mDialog = Dialog;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // Example: after construction the flags are 0x2. If setDialog runs before the scheduled
        // pass, they become 0x3 and both listeners are attached once. A later setDialog leaves
        // 0x1, and that pass does no work.
        super.requestRebind();
    }

    @Nullable
    public com.cydefen.alpha.customview.dialog.NewVersionDialog getDialog() {
        return mDialog;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields bound, this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps bits raised during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydefen.alpha.customview.dialog.NewVersionDialog dialog = mDialog;

        // Only invalidateAll sets 0x2, so listeners are attached after construction and after any
        // later invalidateAll, never because of setDialog.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvConfirm.setOnClickListener(confirmClickListener);
            this.tvCancel.setOnClickListener(cancelClickListener);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // An id other than 1 or 2 matches no case, and the click is ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // dialog
                com.cydefen.alpha.customview.dialog.NewVersionDialog dialog = mDialog;
                // dialog != null
                boolean dialogNotNull = false;


                // A tap that arrives before setDialog, or after setDialog(null), does nothing.
                dialogNotNull = (dialog) != (null);
                if (dialogNotNull) {


                    dialog.requestStoragePermission();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // dialog != null
                boolean dialogNotNull = false;
                // dialog
                com.cydefen.alpha.customview.dialog.NewVersionDialog dialog = mDialog;


                dialogNotNull = (dialog) != (null);
                if (dialogNotNull) {


                    dialog.dismiss();
                }
                break;
            }
        }
    }
    /**
     * Both listeners are built in the constructor and hold this binding as their Listener. Each
     * passes its own source id to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener confirmClickListener;
    @Nullable
    private final android.view.View.OnClickListener cancelClickListener;

    @NonNull
    public static DialogNewVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogNewVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil.inflate performs the inflation, honours attachToRoot and
        // returns the binding.
        return DataBindingUtil.<DialogNewVersionBinding>inflate(inflater, R.layout.dialog_new_version, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogNewVersionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogNewVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the root through bind.
        return bind(inflater.inflate(R.layout.dialog_new_version, null, false), bindingComponent);
    }

    @NonNull
    public static DialogNewVersionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogNewVersionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/dialog_new_version_0" is accepted. Any other tag, null
        // included, throws a RuntimeException that shows the tag found.
        if (!"layout/dialog_new_version_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogNewVersionBinding(bindingComponent, view);
    }
}
