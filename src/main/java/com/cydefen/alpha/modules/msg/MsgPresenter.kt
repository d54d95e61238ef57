/*
 * Sends the message screen's three requests to the DataManager model and passes the results back
 * to the view: fetch one page of the stored user's messages, mark one message read, and delete one
 * message. Each request is bound to the view's lifecycle before it subscribes. Each subscriber
 * handles API errors and other throwables separately, and both kinds go to showError. Only the
 * list query also calls completeLoadingMore, on success and on both error paths.
 */
package com.cydefen.alpha.modules.msg

import com.cydefen.alpha.base.BasePresenter
import com.cydefen.alpha.data.DataManager
import com.cydefen.alpha.pojo.Message
import com.cydefen.basecore.utils.PrefsUtils
import com.cydefen.basecore.utils.exception.ApiException
import com.cydefen.basecore.utils.rx.ResponseSubscriber
import com.cydefen.basecore.utils.rx.RxTransformers
import com.cydefen.entity.response.Response
import javax.inject.Inject

class MsgPresenter @Inject constructor(dataManager: DataManager) : BasePresenter<MsgContract.View>(dataManager), MsgContract.Presenter {

    override fun queryMymsgList(page: Int) {
        // The user id is read from preferences on every call, not cached in the presenter.
        model.getMessages(PrefsUtils.getUserId(), page)
                .compose(RxTransformers.bindToLifecycle(view))
                .subscribe(object : ResponseSubscriber<Response<MutableList<Message>>>() {
                    override fun onNext(t: Response<MutableList<Message>>?) {
                        // t?.data can be null. loadMessages still runs and still advances the
                        // view's page counter.
                        view.loadMessages(t?.data)
                        // Called after loadMessages, so the spinners stop only once the new items
                        // are in place.
                        view.completeLoadingMore()
                    }

                    override fun onError(e: ApiException?) {
                        view.showError(e?.errMsg)
                        view.completeLoadingMore()
                    }

                    override fun onError(e: Throwable?) {
                        view.showError(e?.message.orEmpty())
                        view.completeLoadingMore()
                    }

                })
    }

    override fun setReadMsg(id: Int, position: Int) {
        // The position is not sent to the server. It is only handed back to the view on success.
        model.markMessageRead(id)
                .compose(RxTransformers.bindToLifecycle(view))
                .subscribe(object : ResponseSubscriber<Response<Any>>() {
                    override fun onNext(t: Response<Any>?) {
                        view.readMsgSuccessful(position)
                    }

                    override fun onError(e: ApiException?) {
                        view.showError(e?.errMsg)
                    }

                    override fun onError(e: Throwable?) {
                        view.showError(e?.message)
                    }

                })
    }

    override fun delMyMsg(id: Int, position: Int) {
        // A failed delete leaves the row in place and only shows the error.
        model.deleteMessage(id)
                .compose(RxTransformers.bindToLifecycle(view))
                .subscribe(object : ResponseSubscriber<Response<Any>>() {
                    override fun onNext(t: Response<Any>?) {
                        view.deleteSuccessful(position)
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
