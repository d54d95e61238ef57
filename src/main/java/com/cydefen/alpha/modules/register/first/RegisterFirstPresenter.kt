/*
 * Runs the first registration step: it checks the entered fields locally, asks the server to
 * validate them, and on success sends the view to the second step with the same values. It also
 * loads the country list and an agreement text for the view. Every request is composed through
 * RxTransformers.bindToLifecycle with the view, and its result or error is passed back to that
 * view. Only checkParams shows and dismisses the loading dialog; the other two report errors
 * without one.
 */
package com.cydefen.alpha.modules.register.first

import android.text.TextUtils
import com.cydefen.alpha.base.BasePresenter
import com.cydefen.alpha.data.DataManager
import com.cydefen.basecore.utils.exception.ApiException
import com.cydefen.basecore.utils.rx.ResponseSubscriber
import com.cydefen.basecore.utils.rx.RxTransformers
import com.cydefen.entity.Area
import com.cydefen.entity.response.Response
import javax.inject.Inject

class RegisterFirstPresenter  @Inject constructor(dataManager: DataManager): BasePresenter<RegisterFirstContract.View>(dataManager), RegisterFirstContract.Presenter{
    override fun checkParams(phone:String,password:String,passwordAgain:String,invitationCode:String?,areaCode: String){
        // Shows the error and returns true when the value is empty; the view's button is enabled again
        fun checkEmpty(params:String,error:String):Boolean{
            return if (TextUtils.isEmpty(params)){
                view.dismissLoadingDialog()
                view.showError(error)
                true
            }else{
                false
            }
        }
       // The checks short-circuit in order: phone, then password, then passwordAgain. For example,
       // an empty phone with a filled password shows only the phone message and sends nothing.
       if (!checkEmpty(phone,"请输入手机号") && !checkEmpty(password,"请输入密码") && !checkEmpty(passwordAgain,"请输入交易密码")){
           // Both null and "" become null, so the request never carries an empty invitation code.
           val qcode=if (!TextUtils.isEmpty(invitationCode)) invitationCode else null
           // The dialog opens only after every check passes, and each of the three callbacks below
           // closes it.
           view.showLoadingDialog()

           model.validateRegister(phone,password,qcode,areaCode,passwordAgain)
                   .compose<Response<Any>>(RxTransformers.bindToLifecycle<Response<Any>>(view))
                   .subscribe(object : ResponseSubscriber<Response<Any>>(){
                       override fun onSuccess(t: Response<Any>?) {
                           // The view gets the invitationCode exactly as passed in, not qcode.
                           view.toRegisterSecondPage(phone,password,invitationCode,areaCode,passwordAgain)
                           view.dismissLoadingDialog()
                       }

                       override fun onError(e: Throwable?) {
                           view.dismissLoadingDialog()
                           view.showError(e?.message)
                       }

                       // Server-side failures arrive as ApiException and report errMsg, while
                       // other errors in onError report message.
                       override fun onFailure(e: ApiException?) {
                           view.dismissLoadingDialog()
                           view.showError(e?.errMsg)
                       }
                   })
       }
    }

    override fun queryCountryList() {
        model.getCountryList()
                .compose<Response<List<Area>>>(RxTransformers.bindToLifecycle<Response<List<Area>>>(view))
                .subscribe(object : ResponseSubscriber<Response<List<Area>>>(){
                    override fun onSuccess(t: Response<List<Area>>?) {
                        // The data may be null, and it is passed on to loadAreas unchanged.
                        view.loadAreas(t?.data)
                    }

                    override fun onFailure(e: ApiException?) {
                        view.showError(e?.errMsg)
                    }

                    override fun onError(e: Throwable?) {
                        view.showError(e?.message)
                    }
                })
    }

    override fun getAgreement(type: Int) {
        model.getAgreement(type)
                .compose(RxTransformers.bindToLifecycle<Response<String>>(view))
                .subscribe(object : ResponseSubscriber<Response<String>>(){
                    override fun onSuccess(t: Response<String>?) {
                        // The requested type is passed back with the text so the view can tell
                        // which agreement it received.
                        view.toAgreementPage(type,t?.data)
                    }

                    override fun onFailure(e: ApiException?) {
                        view.showError(e?.errMsg)
                    }

                    override fun onError(e: Throwable?) {
                        view.showError(e?.message)
                    }
                })
    }
}
