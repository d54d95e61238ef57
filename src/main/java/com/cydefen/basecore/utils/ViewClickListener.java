package com.cydefen.basecore.utils;

import android.view.View;

/**
 * Click handler for a view of a CustomPopup, bound through CustomPopup.bindClickHandler.
 */
public interface ViewClickListener {

    void onViewClick(View view);
}
