/*
 * Fetches one miner's details for the stored user id and passes the result to the bound view. The
 * request goes through model and is bound to the view's lifecycle. On success the view gets
 * loadMinerDetail; an API error or any other failure goes to showError instead.
 */
package com.cydefen.alpha.modules.main.mine_field.detail

import com.cydefen.alpha.base.BasePresenter
import com.cydefen.alpha.data.DataManager
import com.cydefen.alpha.pojo.Miner
import com.cydefen.basecore.utils.PrefsUtils
import com.cydefen.basecore.utils.exception.ApiException
import com.cydefen.basecore.utils.rx.ResponseSubscriber
import com.cydefen.basecore.utils.rx.RxTransformers
import com.cydefen.entity.response.Response
import javax.inject.Inject

class MiningDetailPresenter @Inject constructor(dataManager: DataManager) : BasePresenter<MiningDetailContract.View>(dataManager), MiningDetailContract.Presenter {

    override fun getMinerDetail(mid: Int) {
        model.getMinerDetail(PrefsUtils.getUserId(),mid)
                .compose(RxTransformers.bindToLifecycle(view))
                .subscribe(object : ResponseSubscriber<Response<Miner>>(){
                    override fun onSuccess(t: Response<Miner>?) {
                        // A response without data still reaches the view, as null, so
                        // loadMinerDetail must handle that case.
                        view.loadMinerDetail(t?.data)
                    }

                    override fun onError(e: Throwable?) {
                        view.showError(e?.message)
                    }

                    override fun onApiError(e: ApiException?) {
                        view.showError(e?.errMsg)
                    }

                })
    }
}
