package com.cydefen.basecore.customview.recyclerview;

import android.view.View;

/**
 * OnItemClickListener that ignores the click until a subclass overrides it.
 */
public class SimpleOnItemClickListener implements OnItemClickListener {

    @Override
    public void onItemClick(View view, int position) {
    }
}
