/*
 * Fetches the market price list from the data manager's stream and routes each outcome to the
 * bound view. Every path, whether success, API error or other error, ends by calling
 * dismissLoadingMore so the view's refresh state is cleared.
 */
package com.cydefen.alpha.modules.market

import com.cydefen.alpha.base.BasePresenter
import com.cydefen.alpha.data.DataManager
import com.cydefen.alpha.pojo.Market
import com.cydefen.basecore.utils.exception.ApiException
import com.cydefen.basecore.utils.rx.ResponseSubscriber
import com.cydefen.basecore.utils.rx.RxTransformers
import com.cydefen.entity.response.Response
import javax.inject.Inject

class MarketPresenter @Inject constructor(dataManager:DataManager):BasePresenter<MarketContract.View>(dataManager),MarketContract.Presenter{
    override fun queryCostprice() {
        model
                .marketPrices
                .compose(RxTransformers.applyView(getView()))
                .subscribe(object : ResponseSubscriber<Response<List<Market>?>>() {
                    override fun onSuccess(t: Response<List<Market>?>?) {
                        // The data may be null, from either a null response or a null payload, and
                        // is passed on unchanged.
                        getView().loadMarkets(t?.data)
                        getView().dismissLoadingMore()
                    }

                    override fun onApiError(e: ApiException?) {
                        // The API exception's errMsg is shown; a null exception yields a null
                        // message for the toast.
                        getView().showError(e?.errMsg)
                        getView().dismissLoadingMore()
                    }

                    override fun onError(e: Throwable?) {
                        getView().showError(e?.message)
                        getView().dismissLoadingMore()
                    }

                })
    }

}
