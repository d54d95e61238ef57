/*
 * Sets what a bill list exchanges: the view asks for paged requests, and the presenter returns
 * bill lists and clears loading indicators.
 */
package com.cydefen.alpha.modules.main.wallet.bill.fragment

import com.cydefen.alpha.pojo.Bill
import com.basecore.base.IBasePresenter
import com.basecore.base.IBaseView

interface BillContract{

    interface View:IBaseView{
        fun loadBills(data: List<Bill>?)

        fun dismissLoadingMore()
    }
    interface Presenter:IBasePresenter{
        fun request(api:String,isOut:Int,page:Int)
        fun eTHdetail(isOut: Int, page :Int)
    }

}
