/*
 * Wraps an inflated dialog_address_selector layout, giving typed fields for its three wheels and
 * two buttons, and routes the two button clicks to an AddressSelectorDialog. The static inflate
 * and bind methods create the view tree or check its root tag. The constructor then takes the
 * views from the array mapBindings returns, makes one click listener per button and marks the
 * listeners for attaching. mDirtyFlags, guarded by this object's lock, records what
 * executeBindings still has to do. setDialog only records and announces the change, because each
 * click reads the dialog field at the moment it happens.
 */
package com.cydefen.basecore.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.basecore.R;
import com.cydefen.basecore.customview.dialog.AddressSelectorDialog;

public class DialogAddressSelectorBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the three wheel ids to slots 3 to 5 of the bindings array; slots 0 to 2 (the root and
     * both buttons) are not listed here and are located by their tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.proviceWheel, 3);
        sViewsWithIds.put(R.id.cityWheel, 4);
        sViewsWithIds.put(R.id.areaWheel, 5);
    }
    @NonNull
    public final com.cydefen.basecore.customview.WheelView areaWheel;
    @NonNull
    public final android.widget.TextView firstButton;
    @NonNull
    public final android.widget.TextView secondButton;
    @NonNull
    public final com.cydefen.basecore.customview.WheelView cityWheel;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final com.cydefen.basecore.customview.WheelView provinceWheel;
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;
    @Nullable
    private com.cydefen.basecore.customview.dialog.AddressSelectorDialog dialog;

    public DialogAddressSelectorBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 is the root layout, 1 and 2 are the buttons, 3 to 5 are the wheels; each
        // cast below must match the view type in its slot or a ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.areaWheel = (com.cydefen.basecore.customview.WheelView) bindings[5];
        this.firstButton = (android.widget.TextView) bindings[1];
        // Clears the tag mapBindings used to find this button, now that the reference is held in a
        // field.
        this.firstButton.setTag(null);
        this.secondButton = (android.widget.TextView) bindings[2];
        this.secondButton.setTag(null);
        this.cityWheel = (com.cydefen.basecore.customview.WheelView) bindings[4];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.provinceWheel = (com.cydefen.basecore.customview.WheelView) bindings[3];
        setRootTag(root);
        // Source ids 1 and 2 are the values _internalCallbackOnClick switches on, so each must
        // stay paired with its button.
        firstClickListener = new OnClickListener(this, 1);
        secondClickListener = new OnClickListener(this, 2);
        // Sets the 0x2 flag so the first executeBindings attaches both listeners; this replaces
        // the all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setDialog is dropped; nothing is
                // lost, because executeBindings ignores 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including a 0x1 left by setDialog that executeBindings
            // has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7, the same id passed to notifyPropertyChanged in setDialog, is accepted; a
        // value of the wrong type throws ClassCastException in the cast, and any other id returns
        // false and changes nothing.
        if (7 == variableId) {
            setDialog((com.cydefen.basecore.customview.dialog.AddressSelectorDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDialog(@Nullable com.cydefen.basecore.customview.dialog.AddressSelectorDialog dialog) {
        this.dialog = dialog;
        synchronized(this) {
            // Bit 0x1 makes executeBindings rebind nothing; the new dialog takes effect because
            // the click callbacks read this.dialog at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public com.cydefen.basecore.customview.dialog.AddressSelectorDialog getDialog() {
        return dialog;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a flag set by setDialog on another
        // thread is either seen now or left for the next pass, never lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydefen.basecore.customview.dialog.AddressSelectorDialog dialog = this.dialog;
        // Example: after construction and setDialog the flags are 0x3; 0x3 & 0x2 is non-zero, so
        // both listeners are attached. A later setDialog gives 0x1, and the listeners are left as
        // they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstButton.setOnClickListener(firstClickListener);
            this.secondButton.setOnClickListener(secondClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // first button: dialog.cancel()
                AddressSelectorDialog dialog = this.dialog;
                // With no dialog set, a click on the first button does nothing.
                boolean dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.cancel();
                }
                break;
            }
            case 2: {
                // second button: dialog.confirm()
                AddressSelectorDialog dialog = this.dialog;
                boolean dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.confirm();
                }
                break;
            }
        }
    }

    @NonNull
    public static DialogAddressSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAddressSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (DialogAddressSelectorBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_address_selector, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogAddressSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAddressSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.dialog_address_selector, null, false), bindingComponent);
    }

    @NonNull
    public static DialogAddressSelectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAddressSelectorBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag; a view from another layout, or one whose tag has
        // been replaced, is rejected with a RuntimeException.
        if (!"layout/dialog_address_selector_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogAddressSelectorBinding(bindingComponent, view);
    }

    // 0x1: dialog changed, 0x2: click listeners need binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
