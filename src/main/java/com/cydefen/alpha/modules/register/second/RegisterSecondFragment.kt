/*
 * Shows the second registration step. It inflates the binding, sets itself as the binding's view,
 * and fills the tip with the phone number from the "login" argument. When toRegister is called, it
 * passes the typed code and the fragment's arguments to the injected presenter. When the presenter
 * reports success, the hosting activity is finished, and errors appear as toasts.
 */
package com.cydefen.alpha.modules.register.second

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.alpha.base.BaseFragment
import com.cydefen.alpha.customview.VerifyCodeInputView
import com.cydefen.alpha.databinding.FragmentRegisterSecondBinding
import com.cydefen.basecore.utils.SpanUtils
import com.cydefen.basecore.utils.ToastUtils
import com.trello.rxlifecycle.LifecycleTransformer
import javax.inject.Inject

class RegisterSecondFragment @Inject constructor() : BaseFragment<RegisterSecondContract.View, RegisterSecondPresenter>(), VerifyCodeInputView.VerifyCodeInputListener ,RegisterSecondContract.View {
    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    @Inject
    lateinit var mPresenter: RegisterSecondPresenter

    /**
     * Returns the field-injected instance, so this must not be called before injection has set
     * mPresenter.
     */
    override fun createPresent(): RegisterSecondPresenter{
        return mPresenter
    }

    override fun registerSuccessful() {
        activity?.finish()
    }

    override fun onFinish(code: String) {
    }

    override fun toRegister() {
        // This reads mBinding, so it works only after onCreateView has run.
        mPresenter.handleRegister(mBinding.verifyCodeInput.text.toString(),arguments)
    }

    override fun showError(message: String?) {
        ToastUtils.showToast(context,message)
    }
    lateinit var mBinding: FragmentRegisterSecondBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentRegisterSecondBinding.inflate(inflater, container, false)
        // This lets the layout's bindings call back into this fragment.
        mBinding.view = this

        initPhoneNum()
        mBinding.verifyCodeInput.setListener(this)

        return mBinding.root
    }
    private fun initPhoneNum() {
        // When the "login" argument is absent, the tip text keeps its layout default.
        val phone = arguments?.getString("login")
        phone?.let {
            val ssb = SpanUtils().append("验证码已发送至").append(it).create()
            mBinding.tipText.text = ssb
        }
    }
}
