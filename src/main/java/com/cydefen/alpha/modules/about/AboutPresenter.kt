/*
 * Loads the agreement text from the data manager's model and passes it to the view. Errors go to
 * the view's showError instead.
 */
package com.cydefen.alpha.modules.about

import com.cydefen.alpha.base.BasePresenter
import com.cydefen.alpha.data.DataManager
import com.cydefen.basecore.utils.exception.ApiException
import com.cydefen.basecore.utils.rx.ResponseSubscriber
import com.cydefen.basecore.utils.rx.RxTransformers
import com.cydefen.entity.response.Response
import javax.inject.Inject

class AboutPresenter @Inject constructor(dataManager: DataManager):BasePresenter<AboutContract.View>(dataManager), AboutContract.Presenter {


        override fun getAgreement() {
            model.getAgreement(2)
                    .compose(RxTransformers.transformer<Response<String>>(requireView()))
                    .subscribe(object : ResponseSubscriber<Response<String>>() {
                        override fun onNext(response: Response<String>?) {
                            // The data is null when the response is null, and the view turns null
                            // into empty text.
                            requireView().loadAgreement(response?.data)
                        }

                        override fun onFailure(apiException: ApiException?) {
                            // Falls back to an empty message when the exception or its errMsg is
                            // null.
                            requireView().showError(apiException?.errMsg ?:"")
                        }

                        override fun onError(e: Throwable?) {
                            // A null throwable or message likewise gives an empty string.
                            requireView().showError(e?.message ?:"")
                        }
                    })
        }
}
