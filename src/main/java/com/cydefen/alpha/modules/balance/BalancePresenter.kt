/*
 * Runs the balance screen's two requests, fetching the user's default address and buying a miner,
 * and reports results to the view. Both calls read the user id from PrefsUtils, are composed with
 * RxTransformers.bindLifecycle(view), and send API errors and other throwables to view.showError.
 * A successful purchase first posts its PayInfo on the RxBus, then passes info to aliPay or payReq
 * to wxPay, depending on payType.
 */
package com.cydefen.alpha.modules.balance

import android.app.Activity
import com.cydefen.alpha.base.BasePresenter
import com.cydefen.alpha.data.Constant
import com.cydefen.alpha.data.DataManager
import com.cydefen.basecore.pojo.PayInfo
import com.cydefen.basecore.utils.PrefsUtils
import com.cydefen.basecore.utils.exception.ApiException
import com.cydefen.basecore.utils.rx.ResponseSubscriber
import com.cydefen.basecore.utils.rxbus.RxBus
import com.cydefen.basecore.utils.rx.RxTransformers
import com.cydefen.entity.Address
import com.cydefen.entity.response.Response
import javax.inject.Inject

class BalancePresenter @Inject constructor(dataManager: DataManager) : BasePresenter<BalanceContract.View>(dataManager), BalanceContract.Presenter {


    override fun getDefaultAddress() {
        model.getDefaultAddress(PrefsUtils.getUserId())
                .compose(RxTransformers.bindLifecycle(view))
                .subscribe(object : ResponseSubscriber<Response<Address>>() {
                    override fun onNext(t: Response<Address>?) {
                       // A null response or missing data reaches loadAddress as null, so the view
                       // must accept null.
                       view.loadAddress(t?.data)
                    }

                    // API failures show errMsg, while any other Throwable shows its message in the
                    // next overload.
                    override fun onError(e: ApiException?) {
                        view.showError(e?.errMsg)
                    }

                    override fun onError(e: Throwable?) {
                        view.showError(e?.message)
                    }

                })
    }

    override fun handlePayminer(activity: Activity,minerId: Int, count: Int, addressId: Int?, payType: Int) {
        model.payMiner(PrefsUtils.getUserId(),minerId,count,addressId,payType)
                .compose(RxTransformers.bindLifecycle(view))
                .subscribe(object : ResponseSubscriber<Response<PayInfo>>(){
                    override fun onNext(t: Response<PayInfo>?) {
                        // The PayInfo is posted before payment starts, even when it is null.
                        RxBus.getDefault().post(t?.data)
                        // Any payType other than alipay or weixin still posts the result but
                        // starts no payment.
                        if(payType == Constant.PayType.alipay){
                            aliPay(activity,t?.data?.info)
                        }else if(payType == Constant.PayType.weixin){
                            wxPay(activity,t?.data?.payReq)
                        }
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
