package com.cydefen.alpha.wxapi;

import com.basecore.base.BaseMarker;
import com.basecore.base.LifecycleView;

/**
 *   The wechat pay  relative
 *
 * */

public interface WXPayEntryContract {

    /**
     * Marker pair linking the pay view and presenter; neither interface adds methods of its own.
     */
    interface WXPayViewContract extends LifecycleView {
    }

    interface WXPayPresenterContract extends BaseMarker{

    }
}
