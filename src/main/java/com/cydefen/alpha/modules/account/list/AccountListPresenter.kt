/*
 * Asks the data manager's model for the stored user's payment accounts and sets a chosen account
 * as default. Each request is scheduled through RxTransformers with the view and answered through
 * view callbacks. API errors and other failures both reach the view only as a message passed to
 * showError.
 */
package com.cydefen.alpha.modules.account.list

import com.cydefen.alpha.base.BasePresenter
import com.cydefen.alpha.data.DataManager
import com.cydefen.alpha.pojo.Account
import com.cydefen.basecore.utils.PrefsUtils
import com.cydefen.basecore.utils.exception.ApiException
import com.cydefen.basecore.utils.rx.ResponseSubscriber
import com.cydefen.basecore.utils.rx.RxTransformers
import com.cydefen.entity.response.Response
import javax.inject.Inject

class AccountListPresenter @Inject constructor(dataManager: DataManager) : BasePresenter<AccountListContract.View>(dataManager), AccountListContract.Presenter{


    fun findPaymentByCid(){
        model.getPaymentAccounts(PrefsUtils.getUserId())
                .compose(RxTransformers.applySchedulers(getView()))
                .subscribe(object: ResponseSubscriber<Response<List<Account>>>(){
                    override fun onSuccess(t: Response<List<Account>>?) {
                        // A null response passes null on to loadAccounts, which then shows the
                        // empty state.
                        getView().loadAccounts(t?.data)
                    }

                    override fun onApiError(e: ApiException?) {
                        getView().showError(e?.errMsg)
                    }

                    override fun onFailure(e: Throwable?) {
                        getView().showError(e?.message)
                    }

                })
    }


    /**
     * Only the user id and account id go to the server. The subscriber keeps currentPosition and
     * hands it back to the view when the request succeeds.
     */
    override fun editdefault(currentPosition: Int, id: Int) {
        model.setDefaultAccount(PrefsUtils.getUserId(), id)
                .compose(RxTransformers.applySchedulers(getView()))
                .subscribe(object : ResponseSubscriber<Response<Any>>(){
                    override fun onSuccess(t: Response<Any>?) {
                        getView().editSuccessful(currentPosition)
                    }

                    override fun onApiError(e: ApiException?) {
                        getView().showError(e?.errMsg)
                    }

                    override fun onFailure(e: Throwable?) {
                        getView().showError(e?.message)
                    }
                })
    }


}
