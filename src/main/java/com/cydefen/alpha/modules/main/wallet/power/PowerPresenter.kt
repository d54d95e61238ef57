/*
 * Loads pages of bill detail for the stored user into the view. Each request runs through
 * RxTransformers.applySchedulers with the view, and its subscriber passes on either the page or an
 * error message.
 */
package com.cydefen.alpha.modules.main.wallet.power

import com.cydefen.alpha.base.BasePresenter
import com.cydefen.alpha.data.DataManager
import com.cydefen.alpha.pojo.BillWrapper
import com.cydefen.basecore.utils.PrefsUtils
import com.cydefen.basecore.utils.exception.ApiException
import com.cydefen.basecore.utils.rx.ResponseSubscriber
import com.cydefen.basecore.utils.rx.RxTransformers
import com.cydefen.entity.response.Response
import javax.inject.Inject

class PowerPresenter @Inject constructor(dataManager: DataManager) : BasePresenter<PowerContract.View>(dataManager), PowerContract.Presenter {

    /**
     * Read once when the presenter is built, so this instance does not see a later change of the
     * stored user id.
     */
    val cid = PrefsUtils.getUserId()

    override fun querySotDetail(page: Int) {
        model.getBillDetail(cid ,page).compose(RxTransformers.applySchedulers(getView()))
                .subscribe(object : ResponseSubscriber<Response<BillWrapper>>(){
                    // The view gets null when the response or its data is absent.
                    override fun onNext(t: Response<BillWrapper>?) {
                        getView().loadDetail(t?.data)
                        // Every path ends the refresh or load-more, so the list's loading state
                        // ends on errors too.
                        getView().cancelRefreshingOrLoadingMore()
                    }

                    override fun onError(e: ApiException?) {
                        getView().showError(e?.errMsg)
                        getView().cancelRefreshingOrLoadingMore()
                    }

                    // Errors other than ApiException show the throwable's own message.
                    override fun onError(e1: Throwable?) {
                        getView().showError(e1?.message)
                        getView().cancelRefreshingOrLoadingMore()
                    }
                })

    }
}
