/*
 * Fetches one red packet's details for the current user and passes the result or an error message
 * to the contract view. The request is built from the user id stored in prefs and the given id,
 * composed with the schedulers transformer tied to the view, and consumed by a ResponseSubscriber.
 */
package com.cydefen.alpha.modules.main.red_packet.detail

import com.cydefen.alpha.base.BasePresenter
import com.cydefen.alpha.data.DataManager
import com.cydefen.alpha.pojo.RedPacket
import com.cydefen.basecore.utils.PrefsUtils
import com.cydefen.basecore.utils.exception.ApiException
import com.cydefen.basecore.utils.rx.ResponseSubscriber
import com.cydefen.basecore.utils.rx.RxTransformers
import com.cydefen.entity.response.Response
import javax.inject.Inject

class RedPacketDetailPresenter @Inject constructor(dataManager: DataManager) : BasePresenter<RedPacketDetailContract.View>(dataManager), RedPacketDetailContract.Presenter {

    override fun getRedpackDetail(id: Int?) {
        model.getRedPacketDetail(PrefsUtils.getUserId(), id)
                .compose(RxTransformers.applySchedulers(view))
                .subscribe(object : ResponseSubscriber<Response<RedPacket>>() {
                    override fun onNext(t: Response<RedPacket>?) {
                        // The response's data may be null, and the view's loadDetails accepts
                        // that.
                        view.loadDetails(t?.data)
                    }

                    override fun onError(e: ApiException?) {
                        view.showError(e?.errMsg)
                    }

                    override fun onError(e: Throwable?) {
                        view.showError(e?.message)
                    }
                })

    }
}
