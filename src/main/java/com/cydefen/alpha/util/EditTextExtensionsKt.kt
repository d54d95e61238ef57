package com.cydefen.alpha.util

import android.graphics.BitmapFactory
import android.text.TextUtils
import android.widget.EditText
import com.basecore.base.IBaseView

// Returns whether the text is empty and, if so, shows the error on the view.
val isEmpty:(IBaseView?, String?,String) -> Boolean = { child,content,error ->
    var res = TextUtils.isEmpty(content)
    if (res && child != null) {
        // Reached only when the content is null or empty and a view was passed.
        child.showError(error)
    }
    res
}

// The same check under the name the presenters call, also as view.isEmptyCheck(content, error).
val isEmptyCheck: IBaseView?.(String?, String) -> Boolean = isEmpty

// Reads only the bounds of the image file and returns its width and height.
val imageSize:(String) -> IntArray = {path ->
    val  options = BitmapFactory.Options()
    options.inJustDecodeBounds = true
    BitmapFactory.decodeFile(path, options)
    options.inJustDecodeBounds = false
    intArrayOf(options.outWidth,options.outHeight)
}

/**
 * The getter reads the laid-out width, which is 0 before the first layout pass. It does not return
 * the value last set.
 */
var EditText.extendWidth:Int
    get() = width
    set(value) {
        layoutParams.width = value
    }
