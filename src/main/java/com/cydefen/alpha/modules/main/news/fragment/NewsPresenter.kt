package com.cydefen.alpha.modules.main.news.fragment

import com.cydefen.alpha.base.BasePresenter
import com.cydefen.alpha.data.DataManager
import com.cydefen.alpha.pojo.RedPacket
import com.cydefen.basecore.utils.PrefsUtils
import com.cydefen.basecore.utils.exception.ApiException
import com.cydefen.basecore.utils.rx.ResponseSubscriber
import com.cydefen.basecore.utils.rx.RxTransformers
import com.cydefen.entity.response.Response
import javax.inject.Inject

class NewsPresenter @Inject constructor(
        dataManager: DataManager
):BasePresenter<NewsContract.View>(dataManager),NewsContract.Presenter{

    /**
     * Read on every request, so a login after this presenter was built is seen.
     */
    private val cid: Int get() = PrefsUtils.getUserId()

    override fun queryInformation(type: Int, page: Int) {
        // The stream is bound to the view lifecycle. Each of the three outcomes ends with
        // cancelRefreshingOrLoadingMore, so the loading state is always cleared.
        model.queryInformation(cid,type,page)
                .compose(RxTransformers.bindToLifecycle(view))
                .subscribe(object : ResponseSubscriber<Response<List<RedPacket>>>(){
                    override fun onNext(response: Response<List<RedPacket>>?) {
                        // A null response gives loadNews null rather than an empty list.
                        view.loadNews(response?.data)
                        view.cancelRefreshingOrLoadingMore()
                    }

                    override fun onError(e: Throwable?) {
                        view.showError(e?.message)
                        view.cancelRefreshingOrLoadingMore()
                    }

                    override fun onApiError(c: ApiException?) {
                        view.showError(c?.errMsg)
                        view.cancelRefreshingOrLoadingMore()
                    }

                })
    }

}
