/*
 * Lays out each ore of data as a tappable label, with the ore icon above its amount, at a random
 * spot, bobbing up and down without end. Labels are built in dispatchDraw on the first draw after
 * data is set, and isInvalidate keeps later draws from adding them again. animators keeps each
 * label's animator so onDestroy can cancel it; the data setter calls onDestroy before removing the
 * old views. Taps go to listener with the ore and its label.
 */
package com.cydefen.alpha.modules.main.mine_field.v2

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.support.v4.content.res.ResourcesCompat
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import com.cydefen.alpha.R
import com.cydefen.alpha.pojo.Ore
import com.cydefen.basecore.utils.DensityUtils
import com.nineoldandroids.animation.Animator
import com.nineoldandroids.animation.ObjectAnimator
import com.nineoldandroids.animation.ValueAnimator
import java.util.Random

class OreContainer : FrameLayout {

    interface OnOreClickListener {
        fun onOreClick(ore: Ore, view: View)
    }

    private var drawable: Drawable? = null
    private var drawableWidth = 0
    private var drawableHeight = 0
    private var textSize = 0
    var data: List<Ore>? = null
        set(value) {
            // The old ore views and their animators go first; clearing isInvalidate makes the next
            // dispatchDraw build views for the new list.
            onDestroy()
            removeAllViews()
            field = value
            isInvalidate = false
            invalidate()
        }
    /**
     * False while labels for the current data still have to be built. dispatchDraw sets it to true
     * once they exist.
     */
    private var isInvalidate = false
    /**
     * Holds one looping animator per label, so onDestroy can cancel them and clear their targets.
     */
    val animators = ArrayList<Animator>()
    var listener : OnOreClickListener? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }


    private fun init(context: Context, attrs: AttributeSet?) {
        drawable = ResourcesCompat.getDrawable(resources, R.mipmap.ic_ore, null)
        drawableWidth = drawable?.intrinsicWidth ?: 0
        drawableHeight = drawable?.intrinsicHeight ?: 0
        // Used only as room for the text height when choosing a vertical position. The labels
        // themselves use 14sp.
        textSize = DensityUtils.dpToPx(context, 12f)
    }


    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)

        if (!isInvalidate) {
            if (data != null) {
                for (index in 0.until(data!!.size)) {
                    val ore = data!![index]
                    val textView = TextView(context)
                    textView.tag = ore
                    textView.text = "${ore.money}"
                    textView.setTextColor(Color.WHITE)
                    textView.textSize = 14f
                    textView.gravity = Gravity.CENTER_HORIZONTAL
                    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null)
                    val random = Random()
                    // Needs width greater than drawableWidth, or nextInt throws. For example, with
                    // width 1000 and an icon 100 wide, the left margin falls in 0..899.
                    val widthBound = random.nextInt((width - drawableWidth))
                    // Keeps a 30 px band at the top and bottom. With height 600, icon 100 and text
                    // 36, nextInt(464) gives 0..463, and adding 30 gives 30..493.
                    val heightBound = random.nextInt((height - drawableHeight - textSize - 60)) + 30

                    val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                    params.leftMargin = widthBound
                    params.topMargin = heightBound

                    textView.layoutParams = params
                    addView(textView)

                    val objectAnimator = ObjectAnimator.ofFloat(textView, "translationY", 0.0f, -10f, 10f)
                    objectAnimator.run {
                        // Durations run from 2000 to just under 3000 ms, so the labels bob out of
                        // step with each other.
                        duration = ((random.nextFloat() + 2) * 1000).toLong()
                        repeatMode = ValueAnimator.REVERSE
                        interpolator = LinearInterpolator()
                        repeatCount = ValueAnimator.INFINITE
                        start()
                    }
                    animators.add(objectAnimator)

                    textView.setOnClickListener(object : OnClickListener{
                        override fun onClick(view: View) {
                            listener?.let {
                                it.onOreClick(textView.tag as Ore, textView)
                            }
                        }

                    })
                }
                isInvalidate = true
            }
        }

    }

    fun onDestroy() {
        for (animator in animators) {
            animator.cancel()
            animator.setTarget(null)
        }

        animators.clear()
    }

}
