/*
 * Draws the view's image clipped to a circle or a rounded rectangle, optionally framed by an outer
 * and an inner solid ring. The constructor reads the shape, the corner radius and the ring sizes
 * and colours; onMeasure forces a square for the circle shape and derives radius and diameter from
 * it. onDraw fills the outer and inner ring shapes with plain colours, then updateShader scales
 * the drawable's bitmap into the shared paint. The border methods fill the remaining inner shape
 * with that paint, so the picture sits inside the rings, and the base ImageView drawing is not
 * called.
 */
package com.cydefen.basecore.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.cydefen.basecore.R;
import com.cydefen.basecore.utils.BitmapUtils;
import com.cydefen.basecore.utils.DensityUtils;

public class RoundImage extends AppCompatImageView {
    public static final int TYPE_CIRCLE = 0;
    public static final int TYPE_ROUND = 1;

    private int type; // 标识 圆形 or 圆角矩形
    private int radius;//圆角的大小,弧度

    //外圈颜色，里圈颜色，外圈宽度，里圈宽度

    private int outsideColor = 0;
    private int outsideThickness = 0;
    private int insideColor = 0;
    private int insideThickness = 0;
    /**
     * Sentinel for an unset ring colour. It is the default when an attribute is absent, and the
     * border methods compare against it to decide how far to inset the image.
     */
    private int noColor = -1;
    private Matrix matrix;
    private Paint paint;

    /**
     * Side of the square that onMeasure sets for the circle shape; updateShader scales the bitmap
     * so that its shorter side matches it.
     */
    private int diameter;

