/*
 * Draws its rows itself in onDraw from a string list, a selected index and a drag offset in
 * pixels, with no child views. onTouchEvent turns vertical drags into changes of offset and
 * selected and reports them. Release resets the offset. setData and refreshData replace the list
 * without notifying the listener, while setDefault and every release call onItemSelected.
 */
package com.cydefen.basecore.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * A vertical picker wheel: the item in the middle row is the selected one. Dragging scrolls the
 * items (onItemScrolled for each item passing the middle) and releasing settles on the middle item
 * (onItemSelected).
 */
public class WheelView extends View {

    /**
     * Sets the preferred height of five rows. onDraw paints up to seven rows, so rows entering
     * during a drag are drawn too.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final ArrayList<String> data = new ArrayList<>();
    private int selected;
    /**
     * How far the items are dragged from the selected row, in pixels (positive = down).
     */
    private float offset;
    private float lastY;
    private final int itemHeight;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnWheelSelectListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#dddddd"));
    }

    public void setData(ArrayList<String> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        // The selection is kept when it is still in range, otherwise reset to 0, which also
        // happens for an empty or null list.
        if (selected >= data.size()) {
            selected = 0;
        }
        offset = 0;
        invalidate();
    }

    /**
     * New items for a wheel already on screen.
     */
    public void refreshData(ArrayList<String> list) {
        // Identical to setData, including keeping the selection when it is still in range.
        setData(list);
    }

    /**
     * Selects the item as if the user had settled on it; an index out of range is ignored.
     */
    public void setDefault(int index) {
        if (index < 0 || index >= data.size()) {
            return;
        }
        selected = index;
        offset = 0;
        invalidate();
        if (listener != null) {
            listener.onItemSelected(selected, data.get(selected));
        }
    }

    public int getSelected() {
        return selected;
    }

    public void setOnSelectListener(OnWheelSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Prefers five rows, i.e. 200dp; an exact or smaller limit from the parent wins through
        // resolveSize.
        int height = resolveSize(itemHeight * VISIBLE_ITEMS, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Shifts from a row's centre line to its text baseline, so the text is vertically centred
        // on y.
        float baseline = -(fm.ascent + fm.descent) / 2f;
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = selected + i;
            if (index < 0 || index >= data.size()) {
                continue;
            }
            float y = centerY + i * itemHeight + offset;
            // Fraction of three rows away from the middle, capped at 1. With no drag, a neighbour
            // row is 1/3 away and gets alpha 255 × (1 − 0.7/3) ≈ 195, and the outermost rows get
            // 76.
            float distance = Math.min(Math.abs(y - centerY) / (itemHeight * half), 1f);
            textPaint.setColor(i == 0 ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            textPaint.setAlpha((int) (255 * (1f - 0.7f * distance)));
            canvas.drawText(data.get(index), centerX, y + baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items, the view does not take the gesture at all.
        if (data.isEmpty()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                int before = selected;
                // Each half row dragged past the middle moves the selection by one item. With
                // 120px rows, dragging down 130px from index 4 gives index 3 and offset 10.
                // Dragging down selects earlier items.
                while (offset > itemHeight / 2f && selected > 0) {
                    selected--;
                    offset -= itemHeight;
                }
                while (offset < -itemHeight / 2f && selected < data.size() - 1) {
                    selected++;
                    offset += itemHeight;
                }
                // no items past the ends
                offset = Math.max(-itemHeight / 2f, Math.min(itemHeight / 2f, offset));
                if (before != selected && listener != null) {
                    int after = selected;
                    int step = after > before ? 1 : -1;
                    // Reports every index passed, in order, leaving out the starting one: going
                    // from 2 to 5 calls onItemScrolled for 3, 4 and 5.
                    for (int i = before + step; i != after + step; i += step) {
                        listener.onItemScrolled(i, data.get(i));
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release snaps back to the selected row without animation and reports it even if
                // the drag changed nothing.
                offset = 0;
                invalidate();
                if (listener != null) {
                    listener.onItemSelected(selected, data.get(selected));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnWheelSelectListener {
        /**
         * The wheel settled on this item.
         */
        void onItemSelected(int position, String text);

        /**
         * This item reached the middle row while dragging.
         */
        void onItemScrolled(int position, String text);
    }
}
