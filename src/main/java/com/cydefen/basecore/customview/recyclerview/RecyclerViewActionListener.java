package com.cydefen.basecore.customview.recyclerview;

import com.cydefen.basecore.customview.swip_to_load.SwipeToLoadChildListener;

/**
 * The name the contracts use for SwipeToLoadChildListener.
 */
public interface RecyclerViewActionListener extends SwipeToLoadChildListener {
}
