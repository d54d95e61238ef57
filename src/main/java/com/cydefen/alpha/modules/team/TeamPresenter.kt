/*
 * Fetches one page of the current user's invitees, keyed by the stored user id, and reports the
 * outcome to the view. On success the view gets the invitee list, which may be null. On an API
 * failure or any other error it gets the message instead.
 */
package com.cydefen.alpha.modules.team

import com.cydefen.alpha.base.BasePresenter
import com.cydefen.alpha.data.DataManager
import com.cydefen.alpha.pojo.Invitee
import com.cydefen.alpha.pojo.InviteeWrapper
import com.cydefen.basecore.utils.PrefsUtils
import com.cydefen.basecore.utils.rx.RxTransformers
import com.cydefen.basecore.utils.rx.ResponseSubscriber
import com.cydefen.basecore.utils.exception.ApiException
import com.cydefen.entity.response.Response
import javax.inject.Inject

class TeamPresenter @Inject constructor(
        dataManager: DataManager
): BasePresenter<TeamContract.View>(dataManager), TeamContract.Presenter {
    override fun queryMyInvitation(page: Int) {
        model.getInvitees(PrefsUtils.getUserId(), page)
            .compose(RxTransformers.bindToLifecycle(view))
            .subscribe(object : ResponseSubscriber<Response<InviteeWrapper>>(){
                override fun onNext(t: Response<InviteeWrapper>?) {
                    // A null response or null data gives a null list, which is still passed on so
                    // the view stops loading.
                    var list: List<Invitee>? =null
                    if (t!= null){
                        list = t.data?.list
                    }
                    view.loadInvitees(list)
                }

                // Both failure paths end in showError, and the message passed may be null.
                override fun onFailure(e: ApiException?) {
                    view.showError(e?.errMsg)
                }

                override fun onError(e: Throwable?) {
                    view.showError(e?.message)
                }

            })
    }
}
