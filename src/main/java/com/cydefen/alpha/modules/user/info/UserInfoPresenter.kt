/*
 * Sends a nickname edit through the model and reports the outcome to the view. A response leads to
 * editSuccessful, and either error path shows a message through showError.
 */
package com.cydefen.alpha.modules.user.info

import com.cydefen.alpha.base.BasePresenter
import com.cydefen.alpha.data.DataManager
import com.cydefen.basecore.utils.exception.ApiException
import com.cydefen.basecore.utils.rx.ResponseSubscriber
import com.cydefen.basecore.utils.rx.RxTransformers
import com.cydefen.entity.response.Response
import javax.inject.Inject

class UserInfoPresenter @Inject constructor(dataManager: DataManager) : BasePresenter<UserInfoContract.View>(dataManager), UserInfoContract.Presenter {
    override fun editNickname(cid: Int?, nickname: String?) {
        // A null id is sent as 0, and bindView ties the subscription to the current view.
        model.editNickname(cid?:0, nickname)
                .compose(RxTransformers.bindView(view()))
                .subscribe(object : ResponseSubscriber<Response<Any>>(){
                    override fun onNext(t: Response<Any>?) {
                        view().editSuccessful()
                    }

                    // API errors show their errMsg and other failures show their message, and
                    // either of these may be null.
                    override fun onError(e: ApiException?) {
                        view().showError(e?.errMsg)
                    }

                    override fun onError(e: Throwable?) {
                        view().showError(e?.message)
                    }
                })
    }
}
