/*
 * Defines the presenter and view for a location-based red packet map: the presenter drives
 * location requests and queries packets around a BDLocation, while the view renders the map,
 * overlay markers and money figures.
 */
package com.cydefen.alpha.modules.main.red_packet

import com.baidu.location.BDLocation
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.OverlayOptions
import com.basecore.base.IBasePresenter
import com.basecore.base.IBaseView
import com.cydefen.basecore.customview.loading_view.LoadingDialogActionListener
import com.trello.rxlifecycle.LifecycleTransformer
import com.trello.rxlifecycle.android.FragmentEvent

interface RedPacketContract {

    interface Presenter : IBasePresenter{
        fun queryRedpack(location: BDLocation)
        fun requestLocation()
        fun stopLocationClient()

        fun handleDrawredpack(id:Int?,lat:String?,lon:String?)
        fun unRegisterLocationListener()

    }

    interface View : IBaseView,LoadingDialogActionListener{

        fun loadMap(locData: MyLocationData?, location: BDLocation, zoomLevel: Float)

        fun loadRedPacket(data : ArrayList<OverlayOptions>)

        fun loadMoney(totalMoney: Double?, nowMoney: Double?, distance: Double?)

        fun openRedPacketSuccessful(id:Int?)
        /**
         * Returns an RxLifecycle transformer tied to the given fragment event, letting the
         * presenter bind its streams to the view.
         */
        fun <T>getDestroyTransformer(destroy: FragmentEvent): LifecycleTransformer<T>
    }
}
