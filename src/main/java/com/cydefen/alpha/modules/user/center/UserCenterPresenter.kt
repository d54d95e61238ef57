/*
 * Loads the current user's profile for the user-center screen and sets the unread-message badge
 * from it. getMyInfo reads the stored user id, requests that user through the model and ties the
 * stream to the view's lifecycle with the shared transformer. On success it caches the returned
 * user first and then picks the badge visibility. API failures and other errors both go to the
 * view's showError.
 */
package com.cydefen.alpha.modules.user.center

import android.view.View
import com.cydefen.alpha.base.BasePresenter
import com.cydefen.alpha.data.DataManager
import com.cydefen.basecore.utils.PrefsUtils
import com.cydefen.basecore.utils.exception.ApiException
import com.cydefen.basecore.utils.rx.ResponseSubscriber
import com.cydefen.basecore.utils.rx.RxTransformers
import com.cydefen.entity.User
import com.cydefen.entity.response.Response
import javax.inject.Inject

class UserCenterPresenter @Inject constructor(dataManager: DataManager) :
        BasePresenter<UserCenterContract.View>(dataManager), UserCenterContract.Presenter {

    override fun getMyInfo() {
        model.getUserInfo(PrefsUtils.getUserId())
                .compose(RxTransformers.bindLifecycle(getView()))
                .subscribe(object : ResponseSubscriber<Response<User>>() {
                    override fun onSuccess(response: Response<User>?) {
                        // Caching runs before the response itself is checked, so response?.data is
                        // passed even when it is null.
                        PrefsUtils.saveUserInfo(response?.data)
                        if (response!=null){
                            // A null msgnum counts as 0, so msgnum 3 shows the badge while 0 or
                            // null hides it.
                            if ((response.data?.msgnum ?: 0) > 0) getView().setMsgNumVisibility(View.VISIBLE) else getView().setMsgNumVisibility(View.GONE)
                        }else{
                            // A null response also hides the badge.
                            getView().setMsgNumVisibility(View.GONE)
                        }
                    }

                    override fun onFailure(exception: ApiException?) {
                        getView().showError(exception?.errMsg)
                    }

                    override fun onError(throwable: Throwable?) {
                        getView().showError(throwable?.message)
                    }
                })

    }
}
