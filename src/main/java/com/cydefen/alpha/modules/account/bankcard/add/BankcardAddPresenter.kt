/*
 * Validates the entered bank card fields, builds a request map with the stored user id and a fixed
 * payment type, and submits it through model, bound to the view's lifecycle. Results reach the
 * view as showError messages and, on a response, addAccountSuccessful.
 */
package com.cydefen.alpha.modules.account.bankcard.add

import android.text.TextUtils
import com.cydefen.alpha.base.BasePresenter
import com.cydefen.alpha.data.Constant
import com.cydefen.alpha.data.DataManager
import com.cydefen.alpha.util.isEmptyCheck
import com.cydefen.basecore.utils.PrefsUtils
import com.cydefen.basecore.utils.rx.RxTransformers
import com.cydefen.basecore.utils.rx.ResponseSubscriber
import com.cydefen.basecore.utils.exception.ApiException
import com.cydefen.entity.response.Response
import javax.inject.Inject

class BankcardAddPresenter @Inject constructor(dataManager: DataManager)
    : BasePresenter<BankcardAddContract.View>(dataManager),BankcardAddContract.Presenter
{

    override fun insertPaymentInfo(realName: String, bankCode: String, bankName: String, bankAddress: String) {
        // Checks run in order, and the first that returns true ends the call, so only one prompt
        // appears; the address is never checked here.
        if (isEmptyCheck(view,realName,"请输入真实姓名"))return
        if (isEmptyCheck(view,bankCode,"请输入银行卡号"))return
        if (isEmptyCheck(view,bankName,"请输入银行名称"))return
        val query = hashMapOf<String,Any>(
                "type" to Constant.PayType.alipay,
                "cid" to PrefsUtils.getUserId(),
                "realname" to realName,
                "bankcode" to bankCode,
                "name" to bankName)

        // The bankaddr key is added only for a non-empty address; TextUtils.isEmpty also treats
        // null as empty.
        if (!TextUtils.isEmpty(bankAddress)){
            query["bankaddr"] = bankAddress
        }

        model.insertPaymentInfo(query)
        .compose(RxTransformers.bindLifecycle(view))
        .subscribe(object :ResponseSubscriber<Response<Any>>(){
            // On any response, the server's desc text is shown first, then the view is told to
            // finish.
            override fun onNext(t: Response<Any>?) {
                view.showError(t?.desc)
                view.addAccountSuccessful()
            }

            // API errors show their errMsg, while other throwables fall through to the overload
            // below and show their message.
            override fun onError(apiException: ApiException?) {
                view.showError(apiException?.errMsg)
            }

            override fun onError(e: Throwable?) {
                view.showError(e?.message)
            }
        })
    }
}
