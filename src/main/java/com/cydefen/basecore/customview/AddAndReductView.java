/*
 * Builds three cells in code, each 30dp high: a minus cell, the count and a plus cell. Taps change
 * the count through setCountInternal, which keeps the field and the middle text equal. They then
 * call the listener, first onIncrease or onDecrease with the new and old values, then
 * onCountChanged. There is no upper limit and no public way to set the count.
 */
package com.cydefen.basecore.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydefen.basecore.utils.DensityUtils;

/**
 * Quantity stepper "- n +", from 1 up. Each change reaches the OnCountChangeListener.
 */
public class AddAndReductView extends LinearLayout {

    private static final int MIN_COUNT = 1;

    private int count = MIN_COUNT;
    private final TextView countText;
    private OnCountChangeListener listener;

    public AddAndReductView(Context context) {
        this(context, null);
    }

    public AddAndReductView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddAndReductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = DensityUtils.dp2px(context, 30);

        TextView reduce = createCell("-", size);
        reduce.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 1 a minus tap does nothing: there is no change and no callback.
                if (count > MIN_COUNT) {
                    int before = count;
                    // The count is stored before the callbacks run, so a listener reading getCount
                    // sees the new value.
                    setCountInternal(count - 1);
                    if (listener != null) {
                        listener.onDecrease(count, before);
                        listener.onCountChanged(count);
                    }
                }
            }
        });
        countText = createCell(String.valueOf(count), size);
        // The middle cell is at least one and a half cells wide, e.g. 45dp next to the 30dp cells.
        countText.setMinWidth(size * 3 / 2);
        TextView add = createCell("+", size);
        add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int before = count;
                setCountInternal(count + 1);
                if (listener != null) {
                    // From 3 a plus tap calls onIncrease(4, 3), then onCountChanged(4).
                    listener.onIncrease(count, before);
                    listener.onCountChanged(count);
                }
            }
        });
        addView(reduce);
        addView(countText);
        addView(add);
    }

    private TextView createCell(String text, int size) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        cell.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, size));
        cell.setMinWidth(size);
        return cell;
    }

    /**
     * Only updates the field and the text; the click handlers make the listener calls.
     */
    private void setCountInternal(int count) {
        this.count = count;
        countText.setText(String.valueOf(count));
    }

    public int getCount() {
        return count;
    }

    public void setOnCountChangeListener(OnCountChangeListener listener) {
        this.listener = listener;
    }

    public interface OnCountChangeListener {
        /**
         * count is the new quantity, realCount the one before the tap.
         */
        void onIncrease(int count, int realCount);

        void onDecrease(int count, int realCount);

        void onCountChanged(int count);
    }
}
