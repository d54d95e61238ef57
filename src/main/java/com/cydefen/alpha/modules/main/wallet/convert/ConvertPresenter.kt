/*
 * Drives a wallet conversion screen by asking the model for the "bts" conversion rule and for a
 * conversion of an amount. Each request goes through RxTransformers.applySchedulers with the view.
 * Its ResponseSubscriber then hands the data, a message or the completion to the view.
 */
package com.cydefen.alpha.modules.main.wallet.convert

import com.cydefen.alpha.base.BasePresenter
import com.cydefen.alpha.data.DataManager
import com.cydefen.alpha.pojo.ConvertRule
import com.cydefen.alpha.util.getIsEmptyCheck
import com.cydefen.basecore.utils.PrefsUtils
import com.cydefen.basecore.utils.exception.ApiException
import com.cydefen.basecore.utils.rx.ResponseSubscriber
import com.cydefen.basecore.utils.rx.RxTransformers
import com.cydefen.entity.response.Response
import javax.inject.Inject

class ConvertPresenter @Inject constructor(dataManager: DataManager) : BasePresenter<ConvertContract.View>(dataManager), ConvertContract.Presenter {

    /**
     * 查询转啗规则*/

    override fun quertRule() {
        model.getConvertRule("bts").compose(RxTransformers.applySchedulers(getView()))
                .subscribe(object : ResponseSubscriber<Response<ConvertRule>>(){
                    override fun onNext(t: Response<ConvertRule>?) {
                        // A missing response, data or value all give 0.0, so the view always
                        // receives a number.
                        getView().loadRadio(t?.data?.value?.toDouble()?:0.0)
                    }

                    override fun onError(e: ApiException?) {
                        getView().showError(e?.errMsg)
                    }

                    // Failures that are not ApiException report the throwable's own message
                    // instead of errMsg.
                    override fun onError(e1: Throwable?) {
                        getView().showError(e1?.message)
                    }
                })
    }

    override fun moneyConvert(type : Int ,money: String, password: String) {
        // The amount is checked before the password, and the first empty field returns before any
        // request is made.
        if (getView().getIsEmptyCheck(money ,"请输入划转数量"))return
        if (getView().getIsEmptyCheck(password ,"请输入支付密码"))return


        model.convertMoney(PrefsUtils.getUserId() ,type ,money, password).compose(RxTransformers.applySchedulers(getView()))
                .subscribe(object : ResponseSubscriber<Response<Any>>(){
                    override fun onNext(t: Response<Any>?) {
                        // The server's desc text is shown through showError before the view is
                        // told the conversion succeeded.
                        getView().showError(t?.desc)
                        getView().convertSuccessful()
                    }

                    override fun onError(e: ApiException?) {
                        getView().showError(e?.errMsg)
                    }

                    override fun onError(e1: Throwable?) {
                        getView().showError(e1?.message)
                    }
                })
    }
}
