package com.cydefen.alpha.modules.user.center

import com.basecore.base.IBasePresenter
import com.basecore.base.IBaseView

interface UserCenterContract {

    interface View : IBaseView {

        /**
         * Shows or hides the unread-message dot (View.VISIBLE / View.GONE).
         */
        fun setMsgNumVisibility(visibility: Int)
    }

    interface Presenter : IBasePresenter {

        fun getMyInfo()
    }

    /**
     * Click handler bound to activity_user_center.
     */
    interface UserCenterPresenter {

        fun onIconClick()

        fun onScanClick()

        fun onFirstItemClick()

        fun onSecondItemClick()

        fun onThirdItemClick()
    }
}
