/*
 * Asks the model layer for the latest app version and sends the result to the main view.
 * getAppVersion subscribes to model.appVersion with the view's scheduler transformer. The
 * response's data, which may be null, goes to showVersionDialog. Failures go to showError as text.
 */
package com.cydefen.alpha.modules.main

import com.cydefen.alpha.base.BasePresenter
import com.cydefen.alpha.data.DataManager
import com.cydefen.alpha.pojo.Version
import com.cydefen.basecore.utils.exception.ApiException
import com.cydefen.basecore.utils.rx.ResponseSubscriber
import com.cydefen.basecore.utils.rx.RxTransformers
import com.cydefen.entity.response.Response

import javax.inject.Inject

class MainPresenter @Inject constructor(dataManager: DataManager)
    : BasePresenter<MainContract.View>(dataManager), MainContract.Presenter {

    override fun getAppVersion() {
        model.appVersion
                .compose(RxTransformers.applySchedulers(view))
                .subscribe(object : ResponseSubscriber<Response<Version>>() {
                    override fun onSuccess(response: Response<Version>?) {
                        view.showVersionDialog(response?.data)
                    }

                    // API errors show their errMsg. Any other Throwable falls through to the
                    // overload below and shows its message.
                    override fun onError(e: ApiException?) {
                        view.showError(e?.errMsg)
                    }

                    override fun onError(e: Throwable?) {
                        view.showError(e?.message)
                    }
                })
    }

}
