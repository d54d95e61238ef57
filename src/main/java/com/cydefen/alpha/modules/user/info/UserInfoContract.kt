package com.cydefen.alpha.modules.user.info

import com.basecore.base.IBasePresenter
import com.basecore.base.IBaseView

/**
 * Pairs a presenter that edits a nickname by user id with a view that is told when the edit
 * succeeds.
 */
interface UserInfoContract {


    interface Presenter : IBasePresenter {
        fun editNickname(cid: Int?, nickname: String?)
    }

    interface View : IBaseView {
        fun editSuccessful()
    }
}
