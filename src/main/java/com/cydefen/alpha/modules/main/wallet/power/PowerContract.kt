/*
 * Pairs a view that receives one page of bill detail and list actions with a presenter that
 * queries that detail by page number.
 */
package com.cydefen.alpha.modules.main.wallet.power

import com.cydefen.alpha.pojo.BillWrapper
import com.basecore.base.IBasePresenter
import com.basecore.base.IBaseView
import com.cydefen.basecore.customview.recyclerview.RecyclerViewActionListener

interface PowerContract {
    interface View: IBaseView ,RecyclerViewActionListener{
        fun loadDetail(data: BillWrapper?)

    }

    interface Presenter : IBasePresenter {
        fun querySotDetail(page : Int)
    }
}
