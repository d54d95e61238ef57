/*
 * Pairs a presenter that fetches a page of news items by type with a view that shows them and
 * tracks app bar state.
 */
package com.cydefen.alpha.modules.main.news.fragment

import android.support.design.widget.AppBarLayout
import com.cydefen.alpha.pojo.RedPacket
import com.basecore.base.IBasePresenter
import com.basecore.base.IBaseView
import com.cydefen.basecore.customview.recyclerview.RecyclerViewActionListener

interface NewsContract {

    interface Presenter: IBasePresenter {
        fun queryInformation(type:Int,page:Int)
    }

    interface View: IBaseView,RecyclerViewActionListener{
        /**
         * Null arrives when the response carries no data.
         */
        fun loadNews(data:List<RedPacket>?)
        fun onStateChanged(appBarLayout: AppBarLayout?, state: Int, verticalOffset: Int)
    }
}
