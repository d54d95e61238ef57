/*
 * Defines the contract between the help screen and its presenter: the presenter runs keyword
 * queries and the view shows the Help result.
 */
package com.cydefen.alpha.modules.about.help

import com.cydefen.alpha.pojo.Help
import com.basecore.base.IBasePresenter
import com.basecore.base.IBaseView

interface HelpContract {
    interface View : IBaseView {
        fun loadHelpList(data: Help?)
    }
    interface Presenter : IBasePresenter {
        fun queryHelp(keyword: String?)
    }
}
