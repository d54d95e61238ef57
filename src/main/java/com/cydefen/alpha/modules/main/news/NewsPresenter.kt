/*
 * Loads banners for the news view. showRedbanner requests them from the data model and binds the
 * stream to the view's lifecycle. It forwards the response's data list to loadBanners, and both
 * API errors and other failures reach showError with their message.
 */
package com.cydefen.alpha.modules.main.news

import com.cydefen.alpha.base.BasePresenter
import com.cydefen.alpha.data.DataManager
import com.cydefen.alpha.pojo.AppBanner
import com.cydefen.basecore.utils.exception.ApiException
import com.cydefen.basecore.utils.rx.ResponseSubscriber
import com.cydefen.basecore.utils.rx.RxTransformers
import com.cydefen.entity.response.Response
import javax.inject.Inject

class NewsPresenter @Inject constructor(dataManager: DataManager)
    : BasePresenter<NewsContract.View>(dataManager), NewsContract.Presenter {


    override fun showRedbanner() {
        model.getBanners().compose(RxTransformers.bindToLifecycle<Response<List<AppBanner>>>(view))
                .subscribe(object : ResponseSubscriber<Response<List<AppBanner>>>(){
                    override fun onNext(response: Response<List<AppBanner>>?) {
                        // A null response passes a null list to the view.
                        view.loadBanners(response?.data)
                    }

                    override fun onError(t: ApiException?) {
                        // ApiException carries its own errMsg, which is shown instead of a generic
                        // message.
                        view.showError(t?.errMsg)
                    }

                    override fun onError(e: Throwable?) {
                        view.showError(e?.message)
                    }

                })
    }
}
