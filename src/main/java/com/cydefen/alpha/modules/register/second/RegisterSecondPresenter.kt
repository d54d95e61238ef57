/*
 * Sends the final registration request. The parameters are every entry of the arguments Bundle
 * plus the code under "validcode". getIsEmptyCheck is asked first with the view, the code and a
 * message, and a true result stops the request. The outcome goes to the view: registerSuccessful
 * on success, otherwise showError with the exception's text.
 */
package com.cydefen.alpha.modules.register.second

import android.os.Bundle
import com.cydefen.alpha.base.BasePresenter
import com.cydefen.alpha.data.DataManager
import com.cydefen.alpha.util.getIsEmptyCheck
import com.cydefen.basecore.utils.exception.ApiException
import com.cydefen.basecore.utils.rx.ResponseSubscriber
import com.cydefen.basecore.utils.rx.RxTransformers
import com.cydefen.entity.response.Response
import javax.inject.Inject

class RegisterSecondPresenter @Inject constructor(dataManager: DataManager): BasePresenter<RegisterSecondContract.View>(dataManager), RegisterSecondContract.Presenter{

    override fun handleRegister(verifyCode: String, arguments: Bundle?) {
        if (!getIsEmptyCheck().invoke(view, verifyCode, "请输入验证码")) {
            // Registration fields collected in the first step plus the verification code
            HashMap<String, Any?>().also { params ->
                arguments!!.keySet().forEach { key ->
                    params.put(key, arguments.get(key))
                }
                // This is put after the copy, so it overwrites any bundle entry with the same key.
                params.put("validcode", verifyCode)
                // Unlike step one, no loading dialog is shown around this request.
                model.register(params)
                        .compose(RxTransformers.bindToLifecycle(view))
                        .subscribe(object : ResponseSubscriber<Response<Any>>() {
                            override fun onFailure(e: ApiException?) {
                                view.showError(e?.errMsg)
                            }

                            override fun onError(e: Throwable?) {
                                view.showError(e?.message)
                            }

                            override fun onSuccess(t: Response<Any>?) {
                                view.registerSuccessful()
                            }
                        })
            }
        }
    }
}
