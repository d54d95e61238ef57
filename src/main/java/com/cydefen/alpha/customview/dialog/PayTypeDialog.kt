/*
 * Lets the user pick a payment method for a given price and passes the choice to a listener.
 * showWithPrice stores the price before showing. createView binds the layout to this dialog and
 * prints the price, and toPay reports the type and then closes the dialog.
 */
package com.cydefen.alpha.customview.dialog

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.alpha.databinding.DialogPayTypeBinding
import com.cydefen.basecore.customview.dialog.BaseDialogFragment2
import com.cydefen.basecore.utils.StringUtils
import javax.inject.Inject

class PayTypeDialog @Inject constructor() : BaseDialogFragment2() {

    private lateinit var mBinding: DialogPayTypeBinding

    var mPrice: Double = 0.0

    var mListener: OnPayTypeClickListener? = null

    interface OnPayTypeClickListener {

        /**
         * 选择支付方式回调
         */
        fun onPayTypeClick(type: Int)
    }

    fun showWithPrice(manager: FragmentManager, price: Double) {
        mPrice = price
        super.show(manager, "payType")
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        mBinding = DialogPayTypeBinding.inflate(inflater, container, false)
        mBinding.dialog = this
        // The price is formatted once, at inflation, with two decimals, so 12.5 shows as ¥12.50;
        // changing mPrice later does not refresh it.
        mBinding.priceText.setText(StringUtils.format("¥%.2f", mPrice))

        return mBinding.root
    }

    fun toPay(type: Int) {
        mListener?.onPayTypeClick(type)
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
