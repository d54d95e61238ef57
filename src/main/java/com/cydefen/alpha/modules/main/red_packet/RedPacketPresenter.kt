/*
 * Finds red packets near the device and shows them on the map view, then claims one for the user.
 * requestLocation connects the injected listener to the shared BehaviorSubject, restarts the
 * location client and subscribes to the subject. The first fix with a non-empty country calls
 * queryRedpack, saves the coordinates to prefs and stops the client. queryRedpack turns the server
 * reply into map location data, a zoom level and one marker per packet, each carrying lat, lon,
 * id, nickname and url in its extra bundle. handleDrawredpack claims a packet by id and
 * coordinates while a loading dialog is shown.
 */
package com.cydefen.alpha.modules.main.red_packet

import android.os.Bundle
import android.text.TextUtils
import com.cydefen.alpha.R
import com.cydefen.alpha.base.BasePresenter
import com.cydefen.alpha.data.DataManager
import com.cydefen.alpha.pojo.RedPacketWrapper
import com.cydefen.basecore.listener.MyLocationListener
import com.cydefen.basecore.utils.PrefsUtils
import com.cydefen.basecore.utils.exception.ApiException
import com.cydefen.basecore.utils.rx.ResponseSubscriber
import com.cydefen.basecore.utils.rx.RxTransformers
import com.cydefen.entity.response.Response
import com.baidu.location.BDLocation
import com.baidu.location.BDLocationListener
import com.baidu.location.LocationClient
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.model.LatLng
import com.trello.rxlifecycle.android.FragmentEvent
import rx.android.schedulers.AndroidSchedulers
import rx.Subscription
import rx.functions.Action1
import rx.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Named

class RedPacketPresenter  @Inject constructor(dataManager: DataManager, @Named("locationSubject") var subject :BehaviorSubject<BDLocation> )
    : BasePresenter<RedPacketContract.View>(dataManager),RedPacketContract.Presenter {


    override fun requestLocation() {
        // The cast requires the injected listener to be a MyLocationListener, or a
        // ClassCastException is thrown before anything is started.
        val listener = mBdLocationListener as MyLocationListener
        listener.setEmitter(subject)
        // The old subscription is cancelled and the listener unregistered first, so repeated calls
        // do not stack subscribers or register the same listener twice.
        locationSubscription?.unsubscribe()
        locationClient.unRegisterLocationListener(mBdLocationListener)
        locationClient.registerLocationListener(mBdLocationListener)
        locationClient.start()
        // BehaviorSubject replays its latest location to this subscriber unless that fix was
        // already handled, and the subscription ends when the fragment is destroyed.
        locationSubscription = subject.compose(view.getDestroyTransformer<BDLocation>(FragmentEvent.DESTROY))
                ?.filter { it !== handledLocation }
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(Action1<BDLocation> { location ->
                    if (!TextUtils.isEmpty(location.country)){
                        // Remembering this exact object lets the filter skip it when the subject
                        // replays it on a later requestLocation call.
                        handledLocation = location
                        queryRedpack(location)
                        PrefsUtils.setLocation(location.latitude.toFloat(), location.longitude.toFloat())
                        // Location updates end after the first usable fix, and only a new
                        // requestLocation call starts them again.
                        if (locationClient.isStarted){
                            locationClient.stop()
                        }
                    }
                })
    }

    /**
     * Injected after construction, so requestLocation and the stop methods must not run before
     * injection.
     */
    @Inject
    lateinit var mBdLocationListener :BDLocationListener
    @Inject
    lateinit var locationClient :LocationClient

    /**
     * Held so that the next requestLocation call can cancel it.
     */
    private var locationSubscription: Subscription? = null
    private var handledLocation: BDLocation? = null


    val icRedPacket = BitmapDescriptorFactory.fromResource(R.mipmap.ic_red_packet)
    override fun queryRedpack(location: BDLocation) {
        // Guests send a null id, and logged-in users send their stored user id.
        val token :Int? = if (PrefsUtils.isLogin()) PrefsUtils.getUserId() else null
        model.queryRedPacket(token,location.latitude,location.longitude)
             .compose(RxTransformers.forView(view))
             .subscribe(object :ResponseSubscriber<Response<RedPacketWrapper>>(){
                 override fun onApiError(e: ApiException?) {
                     view.showError(e?.errMsg)
                 }

                 override fun onSuccess(t: Response<RedPacketWrapper>?) {
                     val list = arrayListOf<OverlayOptions>()
                     if (t?.data != null) {
                         // The server distance sets both the accuracy circle and the zoom. For
                         // example, 2000 gives a radius of 2000f and a zoom of 17 - 2000/1000 =
                         // 15, and 0 keeps the zoom at 17.
                         val radius = t.data.distance.toFloat()
                         val mData = MyLocationData.Builder()
                                 .accuracy(radius)
                                 .direction(location.direction)
                                 .latitude(location.latitude)
                                 .longitude(location.longitude)
                                 .build()
                         // zoom out further the larger the search radius
                         view.loadMap(mData,location,17f-radius/1000)
                         for (m in t.data.list){
                             // latval and lonval are strings parsed to Double here, and a value
                             // that cannot be parsed throws inside onSuccess. The raw strings also
                             // go into the bundle.
                             val ll = LatLng(m.latval.toDouble(), m.lonval.toDouble())
                             val option = MarkerOptions().position(ll).icon(icRedPacket)
                             val bundle = Bundle()
                             bundle.putString("lat", m.latval)
                             bundle.putString("lon", m.lonval)
                             bundle.putInt("id",m.id)
                             bundle.putString("nickname", m.nickname)
                             bundle.putString("url", m.headurl)
                             option.extraInfo(bundle)
                             list.add(option)
                         }
                     }
                     // A null response, or one without data, still clears the markers with an empty
                     // list and passes nulls to loadMoney.
                     view.loadRedPacket(list)
                     // Any of these may be null when the reply had no data.
                     view.loadMoney(t?.data?.afr, t?.data?.nowmoney, t?.data?.distance)

                 }

                 override fun onError(e: Throwable?) {
                     view.showError(e?.message)
                 }
             })
    }

    /**
     * Detaches the listener from the client but leaves the client running.
     */
    override fun stopLocationClient() {
        locationClient.unRegisterLocationListener(mBdLocationListener)
    }

    /**
     * Stops the client while the listener stays registered. requestLocation unregisters it before
     * registering it again.
     */
    override fun unRegisterLocationListener() {
        locationClient.stop()
    }

    override fun handleDrawredpack(id: Int?, lat:String?, lon:String?) {
        // Every outcome below calls dismissLoadingDialog to close what showLoadingDialog opened.
        view.showLoadingDialog()
        // The user id comes from prefs whether or not isLogin is true.
        model.drawRedPacket(PrefsUtils.getUserId(),id,lat,lon)
                .compose(RxTransformers.forView(view))
                .subscribe(object :ResponseSubscriber<Response<Any>>(){
                    override fun onSuccess(t: Response<Any>?) {
                        // The reply body is not read, and only the claimed id is passed back to
                        // the view.
                        view.openRedPacketSuccessful(id)
                        view.dismissLoadingDialog()
                    }

                    // API errors show the server message, and other failures in onError show the
                    // exception message.
                    override fun onApiError(e: ApiException?) {
                        view.showError(e?.errMsg)
                        view.dismissLoadingDialog()
                    }

                    override fun onError(e: Throwable?) {
                        view.showError(e?.message)
                        view.dismissLoadingDialog()
                    }

                })

    }

}
