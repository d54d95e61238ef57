/*
 * Shows a list of payment account types and, once one is picked, opens the matching add-account
 * screen and closes itself. The presenter arrives by injection and goes to the base class through
 * createPresent. The activity binds itself into the layout so the layout can call addAccount.
 */
package com.cydefen.alpha.modules.account.types

import android.databinding.DataBindingUtil
import android.os.Bundle
import com.cydefen.alpha.R
import com.cydefen.alpha.base.BaseActivity
import com.cydefen.alpha.data.Constant
import com.cydefen.alpha.databinding.ActivityPayTypesBinding
import com.cydefen.alpha.modules.account.add.AccountAddActivity
import com.cydefen.alpha.modules.account.bankcard.add.BankcardAddActivity
import com.cydefen.alpha.modules.account.remit.add.RemitAddActivity
import com.cydefen.alpha.modules.account.wx.add.WxAddActivity
import com.cydefen.basecore.utils.ToastUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.trello.rxlifecycle.LifecycleTransformer
import javax.inject.Inject

/**
 * This path must match the string in start(), because navigation finds the screen by that path.
 */
@Route(path = "/user/pay_types")
class PayTypesActivity : BaseActivity<PayTypesContract.View, PayTypesPresenter>(), PayTypesContract.View {

    @Inject
    lateinit var presenter: PayTypesPresenter

    private lateinit var mBinding: ActivityPayTypesBinding

    companion object {
        fun start() {
            ARouter.getInstance().build("/user/pay_types")
                    .navigation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so presenter is set before anything reads it, since
        // reading the lateinit earlier would throw.
        appComponent.inject(this)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_pay_types)
        loadImage(mBinding.title, true, true)
        // Exposes this activity to the layout binding so its expressions can reach addAccount.
        mBinding.item = this
    }

    /**
     * Each type constant picks one of four add screens and passes a title with the type. A type
     * that matches no branch opens nothing.
     */
    override fun addAccount(type: Int) {
        if (type == Constant.PayType.alipay) {
            BankcardAddActivity.start()
        } else if (type == Constant.PayType.bank) {
            WxAddActivity.start("添加支付宝", type);
        } else if (type == Constant.PayType.interact) {
            WxAddActivity.start("添加微信", type)
        } else if (type == Constant.PayType.qiwi) {
            WxAddActivity.start("添加Paytm", type)
        } else if (type == Constant.PayType.international) {
            AccountAddActivity.start("添加PayPal", type)
        } else if (type == Constant.PayType.payNow) {
            RemitAddActivity.start("添加西联汇款", type)
        } else if (type == Constant.PayType.payPal) {
            RemitAddActivity.start("添加SWIFT国际汇款", type)
        } else if (type == Constant.PayType.payTm) {
            AccountAddActivity.start("添加PayNow", type)
        } else if (type == Constant.PayType.wx) {
            AccountAddActivity.start("添加QIWI", type)
        } else if (type == Constant.PayType.xiLian) {
            AccountAddActivity.start("添加Interac e-transfer", type)
        }
        // The picker closes every time, even when no branch matched, so going back skips it.
        finish()
    }


    override fun createPresent(): PayTypesPresenter {
        return presenter
    }

    /**
     * Lets the presenter end its Rx streams with this activity's lifecycle.
     */
    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun showError(message: String?) {
        ToastUtils.showToast(this, message)
    }
}
