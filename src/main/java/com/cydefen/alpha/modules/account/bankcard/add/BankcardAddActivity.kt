/*
 * Screen for entering a bank card's holder name, card number, bank name and optional branch
 * address. A click on the save button passes the four text fields to the presenter, which
 * validates and submits them. The presenter then calls back addAccountSuccessful to close the
 * screen, or showError to toast a message. The component injects the presenter before
 * super.onCreate runs, so the field is already set if base-class setup calls createPresent.
 */
package com.cydefen.alpha.modules.account.bankcard.add

import android.databinding.DataBindingUtil
import android.os.Bundle
import com.jakewharton.rxbinding.view.RxView
import com.cydefen.alpha.R
import com.cydefen.alpha.base.BaseActivity
import com.cydefen.alpha.databinding.ActivityBankcardAddBinding
import com.cydefen.basecore.utils.ToastUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.trello.rxlifecycle.LifecycleTransformer
import com.trello.rxlifecycle.android.ActivityEvent
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@Route(path = "/user/bankcard_add")
class BankcardAddActivity : BaseActivity<BankcardAddContract.View, BankcardAddPresenter>(), BankcardAddContract.View {

    companion object {
        /**
         * Navigates by the same route path declared on the class, so the two strings must stay
         * identical.
         */
        fun start() {
            ARouter.getInstance().build("/user/bankcard_add").navigation()
        }
    }

    @Inject
    lateinit var presenter: BankcardAddPresenter

    private lateinit var mBinding: ActivityBankcardAddBinding

    /**
     * Hands the injected field to the base class; because it is lateinit, reading it before
     * appComponent.inject would throw.
     */
    override fun createPresent(): BankcardAddPresenter {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent.inject(this)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_bankcard_add)

        loadImage(mBinding.titleBar, true, true)

        // throttleFirst keeps only the first click in each 1500 ms window, so a double tap within
        // 1.5 s sends one request; the subscription is disposed on DESTROY.
        RxView.clicks(mBinding.btnSave)
                .throttleFirst(1500, TimeUnit.MILLISECONDS)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe {
                    // The address field may be left empty, and the presenter then leaves it out of
                    // the request.
                    mPresenter
                            .insertPaymentInfo(mBinding.etRealName.text.toString(),
                                    mBinding.etBankcardCode.text.toString(),
                                    mBinding.etBankName.text.toString(),
                                    mBinding.etBankAddress.text.toString())
                }
    }

    override fun addAccountSuccessful() {
        finish()
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun showError(message: String?) {
        ToastUtils.showToast(this, message)
    }


}
