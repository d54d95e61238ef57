/*
 * Pairs the bill detail view and presenter interfaces; neither adds members.
 */
package com.cydefen.alpha.modules.main.wallet.bill.detail

import com.basecore.base.IBasePresenter
import com.basecore.base.IBaseView

interface BillDetailContract{
    interface View: IBaseView{

    }
    interface Presenter:IBasePresenter{

    }

}
