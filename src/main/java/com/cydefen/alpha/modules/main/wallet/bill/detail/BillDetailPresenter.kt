/*
 * Bill detail presenter: hands the injected DataManager to BasePresenter and adds nothing else.
 */
package com.cydefen.alpha.modules.main.wallet.bill.detail

import com.cydefen.alpha.base.BasePresenter
import com.cydefen.alpha.data.DataManager
import javax.inject.Inject

class BillDetailPresenter @Inject constructor(dataManager: DataManager)
    :BasePresenter<BillDetailContract.View>(dataManager),BillDetailContract.Presenter {
}
