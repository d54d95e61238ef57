/*
 * Shows the SMS login screen and forwards its input to the injected presenter, which calls back
 * through this fragment's view methods. Throttled taps on the code button send the phone text. A
 * code-sent callback starts a countdown on that button, and a successful login broadcasts an event
 * and closes the host activity.
 */
package com.cydefen.alpha.modules.login.sms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxbinding.view.RxView
import com.cydefen.alpha.base.BaseFragment
import com.cydefen.alpha.databinding.FragmentLoginSmsBinding
import com.cydefen.alpha.model.LoginEvent
import com.cydefen.basecore.utils.CountDownHelper
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.basecore.utils.rxbus.RxBus
import com.trello.rxlifecycle.LifecycleTransformer
import com.trello.rxlifecycle.android.FragmentEvent
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class LoginBySmsFragment @Inject constructor() : BaseFragment<LoginBySmsContract.View, LoginBySmsPresenter>(), LoginBySmsContract.View {

    @Inject
    lateinit var mPresenter : LoginBySmsPresenter

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding : FragmentLoginSmsBinding


    override fun createPresent(): LoginBySmsPresenter {
        return mPresenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, also for a fragment the system recreates.
        appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentLoginSmsBinding.inflate(inflater, container, false)
        // The layout variable named presenter is given this fragment rather than mPresenter.
        mBinding.presenter = this
        initListener()
        return mBinding.root
    }

    private fun initListener(){
        // throttleFirst keeps a tap and drops the rest for 5000 ms. Taps at 0 s, 2 s and 6 s send
        // two requests, at 0 s and 6 s. The subscription ends on DESTROY.
        RxView.clicks(mBinding.tvGetVerifyCode).throttleFirst(5000, TimeUnit.MILLISECONDS)
                .compose(bindUntilEvent<Void>(FragmentEvent.DESTROY))
                .subscribe({
                    mPresenter.sendEnter(mBinding.etPhone.text.toString())

                })


    }

    override fun sendVerifyCodeSuccessful() {
        CountDownHelper.startCountDown(mBinding.tvGetVerifyCode)
    }

    override fun login(){
        mPresenter.login(mBinding.etPhone.text.toString(), mBinding.etVerifyCode.text.toString())
    }

    override fun loginSuccessful() {
        // The event is posted before finish(). Once detached, activity is null, so finish is
        // skipped.
        RxBus.getInstance().post(LoginEvent(true))
        activity?.finish()
    }

    override fun <T : Any?> getBindToLifecycle(): LifecycleTransformer<T> {
        return this.bindToLifecycle()
    }

    override fun showError(errorMessage: String?) {
        ToastUtils.showToast(context, errorMessage)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }



}
