/*
 * Sizes and draws grid dividers using one position test. getItemOffsets reserves the divider's
 * intrinsic width to the right of each cell outside the last column, and its intrinsic height
 * under each cell outside the last row. onDraw then paints the drawable into that reserved space.
 * Both read the span count from the layout manager, and a null divider means no offsets and no
 * drawing.
 */
package com.cydefen.basecore.customview.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Dividers between the cells of a grid: a line right of every cell but the last column and under
 * every cell but the last row. Starts with the theme's listDivider; setDivider replaces it.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;

    public DividerGridItemDecoration(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
    }

    public void setDivider(Drawable divider) {
        this.divider = divider;
    }

    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Any layout manager other than GridLayoutManager counts as one span, so every cell is in
        // the last column and only the lines under the cells are drawn.
        return layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int childCount = parent.getChildCount();
        int spanCount = getSpanCount(parent);
        int itemCount = state.getItemCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = parent.getChildAdapterPosition(child);
            // Each item counts as one span: with 3 spans, positions 2, 5 and 8 end their rows.
            boolean lastColumn = (position + 1) % spanCount == 0;
            // The last row holds itemCount % spanCount items, or a full spanCount when that is
            // zero. With 7 items and 3 spans the bound is 7 - 1 = 6, so only position 6 is in it;
            // with 6 items it is 6 - 3 = 3, so positions 3 to 5 are.
            boolean lastRow = position >= itemCount - (itemCount % spanCount == 0 ? spanCount : itemCount % spanCount);
            // line under the cell, running under the vertical line too
            if (!lastRow) {
                int left = child.getLeft() - params.leftMargin;
                // Reaching past the cell by the vertical line's width makes the horizontal and
                // vertical lines meet at the corner instead of leaving a notch.
                int right = child.getRight() + params.rightMargin + (lastColumn ? 0 : divider.getIntrinsicWidth());
                int top = child.getBottom() + params.bottomMargin;
                divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
                divider.draw(c);
            }
            // line right of the cell
            if (!lastColumn) {
                int lineLeft = child.getRight() + params.rightMargin;
                divider.setBounds(lineLeft, child.getTop() - params.topMargin, lineLeft + divider.getIntrinsicWidth(),
                        child.getBottom() + params.bottomMargin);
                divider.draw(c);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int spanCount = getSpanCount(parent);
        int position = parent.getChildAdapterPosition(view);
        int itemCount = state.getItemCount();
        boolean lastColumn = (position + 1) % spanCount == 0;
        boolean lastRow = position >= itemCount - (itemCount % spanCount == 0 ? spanCount : itemCount % spanCount);
        // These offsets use the same last-column and last-row tests as onDraw, so each line is
        // drawn exactly into the gap reserved for it.
        outRect.set(0, 0, lastColumn ? 0 : divider.getIntrinsicWidth(), lastRow ? 0 : divider.getIntrinsicHeight());
    }
}
