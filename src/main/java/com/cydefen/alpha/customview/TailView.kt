package com.cydefen.alpha.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View

/**
 * A comet tail on a circle: an arc that fades from a bright head to nothing. The screen spins it
 * by animating its rotation.
 */
class TailView : View {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val oval = RectF()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        paint.style = Paint.Style.STROKE
        paint.strokeCap = Paint.Cap.ROUND
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val stroke = Math.min(w, h) / 30f + 1f
        paint.strokeWidth = stroke
        oval.set(stroke, stroke, w - stroke, h - stroke)
        // transparent at 0 degrees, full white at the head (270 degrees)
        paint.shader = SweepGradient(w / 2f, h / 2f, intArrayOf(Color.TRANSPARENT, Color.WHITE), floatArrayOf(0f, 0.75f))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawArc(oval, 0f, 270f, false, paint)
    }
}
