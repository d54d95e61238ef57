/*
 * Pairs the team screen's view and presenter: the presenter fetches a page by number and the view
 * receives its invitees.
 */
package com.cydefen.alpha.modules.team

import com.cydefen.alpha.pojo.Invitee
import com.basecore.base.IBasePresenter
import com.basecore.base.IBaseView

interface TeamContract {
    interface View : IBaseView{
        fun loadInvitees(list: List<Invitee>?)
    }
    interface Presenter : IBasePresenter{
        fun queryMyInvitation(page: Int)
    }
}
