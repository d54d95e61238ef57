/*
 * Turns the dialog_scanner layout into a binding with typed fields for a title bar, a ScannerView
 * and a flash ImageView, and sends taps on the flash image to a ScannerDialog. Creation goes
 * through inflate or bind. The constructor maps four views and makes one listener with source id
 * 1, and executeBindings sets that listener on the flash image when bit 0x2 is pending. The dialog
 * is kept in a field that is read at tap time, so replacing it through setDialog or setVariable(7,
 * ...) needs no new listener.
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

import com.cydefen.alpha.R;

/**
 * Binds the scanner layout. Only the flash image is wired, to the dialog passed to setDialog.
 */
public class DialogScannerBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The title bar and scanner view are found by id in slots 2 and 3. The flash image, slot 1,
        // is found by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(com.cydefen.basecore.R.id.scanner_view, 3);
    }
    @NonNull
    public final android.widget.ImageView flashImage;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final com.mylhyl.zxing.scanner.ScannerView scannerView;
    @NonNull
    public final com.cydefen.basecore.customview.TitleBar titleBar;
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    @Nullable
    private com.cydefen.basecore.customview.dialog.ScannerDialog dialog;

    public DialogScannerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root, 1 the flash image, 2 the title bar, 3 the scanner view; the
        // scanner view id comes from com.cydefen.basecore.R and the title id from
        // com.cydefen.alpha.R.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.flashImage = (android.widget.ImageView) bindings[1];
        // Clears the tag used to find the flash image, now that the reference is held in a field.
        this.flashImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scannerView = (com.mylhyl.zxing.scanner.ScannerView) bindings[3];
        this.titleBar = (com.cydefen.basecore.customview.TitleBar) bindings[2];
        setRootTag(root);
        // Source id 1 is the only one created, and _internalCallbackOnClick does not test sourceId
        // at all.
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 triggers attaching the flash click listener.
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
        // Accepts only id 7; a value that is not a ScannerDialog throws in the cast, and any other
        // id returns false.
        if (7 == variableId) {
            setDialog((com.cydefen.basecore.customview.dialog.ScannerDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDialog(@Nullable com.cydefen.basecore.customview.dialog.ScannerDialog dialog) {
        this.dialog = dialog;
        synchronized(this) {
            // Sets 0x1, which executeBindings ignores; for example, flags of 0x2 from construction
            // become 0x3, and the listener is still attached only once, in that pass.
            mDirtyFlags |= 0x1L;
        }
        // Announces property 7, the same id that setVariable accepts.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public com.cydefen.basecore.customview.dialog.ScannerDialog getDialog() {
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
            // Takes and resets the flags under the same lock that setDialog and invalidateAll use,
            // so their bits are not lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydefen.basecore.customview.dialog.ScannerDialog dialog = this.dialog;
        // Once cleared, 0x2 only comes back through invalidateAll, so later passes triggered by
        // setDialog leave the listener alone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.flashImage.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the flash image has a click callback
        com.cydefen.basecore.customview.dialog.ScannerDialog dialog = this.dialog;
        // Taps before a dialog is set, or after setDialog(null), do nothing.
        boolean dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {
            dialog.toggleFlash();
        }
    }

    @NonNull
    public static DialogScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (DialogScannerBinding) DataBindingUtil.inflate(inflater, com.cydefen.basecore.R.layout.dialog_scanner, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogScannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Builds the view with no parent and hands it to bind for the tag check.
        return bind(inflater.inflate(com.cydefen.basecore.R.layout.dialog_scanner, null, false), bindingComponent);
    }

    @NonNull
    public static DialogScannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogScannerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the root's tag is exactly the dialog_scanner layout
        // tag.
        if (!"layout/dialog_scanner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogScannerBinding(bindingComponent, view);
    }

    // 0x1: dialog changed, 0x2: click listener needs binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
