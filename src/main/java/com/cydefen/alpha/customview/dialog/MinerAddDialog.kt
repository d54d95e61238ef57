/*
 * Shows a dialog that states a price and collects a password of at least six characters, passing
 * exactly six of them to a registered listener. showWithPrice stores the price and shows the
 * dialog, and createView then reads that price into the styled text. Confirm clicks go through an
 * Rx chain that sends the first six characters to the listener, clears the field and dismisses.
 * The forget link opens ForgetPwdActivity and closes the dialog through dismissDialog.
 */
package com.cydefen.alpha.customview.dialog

import android.graphics.Color
import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.alpha.databinding.DialogMinerAddBinding
import com.cydefen.alpha.modules.forget_pwd.ForgetPwdActivity
import com.cydefen.basecore.customview.dialog.BaseDialogFragment2
import com.cydefen.basecore.utils.SpanUtils
import com.cydefen.basecore.utils.ToastUtils
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MinerAddDialog @Inject constructor() : BaseDialogFragment2() {


    /**
     * Read only once, in createView, so showWithPrice must set it before the dialog is shown; if
     * it is never set, the text shows "0.0".
     */
    private var price: Double? = 0.0


    private var listener: OnMinerAddListener? = null

    fun setListener(listener: OnMinerAddListener) {
        this.listener = listener
    }
    private lateinit var mBinding: DialogMinerAddBinding


    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DialogMinerAddBinding.inflate(inflater, container, false)
        mBinding.dialog = this
        // price.toString() prints the stored value as is, so a price of 2.5 renders as "2.5"
        // before the unit text.
        mBinding.tvSot.text = SpanUtils()
                .append("增加一台挖矿机将消耗").setForegroundColor(Color.parseColor("#333333"))
                .append(price.toString() + "元力").setForegroundColor(Color.parseColor("#FA4841"))
                .create()

        // Confirm clicks, throttled to one per 1.5 s, pass only once six password digits are entered
        val clicks = com.jakewharton.rxbinding.view.RxView.clicks(mBinding.tvConfirm)
                .throttleFirst(1500, TimeUnit.MILLISECONDS)
                .filter { mBinding.etPassword.text!!.length >= 6 }


        // Subscription lives as long as the dialog's root view
        clicks.compose(com.trello.rxlifecycle.android.RxLifecycleAndroid.bindView(mBinding.root))
                .subscribe {
                    // The filter guarantees at least six characters, so subSequence cannot fail;
                    // any extra input is dropped, as "1234567" becomes "123456".
                    listener?.onMinerAdd(mBinding.etPassword.text!!.subSequence(0, 6).toString())
                    mBinding.etPassword.setText("")
                    dismiss()
                }
        mBinding.tvForgetPwd.setOnClickListener {
            ForgetPwdActivity.start()
            dismissDialog()
        }
        return mBinding.root
    }

    /**
     * Clears the field before dismissing; it uses mBinding, so it only works after createView has
     * run.
     */
    fun dismissDialog() {
        mBinding.etPassword.setText("")
        dismiss()
    }


    interface OnMinerAddListener {
        fun onMinerAdd(password: String)
    }

    fun showWithPrice(childFragmentManager: FragmentManager, price: Double?) {
        // A null price means the data has not arrived, so the dialog is not shown and a toast is
        // displayed instead.
        if (price != null) {
            this.price = price
            show(childFragmentManager, "minerAdd")
        } else {
            ToastUtils.showToast(context, "数据加载中，请稍候")
        }
    }
}
