/*
 * Hosts the password-login screen and forwards user input to an injected LoginByPasswordPresenter.
 * Dagger fills mPresenter in onCreate, and createPresent hands that instance to the base class.
 * The inflated layout reaches login through the fragment. On success the fragment announces the
 * login over RxBus and closes its activity.
 */
package com.cydefen.alpha.modules.login.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.alpha.base.BaseFragment
import com.cydefen.alpha.databinding.FragmentLoginPwdBinding
import com.cydefen.alpha.model.LoginEvent
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.basecore.utils.rxbus.RxBus
import com.trello.rxlifecycle.LifecycleTransformer
import javax.inject.Inject

class LoginByPasswordFragment @Inject constructor() : BaseFragment<LoginByPasswordContract.View, LoginByPasswordPresenter>(),LoginByPasswordContract.View {


    @Inject
    lateinit var mPresenter: LoginByPasswordPresenter

    lateinit var mBinding: FragmentLoginPwdBinding

    override fun createPresent(): LoginByPasswordPresenter = mPresenter

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // mPresenter is lateinit and createPresent returns it, so injection has to run before
        // anything calls createPresent.
        appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentLoginPwdBinding.inflate(inflater,container,false)
        // The layout's presenter variable is the fragment itself, not mPresenter.
        mBinding.presenter = this
        return mBinding.root
    }

    override fun login() {
        // Field text is read at call time and passed unchecked, because emptiness checks happen in
        // the presenter.
        mPresenter.login(mBinding.etPhone.text.toString(),mBinding.etPassword.text.toString())
    }

    override fun loginSuccessful() {
        RxBus.getDefault().post(LoginEvent(true))
        // If the fragment is detached, activity is null and nothing is finished, but the event
        // above is still posted.
        activity?.finish()
    }

    override fun showError(message: String?) {
        ToastUtils.showToast(context, message)
    }
}
