/*
 * Contract pairing the bank card add screen, which is told of success, with a presenter taking the
 * four entered fields.
 */
package com.cydefen.alpha.modules.account.bankcard.add

import com.basecore.base.IBasePresenter
import com.basecore.base.IBaseView

interface BankcardAddContract {

    interface View : IBaseView{
        fun addAccountSuccessful()
    }

    interface Presenter : IBasePresenter{
        fun insertPaymentInfo(realName:String,bankCode:String,bankName:String,bankAddress:String)
    }
}
