package com.cydefen.alpha.customview.dialog;

import javax.inject.Inject;

/**
 * The image chooser of basecore, under the name the app's screens inject.
 */
public class ChooseImageDialog extends com.cydefen.basecore.customview.dialog.ChooseImageDialog {

    @Inject
    public ChooseImageDialog() {
    }

    /**
     * The listener under this name, for the screens that implement it (Kotlin does not see
     * nested types through a subclass).
     */
    public interface OnDialogClickListener extends com.cydefen.basecore.customview.dialog.ChooseImageDialog.OnDialogClickListener {
    }
}
