/*
 * Draws a rounded progress bar: a track over the padded content area, covered by a fill whose
 * width is progress divided by max. Both constructors call init, which reads colors, corner
 * radius, max and progress from styled XML attributes and builds the paints and rectangles that
 * onDraw needs. onDraw recomputes both rectangles from the current size on each pass, so new
 * progress or max values show on the next draw.
 */
package com.cydefen.alpha.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.support.v4.content.res.ResourcesCompat
import android.util.AttributeSet
import android.view.View
import com.cydefen.alpha.R

class CustomProgressBar :View {

    private var defaultColor = Color.GRAY
    private var progressColor = 0
    /**
     * Corner radius in pixels, used as both the x and y radius of each rounded rectangle.
     */
    private var border = 0f

    var max:Float= 100f
    var progress = 0f

    private lateinit var defaultRect:RectF
    private lateinit var progressRect:RectF

    private lateinit var defaultPaint:Paint
    private lateinit var progressPaint:Paint


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context,attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context,attrs)
    }

    private fun init(context: Context,attrs: AttributeSet?){
        // The primary theme color is the fallback when the progress color attribute is absent.
        progressColor = ResourcesCompat.getColor(resources,R.color.colorPrimary,null)

        val typedArray = context.obtainStyledAttributes(attrs,R.styleable.CustomProgressBar)
        progressColor = typedArray.getColor(R.styleable.CustomProgressBar_bar_progress_color,progressColor)
        defaultColor = typedArray.getColor(R.styleable.CustomProgressBar_bar_normal_color,defaultColor)
        border = typedArray.getDimension(R.styleable.CustomProgressBar_bar_boder,border)

        max = typedArray.getFloat(R.styleable.CustomProgressBar_bar_max,max)
        progress = typedArray.getFloat(R.styleable.CustomProgressBar_bar_progress,progress)

        // Recycled only after all five reads; the array must not be used afterwards.
        typedArray.recycle()

        progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        progressPaint.isDither = true
        progressPaint.color = progressColor

        defaultPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        defaultPaint.isDither = true
        defaultPaint.color = defaultColor

        progressRect  = RectF()
        defaultRect = RectF()

    }

    override fun onDraw(canvas : Canvas) {
        super.onDraw(canvas)
        defaultRect.set(paddingStart.toFloat(),paddingTop.toFloat(),(width-paddingEnd).toFloat(),(height-paddingBottom).toFloat())
        canvas?.drawRoundRect(defaultRect,border,border,defaultPaint)
        // The fill starts as a copy of the track, so only its right edge differs; progress above
        // max is not clamped and draws past the track.
        progressRect.set(defaultRect)
        // The fraction progress/max scales the padded width, counted from the start padding. For
        // example, max 100, progress 25 and width 400 with no padding give right = 100. A max of 0
        // yields Infinity or NaN.
        progressRect.right = paddingStart + progress/max*(width - paddingStart - paddingEnd)
        canvas?.drawRoundRect(progressRect,border,border,progressPaint)

    }


}
