/*
 * This is the contract between the account list screen and its presenter: view callbacks for
 * loading, navigating and default changes, plus the default-setting request.
 */
package com.cydefen.alpha.modules.account.list

import com.cydefen.alpha.pojo.Account
import com.basecore.base.IBasePresenter
import com.basecore.base.IBaseView

interface AccountListContract{
    interface View : IBaseView {
        fun toPayTypesPage()
        fun loadAccounts(data: List<Account>?)
        fun editSuccessful(currentPosition: Int)
    }

    interface Presenter: IBasePresenter {
        fun editdefault(currentPosition: Int, id: Int)
    }
}
