/*
 * Loads the wallet of the logged-in user and hands it to the view. Login is checked first, then
 * the data layer's wallet request is bound to the view's lifecycle and subscribed. The result goes
 * to the view as data, and failures go to it as messages.
 */
package com.cydefen.alpha.modules.main.wallet

import com.cydefen.alpha.base.BasePresenter
import com.cydefen.alpha.data.DataManager
import com.cydefen.alpha.pojo.Wallet
import com.cydefen.basecore.utils.PrefsUtils
import com.cydefen.basecore.utils.exception.ApiException
import com.cydefen.basecore.utils.rx.ResponseSubscriber
import com.cydefen.basecore.utils.rx.RxTransformers
import com.cydefen.entity.response.Response
import javax.inject.Inject

class WalletPresenter @Inject constructor(dataManager: DataManager) :
        BasePresenter<WalletContract.View>(dataManager), WalletContract.Presenter {

    override fun showPurse() {
        // Without a login there is no user id to query, so the request is skipped and a login
        // prompt is shown.
        if (!PrefsUtils.isLogin()) {
            view.showMessage("尚未登录，请先登录")
            return
        }
        model.getWallet(PrefsUtils.getUserId())
                .compose(RxTransformers.bindToLifecycle(view))
                .subscribe(object : ResponseSubscriber<Response<Wallet>>() {
                    override fun onNext(t: Response<Wallet>?) {
                        view.showWallet(t?.data)
                    }

                    // Both error overloads report text to the view: the API error's errMsg or the
                    // throwable's message, passed on even when null.
                    override fun onError(c: ApiException?) {
                        view.showMessage(c?.errMsg)
                    }

                    override fun onError(e: Throwable?) {
                        view.showMessage(e?.message)
                    }

                })
    }


}
