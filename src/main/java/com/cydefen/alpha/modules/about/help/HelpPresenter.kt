/*
 * Runs help queries against the data layer and reports the result to the view. Each call
 * subscribes once, applying the view transformer, then passes the response data or an error
 * message to the view.
 */
package com.cydefen.alpha.modules.about.help

import com.cydefen.alpha.base.BasePresenter
import com.cydefen.alpha.data.DataManager
import com.cydefen.alpha.pojo.Help
import com.cydefen.basecore.utils.exception.ApiException
import com.cydefen.basecore.utils.rx.ResponseSubscriber
import com.cydefen.basecore.utils.rx.RxTransformers
import com.cydefen.entity.response.Response
import javax.inject.Inject

class HelpPresenter @Inject constructor(dataManager: DataManager) : BasePresenter<HelpContract.View>(dataManager),HelpContract.Presenter {

    override fun queryHelp(keyword: String?) {
        // A null keyword is passed through unchanged to the model.
        model.queryHelp(keyword)
                .compose(RxTransformers.viewTransformer(view))
                .subscribe(object : ResponseSubscriber<Response<Help>>(){
                    override fun onNext(t: Response<Help>?) {
                        // A null response or null data reaches the view as null, which the view
                        // ignores.
                        view.loadHelpList(t?.data)
                    }

                    override fun onError(e: ApiException?) {
                       // A null exception or missing message becomes an empty string, so showError
                       // never receives null from this subscriber.
                       view.showError(e?.errMsg?:"")
                    }

                    override fun onError(e: Throwable?) {
                        view.showError(e?.message?:"")
                    }

                })
    }
}
