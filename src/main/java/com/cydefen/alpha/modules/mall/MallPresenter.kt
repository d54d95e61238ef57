/*
 * Fetches one page of miners from the data manager, bound to the view's lifecycle, and reports the
 * result back to the view. On success it passes the response's data, which may be null, to
 * loadMiners. Both error callbacks show a message instead and leave the view's page unchanged.
 * Every path then calls dimissLoadingMore, so the refresh and load-more spinners stop whatever the
 * outcome.
 */
package com.cydefen.alpha.modules.mall

import com.cydefen.alpha.base.BasePresenter
import com.cydefen.alpha.data.DataManager
import com.cydefen.alpha.pojo.Miner
import com.cydefen.basecore.utils.exception.ApiException
import com.cydefen.basecore.utils.rx.ResponseSubscriber
import com.cydefen.basecore.utils.rx.RxTransformers
import javax.inject.Inject

class MallPresenter @Inject constructor(dataManager: DataManager) : BasePresenter<MallContract.View>(dataManager),MallContract.Presenter {

    override fun showMiners(page: Int) {
        model.getMinersPage(page)
                .compose(RxTransformers.bindToLifecycle(view))
                .subscribe(object :ResponseSubscriber<com.cydefen.entity.response.Response<List<Miner>>>(){
                    override fun onNext(response: com.cydefen.entity.response.Response<List<Miner>>?) {
                        view.loadMiners(response?.data)
                        view.dimissLoadingMore()
                    }

                    // API failures show their errMsg. Other throwables, handled below, fall back
                    // to their exception message.
                    override fun onError(exception: ApiException?) {
                        view.showError(exception?.errMsg)
                        view.dimissLoadingMore()
                    }

                    override fun onError(e: Throwable?) {
                        view.showError(e?.message)
                        view.dimissLoadingMore()
                    }

                })
    }
}
