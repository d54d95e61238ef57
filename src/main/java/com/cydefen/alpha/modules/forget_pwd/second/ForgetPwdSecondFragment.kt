/*
 * Hosts the second password-reset screen. Dagger injects the presenter in onCreate. onCreateView
 * inflates the binding and routes throttled confirm-button clicks to SubmitClickAction, which
 * passes the typed passwords to the presenter. The presenter reports back through showError, which
 * shows a toast, and through modifySuccessful, which closes the hosting activity.
 */
package com.cydefen.alpha.modules.forget_pwd.second

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxbinding.view.RxView
import com.cydefen.alpha.base.BaseFragment
import com.cydefen.alpha.databinding.FragmentForgetPwdSecondBinding
import com.cydefen.basecore.utils.ToastUtils
import com.trello.rxlifecycle.LifecycleTransformer
import com.trello.rxlifecycle.android.FragmentEvent
import java.util.concurrent.TimeUnit
import javax.inject.Inject

public class ForgetPwdSecondFragment @Inject constructor() : BaseFragment<ForgetPwdSecondContract.View2, ForgetPwdSecondPresenter>()
, ForgetPwdSecondContract.View2 {

    @Inject lateinit var mPresenter: ForgetPwdSecondPresenter

    public lateinit var mBinding: FragmentForgetPwdSecondBinding

    override fun createPresenter(): ForgetPwdSecondPresenter {
        return mPresenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so mPresenter is already set if the base class
        // calls createPresenter there; reading the lateinit field earlier would throw.
        getAppComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentForgetPwdSecondBinding.inflate(inflater, container, false)
        mBinding.presenter = this
        // This must come after mBinding is assigned, because both the subscription and
        // SubmitClickAction read views from the binding.
        subscribeSubmitClicks(this)
        return mBinding.root
    }

    /**
     * The subscription ends at DESTROY. Taps at 0s and 2s submit once, and a later tap at 3.5s
     * submits again.
     */
    private fun subscribeSubmitClicks(fragment: ForgetPwdSecondFragment) {
        // Ignore further taps on the confirm button for 3 seconds
        RxView.clicks(fragment.mBinding.btnConfirm)
                .throttleFirst(3 , TimeUnit.SECONDS)
                .compose(fragment.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(SubmitClickAction(fragment))
    }


    override fun showError(message: String?) {
        ToastUtils.showToast(context, message)
    }

    override fun <T> bindLifecycle(): LifecycleTransformer<T> {
        return this.bindToLifecycle()
    }

    override fun modifySuccessful() {
        // activity is null once the fragment is detached, and then nothing is finished.
        activity?.finish()
    }
}
