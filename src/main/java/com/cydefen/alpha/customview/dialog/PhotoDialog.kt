/*
 * Shows one image from a URL, centred on a dark full-screen backdrop, and a tap closes it.
 * onCreate replaces the arguments with full-size and animation flags, and createView builds the
 * views in code. url must therefore be assigned before the dialog's view is created.
 */
package com.cydefen.alpha.customview.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.cydefen.alpha.R
import com.cydefen.basecore.customview.dialog.BaseDialogFragment2
import com.bumptech.glide.Glide
import javax.inject.Inject

class PhotoDialog @Inject constructor() : BaseDialogFragment2() {

    var url: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigns a fresh Bundle, so any arguments a caller set beforehand are discarded.
        arguments = Bundle().apply {
            putBoolean("is_full_width", true)
            putBoolean("is_full_height", true)
            putInt("pop_animation", R.style.PhotoDialogAnimation)
        }
    }

    override fun createView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val frameLayout = FrameLayout(requireContext()).apply {
            setBackgroundColor(Color.parseColor("#2F4F4F"))
        }

        val ivPhoto = ImageView(context)
        Glide.with(context).load(url).into(ivPhoto)
        ivPhoto.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER
        }

        // The image view has no click listener of its own, so a tap on the image or on the
        // backdrop closes the dialog.
        frameLayout.setOnClickListener {
            dismiss()
        }

        frameLayout.addView(ivPhoto)

        return frameLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
