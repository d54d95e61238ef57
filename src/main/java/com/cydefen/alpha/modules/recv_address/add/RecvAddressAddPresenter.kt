/*
 * Validates a receiving address from the add-address form and saves it through the data manager's
 * model, reporting the outcome to the view. handleMyAddr turns the Address into a map keyed by
 * request field names. It requires a chosen province first, then a non-empty receiver, phone and
 * detailed address. Only after that does it subscribe to saveAddress, with schedulers taken from
 * the view, and route success, API failure or error messages back to that view.
 */
package com.cydefen.alpha.modules.recv_address.add

import com.cydefen.alpha.base.BasePresenter
import com.cydefen.alpha.data.DataManager
import com.cydefen.alpha.util.isEmptyCheck
import com.cydefen.basecore.utils.PrefsUtils
import com.cydefen.basecore.utils.exception.ApiException
import com.cydefen.basecore.utils.rx.ResponseSubscriber
import com.cydefen.basecore.utils.rx.RxTransformers
import com.cydefen.entity.Address
import com.cydefen.entity.response.Response
import javax.inject.Inject

class RecvAddressAddPresenter @Inject constructor(dataManager: DataManager) : BasePresenter<RecvAddressAddContract.View>(dataManager), RecvAddressAddContract.Presenter {

    override fun handleMyAddr(address: Address?, isDefault: Boolean) {
        var map: HashMap<String, Any?> = HashMap()
        map.put("cid", PrefsUtils.getUserId())
        // An id of 0 leaves the key out, so the request carries no id; any other value is sent as
        // id, including null from a null address.
        if (address?.id!=0) {
            map.put("id", address?.id)
        }

        // A proid of 0 means no province was picked, so the else branch shows a prompt and nothing
        // is sent.
        if (address?.proid!=0) {

            // Each check stops the method at the first field that isEmptyCheck flags, so later
            // fields and the save call are skipped.
            if (isEmptyCheck(view, address?.receiver, "请输入收货人姓名") as Boolean) {
                return
            }
            if (isEmptyCheck(view, address?.phone, "请输入收货人手机号") as Boolean) {
                return
            }
            if (isEmptyCheck(view, address?.address, "请输入详细地址") as Boolean) {
                return
            }

            map.put("proid", address?.proid)
            map.put("cityid", address?.cityid)
            map.put("areaid", address?.areaid)
            map.put("addressname", address?.address)
            map.put("phone", address?.phone)
            map.put("receiver", address?.receiver)
            // For example, isDefault true sends 1 and false sends -1.
            var defaultflag = if(isDefault) 1 else -1
            map.put("defaultflag", defaultflag)
            model.saveAddress(map)
                    .compose(RxTransformers.applySchedulers(view))
                    .subscribe(object : ResponseSubscriber<Response<Any>>() {
                        override fun onSuccess(t: Response<Any>?) {
                            // The response's desc is shown as a message before the view is told
                            // the save succeeded.
                            view.showError(t?.desc)
                            view.handleSuccessful()
                        }

                        override fun onFailure(apiException: ApiException?) {
                            view.showError(apiException?.errMsg)
                        }

                        override fun onError(e: Throwable?) {
                            view.showError(e?.message)
                        }

                    })
        } else {
            view.showError("请选择省/市/县")
        }
    }

}
