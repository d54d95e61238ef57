/*
 * Paints a view background as a filled rounded rectangle or circle with a drop shadow. Builder
 * collects the shape, fill colors, corner radius and shadow settings, with defaults, and build()
 * passes them to the private constructor, which prepares a transparent paint that carries only a
 * shadow layer. setBounds shrinks the drawing rectangle so the shadow fits inside the view, and
 * draw paints the shadow first and the fill over it. The static apply methods build a drawable and
 * install it as the background after switching the view to a software layer.
 */
package com.cydefen.alpha.customview.shadow;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.view.View;

public class ShadowDrawable extends Drawable {

    //shape == 1 矩形
    public static final int RECTANGLE = 1;
    //shape == 2 椭圆
    public static final int OVAL = 2;

    /**
     * One entry fills with a solid color, and two or more give a left-to-right gradient; null
     * leaves the fill paint with no color set.
     */
    private int[] colors;
    private int shape;
    private int shadowDy;
    private int shadowDx;
    private int shadowRadius;
    private int cornerRadius;
    /**
     * This is set only in setBounds and read by draw, so the drawable must get bounds before it is
     * drawn.
     */
    private RectF bounds;
    private Paint shadowPaint;

    private ShadowDrawable(
            int shape,
            int[] colors,
            int cornerRadius,
            int shadowColor,
            int shadowRadius,
            int shadowDx,
            int shadowDy
    ) {
        this.shape = shape;
        this.colors = colors;
        this.cornerRadius = cornerRadius;
        this.shadowRadius = shadowRadius;
        this.shadowDx = shadowDx;
        this.shadowDy = shadowDy;
        this.shadowPaint = new Paint();
        // With a transparent color, this paint draws only the shadow from setShadowLayer and never
        // the shape itself.
        this.shadowPaint.setColor(Color.TRANSPARENT);
        this.shadowPaint.setAntiAlias(true);
        this.shadowPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        this.shadowPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // The rectangle is inset by the shadow radius and shifted against the offset. Example:
        // bounds 0,0,200,100 with radius 18, dx 0 and dy 4 give 18,14,182,78; the shadow then
        // spans 0 to 200 across and 14+4-18=0 to 78+4+18=100 down, exactly filling the view.
        bounds = new RectF(
                left + shadowRadius - shadowDx,
                top + shadowRadius - shadowDy,
                right - shadowRadius - shadowDx,
                bottom - shadowRadius - shadowDy
        );
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        //画背景
        Paint paint = new Paint();
        // An empty array takes the gradient branch, and LinearGradient rejects fewer than two
        // colors.
        if (colors != null) {
            if (colors.length == 1) {
                paint.setColor(colors[0]);
            } else {
                // Both ends share one y value, so the color changes only horizontally across the
                // shape.
                paint.setShader(
                        new LinearGradient(
                                bounds.left, bounds.height() / 2, bounds.right, bounds.height() / 2, colors, null, Shader.TileMode.CLAMP
                        )
                );
            }
        }
        paint.setAntiAlias(true);
        // Any shape other than RECTANGLE, not only OVAL, takes the circle branch. The circle's
        // radius is half the shorter side, so a 164 by 64 rectangle gives a centered circle of
        // radius 32.
        if (shape == RECTANGLE) {
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, shadowPaint);
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
        } else {
            canvas.drawCircle(bounds.centerX(), bounds.centerY(),
                    Math.min(bounds.width(), bounds.height()) / 2, shadowPaint);
            canvas.drawCircle(bounds.centerX(), bounds.centerY(),
                    Math.min(bounds.width(), bounds.height()) / 2, paint);

        }
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha and the color filter reach only the shadow paint; the fill paint is created fresh
        // in each draw and ignores them.
        shadowPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        shadowPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // The areas around the shape stay transparent, so the drawable is never reported as
        // opaque.
        return PixelFormat.TRANSLUCENT;
    }


    /**
     * 真正改变View背景的方式
     * @param view 预备改变背景色的View
     * @param shadowDrawable 阴影Drawable
     */
    public static void applyDrawable(View view, Drawable shadowDrawable) {
        // Shadow layers on shapes are not rendered by hardware acceleration on many Android
        // versions, so the view is switched to a software layer before the background is set.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, shadowDrawable);
    }

    /**
     * 给View应用一个阴影Drawable
     *
     * @param view         预备改变背景色的View
     * @param cornerRadius 背景圆角
     * @param shadowColor  阴影颜色
     * @param shadowRadius 阴影半径
     * @param shadowDx     阴影X偏移量
     * @param shadowDy     阴影Y偏移量
     */
    public static void applyShadow(
            View view,
            int cornerRadius,
            int shadowColor,
            int shadowRadius,
            int shadowDx,
            int shadowDy
    ) {
        // No fill color is set, so the fill stays transparent and only the shadow shows.
        ShadowDrawable shadowDrawable = new Builder()
                .setCornerRadius(cornerRadius)
                .setShadowColor(shadowColor)
                .setShadowRadius(shadowRadius)
                .setShadowDx(shadowDx)
                .setShadowDy(shadowDy)
                .build();
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, shadowDrawable);
    }


    /**
     * 给View应用一个纯色阴影Drawable
     *
     * @param view         预备改变背景色的View
     * @param color        背景颜色
     * @param cornerRadius 背景圆角
     * @param shadowColor  阴影颜色
     * @param shadowRadius 阴影半径
     * @param shadowDx     阴影X偏移量
     * @param shadowDy     阴影Y偏移量
     */
    public static void applyColorShadow(
            View view,
            int color,
            int cornerRadius,
            int shadowColor,
            int shadowRadius,
            int shadowDx,
            int shadowDy
    ) {
        ShadowDrawable shadowDrawable = new Builder()
                .setColor(color)
                .setCornerRadius(cornerRadius)
                .setShadowColor(shadowColor)
                .setShadowRadius(shadowRadius)
                .setShadowDx(shadowDx)
                .setShadowDy(shadowDy)
                .build();
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, shadowDrawable);
    }


    /**
     * 给View应用一个纯色背景Drawable
     *
     * @param shape        形状（圆或者矩形
     * @param view         预备改变背景色的View
     * @param color        背景颜色
     * @param cornerRadius 背景圆角
     * @param shadowColor  阴影颜色
     * @param shadowRadius 阴影半径
     * @param shadowDx     阴影X偏移量
     * @param shadowDy     阴影Y偏移量
     */
    public static void applyShapeColorShadow(
            View view,
            int shape,
            int color,
            int cornerRadius,
            int shadowColor,
            int shadowRadius,
            int shadowDx,
            int shadowDy
    ) {
        // The shape is stored as given; only RECTANGLE draws the rounded rectangle, and any other
        // value draws a circle.
        ShadowDrawable shadowDrawable = new Builder()
                .setShape(shape)
                .setColor(color)
                .setCornerRadius(cornerRadius)
                .setShadowColor(shadowColor)
                .setShadowRadius(shadowRadius)
                .setShadowDx(shadowDx)
                .setShadowDy(shadowDy)
                .build();
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, shadowDrawable);
    }


    /**
     * 给View应用一个渐变色阴影Drawable，按颜色从左到右排布
     *
     * @param view         预备改变背景色的View
     * @param colors       背景颜色数组(渐变色
     * @param cornerRadius 背景圆角
     * @param shadowColor  阴影颜色
     * @param shadowRadius 阴影半径
     * @param shadowDx     阴影X偏移量
     * @param shadowDy     阴影Y偏移量
     */
    public static void applyGradientShadow(
            View view,
            int[] colors,
            int cornerRadius,
            int shadowColor,
            int shadowRadius,
            int shadowDx,
            int shadowDy
    ) {
        // Passing one color here gives a solid fill, and two or more give a gradient; see draw.
        ShadowDrawable shadowDrawable = new Builder()
                .setColors(colors)
                .setCornerRadius(cornerRadius)
                .setShadowColor(shadowColor)
                .setShadowRadius(shadowRadius)
                .setShadowDx(shadowDx)
                .setShadowDy(shadowDy)
                .build();
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, shadowDrawable);
    }

    public static class Builder {
        /**
         * Defaults are a rectangle, one transparent fill color, corner radius 12, shadow radius 18
         * and no offset, all in pixels.
         */
        private int shape = 1;
        private int[] colors = new int[1];
        private int cornerRadius = 12;
        private int shadowColor = Color.parseColor("#4d000000");
        private int shadowRadius = 18;
        private int dx = 0;
        private int dy = 0;

        {
            // This runs before any setter, so a builder that is never configured draws a
            // transparent fill.
            colors[0] = Color.TRANSPARENT;
        }

        public Builder setShape(int shape) {
            this.shape = shape;
            return this;
        }

        public Builder setCornerRadius(int cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }

        public Builder setShadowColor(int shadowColor) {
            this.shadowColor = shadowColor;
            return this;
        }

        public Builder setShadowRadius(int shadowRadius) {
            this.shadowRadius = shadowRadius;
            return this;
        }

        public Builder setShadowDx(int dx) {
            this.dx = dx;
            return this;
        }

        public Builder setShadowDy(int dy) {
            this.dy = dy;
            return this;
        }

        public Builder setColor(int color) {
            // This writes into slot 0 of the current array. After setColors, it overwrites the
            // caller's array, and a longer array keeps its other colors and stays a gradient.
            colors[0] = color;
            return this;
        }

        public Builder setColors(int[] colors) {
            // The array is stored by reference, not copied, so later changes to the caller's array
            // show up on the next draw.
            this.colors = colors;
            return this;
        }

        public ShadowDrawable build() {
            // The built drawable shares the colors array with this builder, so calling setColor on
            // the builder afterwards also recolors drawables already built.
            return new ShadowDrawable(
                    shape,
                    colors,
                    cornerRadius,
                    shadowColor,
                    shadowRadius,
                    dx,
                    dy
            );
        }
    }
}
