/*
 * Binds a dialog_choose_img layout whose root and two text buttons are all found by their tags,
 * and forwards each button click to a ChooseImageDialog. A binding is made by one of the inflate
 * methods or by bind on an existing view. The constructor then takes the three views from
 * mapBindings, makes a listener with source id 1 or 2 for each button and calls invalidateAll.
 * executeBindings attaches the listeners once bit 0x2 is set, while setDialog just stores the
 * dialog that later clicks look up.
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
import com.cydefen.basecore.customview.dialog.ChooseImageDialog;

public class DialogChooseImgBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id: the null table leaves mapBindings to locate all three slots by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView firstButton;
    @NonNull
    public final android.widget.TextView secondButton;
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;
    @Nullable
    private com.cydefen.basecore.customview.dialog.ChooseImageDialog dialog;

    public DialogChooseImgBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root, 1 the first button, 2 the second button.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstButton = (android.widget.TextView) bindings[1];
        this.firstButton.setTag(null);
        this.secondButton = (android.widget.TextView) bindings[2];
        this.secondButton.setTag(null);
        setRootTag(root);
        // The number given to each listener comes back as sourceId in _internalCallbackOnClick,
        // which picks the dialog method from it.
        firstClickListener = new OnClickListener(this, 1);
        secondClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts each rebind cycle with only bit 0x2, which re-attaches both listeners on
                // the next executeBindings.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 7 is the dialog variable; other ids are refused with false, and a value that is not a
        // ChooseImageDialog fails in the cast.
        if (7 == variableId) {
            setDialog((com.cydefen.basecore.customview.dialog.ChooseImageDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDialog(@Nullable com.cydefen.basecore.customview.dialog.ChooseImageDialog dialog) {
        this.dialog = dialog;
        synchronized(this) {
            // Marks the dialog as changed; executeBindings tests only 0x2, so this bit just keeps
            // hasPendingBindings true until the next pass clears it.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 7 changed, before the rebind is queued.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public com.cydefen.basecore.customview.dialog.ChooseImageDialog getDialog() {
        return dialog;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies, then zeroes, under the lock, so the flags handled in this pass and those set
            // afterwards do not overlap.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydefen.basecore.customview.dialog.ChooseImageDialog dialog = this.dialog;
        // Both listeners are attached together; neither depends on the dialog, so they are in
        // place even before setDialog is called.
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstButton.setOnClickListener(firstClickListener);
            this.secondButton.setOnClickListener(secondClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // first button: dialog.onFirstButtonClick()
                ChooseImageDialog dialog = this.dialog;
                // A click before any dialog is set, or after setDialog(null), is ignored.
                boolean dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.onFirstButtonClick();
                }
                break;
            }
            case 2: {
                // second button: dialog.onSecondButtonClick()
                ChooseImageDialog dialog = this.dialog;
                boolean dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.onSecondButtonClick();
                }
                break;
            }
        }
    }

    @NonNull
    public static DialogChooseImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogChooseImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (DialogChooseImgBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_choose_img, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogChooseImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogChooseImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The parent is null and attach is false, so the root comes back detached from any view
        // group.
        return bind(inflater.inflate(R.layout.dialog_choose_img, null, false), bindingComponent);
    }

    @NonNull
    public static DialogChooseImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogChooseImgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not the dialog_choose_img layout tag, so bind cannot wrap a
        // different layout.
        if (!"layout/dialog_choose_img_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogChooseImgBinding(bindingComponent, view);
    }

    // 0x1: dialog changed, 0x2: click listeners need binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
