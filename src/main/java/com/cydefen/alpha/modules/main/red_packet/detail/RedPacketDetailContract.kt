/*
 * Pairs a view receiving a possibly null RedPacket with a presenter that requests one by nullable
 * id.
 */
package com.cydefen.alpha.modules.main.red_packet.detail

import com.cydefen.alpha.pojo.RedPacket
import com.basecore.base.IBasePresenter
import com.basecore.base.IBaseView

interface RedPacketDetailContract {
    interface View : IBaseView {
        fun loadDetails(data: RedPacket?)
    }

    interface Presenter : IBasePresenter {
        fun getRedpackDetail(id: Int?)
    }
}
