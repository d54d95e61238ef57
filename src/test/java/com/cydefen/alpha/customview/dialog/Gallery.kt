package com.cydefen.alpha.customview.dialog

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentActivity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The gallery the app's ChooseImageDialog opens, for the screens' tests: the test taps the
 * dialog's gallery button and answers the dialog's own request with a picture file.
 */
internal object Gallery {

    /** A small picture file, as the gallery would hold it. */
    fun picture(dir: File, colour: Int = Color.BLUE): File {
        val file = File(dir, "picture-${System.nanoTime()}.png")
        val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(colour)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Taps "from album" in the open image dialog and picks this picture. */
    fun pick(activity: FragmentActivity, picture: File) {
        shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
        val dialog = activity.supportFragmentManager.fragments.single { it is ChooseImageDialog } as DialogFragment
        find(dialog.view!!, "从相册选择")!!.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
    }

    private fun find(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
