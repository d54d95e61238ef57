/*
 * Validates the two password entries, then sends a reset request built from the previous step's
 * arguments plus the new password. An empty field or a mismatch stops early with an error on the
 * attached view. Otherwise the repository call's outcome is shown on the view, and a response
 * finishes the screen.
 */
package com.cydefen.alpha.modules.forget_pwd.second

import android.os.Bundle
import com.cydefen.alpha.base.BasePresenter
import com.cydefen.alpha.data.DataRepository
import com.cydefen.alpha.util.getIsEmptyCheck
import com.cydefen.basecore.utils.rx.ResponseSubscriber
import com.cydefen.basecore.utils.rx.RxTransformers
import com.cydefen.basecore.utils.exception.ApiException
import com.cydefen.entity.response.Response
import java.util.HashMap
import javax.inject.Inject

public class ForgetPwdSecondPresenter @Inject constructor(dataManager: DataRepository) : BasePresenter<ForgetPwdSecondContract.View2>(dataManager), ForgetPwdSecondContract.Presenter {

    override fun handleForgetPwd(password: String, passwordAgain: String, arguments: Bundle?) {
        // A true result aborts the request, and || skips the second check when the first field
        // already failed.
        if (getIsEmptyCheck()(attachedView, password, "请输入密码") ||
                getIsEmptyCheck()(attachedView, passwordAgain, "请再次输入密码")) {
            return
        }
        // Strings are compared by content, so "abc" against "abd" shows an error and sends
        // nothing.
        if (password != passwordAgain) {
            attachedView.showError("两次输入的密码不一致")
            return
        }
        // Carry over every argument passed from the previous step
        val map = HashMap<String, Any?>()
        for (s in arguments!!.keySet()) {
            map.put(s, arguments.get(s))
        }
        // Because this put comes after the copy, it overwrites any "password" key that came in the
        // arguments.
        map.put("password" , password)

        model.resetPassword(  map)
                .compose(RxTransformers.bindToView(attachedView))
                .subscribe(object : ResponseSubscriber<Response<Any>>() {
                    // API failures show their errMsg, and any other throwable reaches
                    // onError(Throwable) below and shows its message.
                    override fun onError(e: ApiException?) {
                        attachedView.showError(e?.errMsg)
                    }

                    // The response data is shown as a toast before modifySuccessful closes the
                    // activity.
                    override fun onNext(response: Response<Any>?) {
                        attachedView.showError(response?.data.toString())
                        attachedView.modifySuccessful()
                    }

                    override fun onError(e: Throwable?) {
                        attachedView.showError(e?.message)
                    }
                })
    }
}