    public RoundImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray tty = context.obtainStyledAttributes(attrs, R.styleable.RoundImage);
        type = tty.getInt(R.styleable.RoundImage_type, TYPE_CIRCLE);
        // The corner radius defaults to 10 dp in pixels; for the circle shape onMeasure overwrites
        // it with half the side.
        radius = DensityUtils.dp2px(context, 10);
        radius = tty.getDimensionPixelSize(R.styleable.RoundImage_borderRadius, radius);
        insideThickness = tty.getDimensionPixelSize(R.styleable.RoundImage_border_inside_thickness, 0);
        outsideThickness = tty.getDimensionPixelSize(R.styleable.RoundImage_border_outside_thickness, 0);
        outsideColor = tty.getColor(R.styleable.RoundImage_border_outside_color1, noColor);
        insideColor = tty.getColor(R.styleable.RoundImage_border_inside_color1, noColor);
        paint = new Paint();
        paint.setAntiAlias(true);
        matrix = new Matrix();
        tty.recycle();
    }

    public RoundImage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImage(Context context) {
        this(context, null);
    }

    public void setType(int mType) {
        type = mType;
    }

    /**
     * Neither setter requests a layout or a redraw, and for the circle shape a radius set here is
     * replaced on the next measure.
     */
    public void setmRadius(int mRadius) {
        radius = mRadius;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (type == TYPE_CIRCLE) {
            // The side becomes the smaller measured dimension, so a 100 x 80 measurement becomes
            // 80 x 80 with radius 40. Rounded rectangles keep the base measurement as it is.
            int min = Math.min(getMeasuredHeight(), getMeasuredWidth());
            diameter = min;
            radius = min / 2;
            setMeasuredDimension(min, min);
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (null == drawable) {
            return;
        }
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // Re-measuring with the current size as exact specs reruns onMeasure, so radius and
        // diameter match the laid-out size before they are used below.
        this.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
        // Only the exact NinePatchDrawable class is skipped, and then nothing is drawn at all
        // because the base drawing is bypassed.
        if (drawable.getClass() == NinePatchDrawable.class) {
            return;
        }

        if (type == TYPE_ROUND) {
            // The outer colour fills the whole rectangle, then the inner colour fills it inset by
            // outsideThickness. drawRoundBorder then paints the image over a further inset, which
            // leaves the two colours showing as bands.
            drawRoundRectWithColor(canvas, outsideColor, 0, 0, getWidth(), getHeight());
            drawRoundRectWithColor(canvas, insideColor, outsideThickness, outsideThickness, getWidth() - outsideThickness, getHeight() - outsideThickness);
            updateShader();
            drawRoundBorder(canvas);
        } else {
            // Every circle is centred at (radius, radius), which is the view centre because
            // onMeasure made the view a square of side 2 * radius.
            drawCircleWithColor(canvas, outsideColor, radius);
            drawCircleWithColor(canvas, insideColor, radius - outsideThickness);
            updateShader();
            drawCircleBorder(canvas);
        }
    }

    /**
     * Chooses how far inside the rings the image circle sits. With both colours set it subtracts
     * both thicknesses, with only the outer colour it subtracts the outer thickness, with only the
     * inner colour it subtracts the inner thickness, and with neither it keeps the full radius.
     * For radius 40, outer 4 and inner 2 with both set, the image radius is 34.
     */
    private void drawCircleBorder(Canvas canvas) {
        int s;
        int backgroundcolor = noColor;
        if (outsideColor != backgroundcolor && insideColor != backgroundcolor) {
            s = radius - outsideThickness - insideThickness;
        } else if (insideColor == backgroundcolor && outsideColor != backgroundcolor) {
            s = radius - outsideThickness;
        } else if (insideColor != backgroundcolor) {
            s = radius - insideThickness;
        } else {
            s = radius;
        }
        canvas.drawCircle(radius, radius, s, paint);
    }

    /**
     * Applies the same inset rules as drawCircleBorder to all four edges, then fills the rectangle
     * with the shader paint using the corner radius.
     */
    private void drawRoundBorder(Canvas canvas) {
        RectF rectF = new RectF();
        int backgroundcolor = noColor;
        if (outsideColor != backgroundcolor && insideColor != backgroundcolor) {
            float left = outsideThickness + insideThickness;
            float top = outsideThickness + insideThickness;
            float right = getWidth() - outsideThickness - insideThickness;
            float bottom = getHeight() - outsideThickness - insideThickness;
            rectF.set(left, top, right, bottom);
        } else if (insideColor == backgroundcolor && outsideColor != backgroundcolor) {
            rectF.set(outsideThickness, outsideThickness, getWidth() - outsideThickness, getHeight() - outsideThickness);
        } else if (insideColor != backgroundcolor) {
            rectF.set(insideThickness, insideThickness, getWidth() - insideThickness, getHeight() - insideThickness);
        } else {
            rectF.set(0, 0, getWidth(), getHeight());
        }
        canvas.drawRoundRect(rectF, radius, radius, paint);
    }

    private void drawCircleWithColor(Canvas canvas, int mColor, int r) {
        Paint mPaint = createPaint(mColor);
        canvas.drawCircle(radius, radius, r, mPaint);
    }

    private void drawRoundRectWithColor(Canvas canvas, int mColor, int left, int top, int right, int bottom) {
        Paint paint = createPaint(mColor);
        canvas.drawRoundRect(new RectF(left, top, right, bottom), radius, radius, paint);

    }

    @NonNull
    private Paint createPaint(int mColor) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        paint.setColor(mColor);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }

    /**
     * 更新 Shader  Drawable转bitmap
     */
    private void updateShader() {
        // The shader is rebuilt on each draw, and CLAMP extends edge pixels past the bitmap. A
        // circle scales the bitmap's shorter side to the diameter: diameter 80 and a 200 x 160
        // bitmap give 80 / 160 = 0.5. A rounded rectangle takes the larger axis ratio, so a 300 x
        // 100 view and a 150 x 150 bitmap give max(2, 0.67) = 2. Scaling runs from the origin with
        // no offset, so any overflow is cut off at the right and bottom.
        float sc = 1.0f;
        Drawable d = getDrawable();
        if (null != d) {
            Bitmap bitmap = BitmapUtils.drawableToBitmap(d);
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            if (type == TYPE_CIRCLE) {
                int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
                sc = sc * diameter / size;
            } else if (type == TYPE_ROUND) {
                sc = Math.max(sc * getWidth() / bitmap.getWidth(), sc * getHeight() / bitmap.getHeight());
            }
            matrix.setScale(sc, sc);
            shader.setLocalMatrix(matrix);
            paint.setShader(shader);
        }
    }


}
