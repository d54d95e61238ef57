package com.cydefen.basecore.customview.recyclerview;

import android.view.View;

/**
 * Click on a list row: the row view and its adapter position.
 */
public interface OnItemClickListener {

    void onItemClick(View view, int position);
}
