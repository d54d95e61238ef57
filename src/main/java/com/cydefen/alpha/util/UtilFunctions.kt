package com.cydefen.alpha.util

import android.widget.EditText
import com.basecore.base.IBaseView

// Call forms of the helpers in EditTextExtensionsKt.kt that the presenters and screens use.

fun getIsEmptyCheck(): IBaseView?.(String?, String) -> Boolean = isEmptyCheck

fun IBaseView?.getIsEmptyCheck(content: String?, error: String): Boolean = isEmpty(this, content, error)

fun getImageSizeFunc(): (String) -> IntArray = imageSize

fun EditText.setExtendWidth(width: Int) {
    extendWidth = width
}

@JvmName("setExtendWidthOf")
fun setExtendWidth(editText: EditText, width: Int) {
    editText.extendWidth = width
}
