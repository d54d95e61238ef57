/*
 * Wraps the dialog_pay_password layout and exposes its text view, price text view and
 * PasswordInputView as typed fields. No variable or listener is bound. The constructor maps the
 * views, tags the root and runs invalidateAll, and each executeBindings pass only consumes the
 * dirty flag. Reading the price or the password input is left to whoever holds the fields.
 */
package com.cydefen.basecore.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.basecore.R;

public class DialogPayPasswordBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are looked up by id in this order: text, tv_price, password; slot 0 is the
        // root, found by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(R.id.tv_price, 2);
        sViewsWithIds.put(R.id.password, 3);
    }
    @NonNull
    public final com.cydefen.basecore.customview.PasswordInputView passwordInput;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.TextView priceText;

    public DialogPayPasswordBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has four entries; passwordInput comes from slot 3 even though it is assigned
        // before the two text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.passwordInput = (com.cydefen.basecore.customview.PasswordInputView) bindings[3];
        this.textView = (android.widget.TextView) bindings[1];
        this.priceText = (android.widget.TextView) bindings[2];
        // Stores this binding on the root view, so a later lookup from the root finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever was pending with bit 0x1 and asks for a rebind pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, yet every id is reported as set.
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
        synchronized(this) {
            // The flags are zeroed under the same lock that hasPendingBindings takes, so that call
            // returns false once this pass has taken them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogPayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (DialogPayPasswordBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_pay_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Skips DataBindingUtil.inflate and relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.dialog_pay_password, null, false), bindingComponent);
    }

    @NonNull
    public static DialogPayPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPayPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal the layout tag exactly; a null tag fails the equals check and throws.
        if (!"layout/dialog_pay_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogPayPasswordBinding(bindingComponent, view);
    }

    /**
     * The all-ones start value never reaches executeBindings, because invalidateAll in the
     * constructor overwrites it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
