/*
 * Runs the first password-reset screen: it reads the phone number and verification code, hands
 * each request to the injected presenter, and reacts to the presenter's callbacks. onCreate
 * injects dependencies, onCreateView inflates the binding and wires the send-code button, and the
 * presenter later calls sendVerifyCodeSuccessful, validateSuccessful or showError. On successful
 * validation, phone, code and token travel in a Bundle to the injected second fragment.
 */
package com.cydefen.alpha.modules.forget_pwd.first

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxbinding.view.RxView
import com.cydefen.alpha.base.BaseFragment
import com.cydefen.alpha.databinding.FragmentForgetPwdFirstBinding
import com.cydefen.alpha.modules.forget_pwd.second.ForgetPwdSecondFragment
import com.cydefen.basecore.utils.CountDownHelper
import com.cydefen.basecore.utils.ToastUtils
import com.trello.rxlifecycle.LifecycleTransformer
import com.trello.rxlifecycle.android.FragmentEvent
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ForgetPwdFirstFragment @Inject constructor(): BaseFragment<ForgetPwdFirstContract.View, ForgetPwdFirstPresenter>(), ForgetPwdFirstContract.View {

    @Inject
    lateinit var mPresenter: ForgetPwdFirstPresenter
    @Inject
    lateinit var mForgetPwdSecondFragment: ForgetPwdSecondFragment
    lateinit var  mBinding: FragmentForgetPwdFirstBinding


    override fun createPresent()= mPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before anything calls createPresent, since reading the lateinit
        // mPresenter earlier throws.
        appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentForgetPwdFirstBinding.inflate(inflater, container, false)
        // The layout's presenter variable receives the fragment itself, not mPresenter.
        mBinding.presenter = this
        initListener()
        return mBinding.root
    }
    private fun initListener() {
        // throttleFirst lets the first click through and drops the rest for 5 seconds, so clicks
        // at 0s, 2s and 6s send only two requests. The subscription ends at DESTROY.
        RxView.clicks(mBinding.tvGetVerifyCode)
                .throttleFirst(5000, TimeUnit.MILLISECONDS)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe { mPresenter.getVerifyCode(mBinding.etPhone.text.toString()) }
    }

    override fun sendVerifyCodeSuccessful() {
        CountDownHelper.startCountDown(mBinding.tvGetVerifyCode)
    }

    /**
     * Reads both fields at call time and lets the presenter check them.
     */
    override fun toNextPage() {
        mPresenter.validForgetPwd(mBinding.etPhone.text.toString(), mBinding.etVerifyCode.text.toString())
    }

    /**
     * token is null when the response carried no data. The same injected fragment instance is
     * reused, and its arguments are replaced on each success.
     */
    override fun validateSuccessful(phone: String, verifyCode: String, token: String?) {
        val bundle = Bundle()
        bundle.putString("phone", phone)
        bundle.putString("validcode", verifyCode)
        bundle.putString("token", token)
        mForgetPwdSecondFragment.arguments = bundle
        start(mForgetPwdSecondFragment)
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> = bindToLifecycle()

    override fun showError(message: String?) {
        ToastUtils.showToast(context, message)
    }
}
