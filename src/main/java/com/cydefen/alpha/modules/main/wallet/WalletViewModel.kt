/*
 * Holds the bindable state of the wallet screen: the signed-in user, the wallet, and a show/hide
 * flag for amounts. Each balance getter either returns a fixed masked string when hidden or
 * formats the wallet value with DecimalFormat. A missing wallet or field falls back to zero.
 * Setting user refreshes the three bindable user properties, and setting wallet or isShow
 * refreshes every binding.
 */
package com.cydefen.alpha.modules.main.wallet

import android.content.Context
import android.databinding.BaseObservable
import android.databinding.Bindable
import android.view.View
import com.cydefen.alpha.BR
import com.cydefen.alpha.data.Constant
import com.cydefen.alpha.pojo.Wallet
import com.cydefen.alpha.util.SpUtils
import com.cydefen.basecore.utils.DensityUtils
import com.cydefen.basecore.utils.SpanUtils
import com.cydefen.entity.User
import java.text.DecimalFormat
import javax.inject.Inject

class WalletViewModel @Inject constructor(val context: Context) : BaseObservable() {
   /**
    * Only these three properties are derived from user, so only they are notified.
    */
   var user : User? = null
       set(value) {
           field =  value
           notifyPropertyChanged(BR.nickName)
           notifyPropertyChanged(BR.phone)
           notifyPropertyChanged(BR.loginVisible)
       }
    var wallet: Wallet? = null
        set(value) {
            field = value
            notifyChange()
        }

    /**
     * The choice is saved through SpUtils under Constant.Convert.sp on every assignment, including
     * assignments of the same value.
     */
    var isShow: Boolean = true
        set(value) {
            field = value
            SpUtils.getInstance().putBoolean(Constant.Convert.sp, value)
            notifyChange()
        }

    @Bindable
    fun getNickName() : String{
        return user?.let { it.nickname } ?: ""
    }

    @Bindable
    fun getPhone() : String{
        return user?.let {
            "邀请码:"+it.invitecode
        } ?: ""
    }
    @Bindable
    fun getLoginVisible() : Int{
        // The login prompt is visible only while no user is set.
        return if(user != null){
            View.GONE
        }else{
            View.VISIBLE
        }
    }
    fun getEth(): String {
        return if (!isShow) {
            "*.********"
        } else {

            // For example, 1234.5 becomes "1,234.50000000" with comma grouping, and a null wallet
            // gives "0.00000000".
            val value = wallet?.pure?.ethcoin ?: 0.0
            format(",##0.00000000", value)
        }

    }

    fun getEthFrozen(): String {
        return if (!isShow) {
            "冻结*.********"
        } else {
            val value = wallet?.pure?.ethfrozen ?: 0.0
            // The non-pattern characters before the number are copied as a literal prefix.
            format("冻结,##0.00000000", value)
        }

    }

    fun getEthCNY(): String {
        return if (!isShow) {
            "≈*.********"
        } else {
            val value = wallet?.ethCNY ?: 0.0
            // DecimalFormat rounds half-even by default, so 1234.567 gives "≈1,234.57 CNY".
            format("≈,##0.00 CNY", value)
        }

    }

    fun getDhsc(): String {
        return if (!isShow) {
            "*.********"
        } else {
            val value = wallet?.pure?.syscoin ?: 0.0
            format(",##0.00000", value)
        }

    }

    fun getDhscFrozen(): String {
        return if (!isShow) {
            "冻结*.********"
        } else {
            val value = wallet?.pure?.sysfrozen ?: 0.0
            format("冻结,##0.00000000", value)
        }

    }

    fun getDhscCNY(): String {
        return if (!isShow) {
            "≈*.********"
        } else {
            val value = wallet?.botCNY ?: 0.0
            format("≈,##0.00 CNY", value)
        }

    }

    fun getFm(): String {
        return if (!isShow) {
            "********"
        } else {
            // sot falls back to an Int zero, and ",##0" drops any fraction, so 12345 gives
            // "12,345".
            val value = wallet?.pure?.sot ?: 0
            format(",##0", value)
        }

    }

    fun getFmCNY(): String {
        return if (!isShow) {
            "≈*.********"
        } else {
            val value = wallet?.sotCNY ?: 0.0
            format("≈,##0.00 CNY", value)
        }

    }

    /**
     * Returns a span rather than a plain String so that "≈" is drawn at 14sp and the amount at
     * 32sp.
     */
    fun getTotalCNY(): CharSequence {
        return if (!isShow) {
            "≈*.******** CNY"
        } else {
            val value = wallet?.totalCNY ?: 0.0
            SpanUtils()
                    .append("≈")
                    .setFontSize(DensityUtils.sp2px(context, 14f))
                    .append(format(",##0.00 CNY", value))
                    .setFontSize(DensityUtils.sp2px(context, 32f))
                    .create()
        }
    }

    /**
     * A new DecimalFormat is built on each call. It uses the default locale's symbols, and value
     * must be a Number or format throws.
     */
    private fun format(pattern: String, value: Any): String {
        return DecimalFormat(pattern).format(value)
    }
}
