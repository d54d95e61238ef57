/*
 * Drives a location-and-place-search screen with the Baidu SDK: it starts the injected
 * LocationClient, watches the injected BehaviorSubject for fixes, and on the first fix that
 * carries a city it updates the view's map, saves the coordinates, reverse-geocodes them and stops
 * the client. Keyword searches go through PoiSearch or GeoCoder, whose results arrive
 * asynchronously in this class's listener methods and are passed to the view. Both search objects
 * are built in init and must be released through destroyPoiSearch, after which every search call
 * does nothing because the fields are null.
 */
package com.cydefen.alpha.modules.main.red_packet.publish.range

import android.text.TextUtils
import com.cydefen.alpha.base.BasePresenter
import com.cydefen.alpha.data.DataManager
import com.cydefen.alpha.util.getIsEmptyCheck
import com.cydefen.basecore.listener.MyLocationListener
import com.cydefen.basecore.utils.PrefsUtils
import com.baidu.location.BDLocation
import com.baidu.location.BDLocationListener
import com.baidu.location.LocationClient
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeOption
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.trello.rxlifecycle.android.ActivityEvent
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Named

class RangePresenter @Inject constructor(
        dataManager: DataManager,
        @Named("locationSubject") subject: BehaviorSubject<BDLocation>)
    : BasePresenter<RangeContract.View>(dataManager), RangeContract.Presenter, OnGetGeoCoderResultListener, OnGetPoiSearchResultListener {


    @Inject
    lateinit var mBdLocationListener: BDLocationListener
    @Inject lateinit var locationClient: LocationClient
    /**
     * Fed location fixes by the listener once requestLocation hands it over as the emitter;
     * assigned from the constructor parameter in init.
     */
    lateinit var subject: BehaviorSubject<BDLocation>


    private var poiSearch:PoiSearch ? = null
    //地图获取地址
    private var geoCoder: GeoCoder ? = null


    init {
        this.subject = subject


        // Both searchers report back to this presenter, so results always land in the onGet
        // callbacks below rather than at the call site.
        poiSearch = PoiSearch.newInstance()
        geoCoder = GeoCoder.newInstance()
        poiSearch?.setOnGetPoiSearchResultListener(this)
        geoCoder?.setOnGetGeoCodeResultListener(this)
    }


    override fun unRegisterLocationListener() {
        locationClient.unRegisterLocationListener(mBdLocationListener)
    }


    override fun stopLocationClient() {
        locationClient.stop()
    }


    override fun requestLocation() {
        (mBdLocationListener as MyLocationListener).setEmitter(subject)
        locationClient.registerLocationListener(mBdLocationListener)
        locationClient.start()
        subject
                .compose(getView().getTransformer<BDLocation>(ActivityEvent.DESTROY))
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe {
                    // Fixes without a city are ignored and the client keeps running until one with
                    // a city arrives.
                    if (!TextUtils.isEmpty(it.city)) {
                        var data = MyLocationData.Builder()
                                .accuracy(it.radius)// 此处设置开发者获取到的方向信息，顺时针0-360
                                .direction(it.direction).latitude(it.latitude)
                                .longitude(it.longitude).build()
                        getView().loadMap(data,it)
                        PrefsUtils.setLocation(it.latitude.toFloat(), it.longitude.toFloat())


                        // The answer comes back in onGetReverseGeoCodeResult, whose nearby POIs
                        // fill the same list the keyword search uses.
                        reverseGeoCode(LatLng(it.latitude,it.longitude))


                        // Stopping here makes the request one-shot; a later requestLocation call
                        // starts the client again.
                        if (locationClient.isStarted) {
                            locationClient.stop()
                        }
                    }
                }

    }


    override fun searchPoi(page: Int, city: String?, keyword: String?) {
        // Runs before the input checks, so the refresh or load-more indicator stops even when the
        // search is rejected.
        getView().cancelRefreshingOrLoadingMore()
        // The city is checked first, so with both values empty only the city message is shown.
        if (getIsEmptyCheck().invoke(getView(), city, "定位失败")) return
        if (getIsEmptyCheck().invoke(getView(), keyword, "关键词为空")) return
        poiSearch?.searchInCity(PoiCitySearchOption()
                .city(city)
                .keyword(keyword)
                // the search counts pages from 0, the screen from 1
                .pageNum(page - 1))
    }


    override fun onGetPoiResult(result: PoiResult?) {
        // A null result and a not-found result share one message; any other error code gets the
        // second message below.
        if (result == null || result?.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            getView().showError("未检索到相关结果")
            return
        }
        if (result!!.error != SearchResult.ERRORNO.NO_ERROR) {
            getView().showError("检索失败")
        } else {
            getView().loadPoiResult(result.allPoi)
        }


    }


    /**
     * Indoor and detail results are never requested here; these empty bodies only satisfy the
     * listener interface.
     */
    override fun onGetPoiIndoorResult(result: PoiIndoorResult?) {
    }


    override fun onGetPoiDetailResult(result: PoiDetailResult?) {
    }


    override fun onGetPoiDetailResult(result: PoiDetailSearchResult?) {
    }


    override fun destroyPoiSearch() {
        // Listeners are cleared before destroy so no late callback reaches this presenter; nulling
        // the fields turns later searches into no-ops.
        poiSearch?.setOnGetPoiSearchResultListener(null)
        poiSearch?.destroy()
        poiSearch = null
        geoCoder?.setOnGetGeoCodeResultListener(null)
        geoCoder?.destroy()
        geoCoder = null
    }


    override fun reverseGeoCode(latLng: LatLng?) {
        geoCoder?.reverseGeoCode(ReverseGeoCodeOption().location(latLng))
    }


    override fun geoCode(city: String?, keyword: String?) {
        // Unlike searchPoi, the keyword is checked before the city here.
        if (getIsEmptyCheck().invoke(getView(), keyword, "关键词为空")) return
        if (getIsEmptyCheck().invoke(getView(), city, "定位失败")) return
        geoCoder?.geocode(GeoCodeOption().city(city).address(keyword))
    }


    override fun onGetGeoCodeResult(result: GeoCodeResult?) {
        // Passed on unfiltered, including null or failed results, so the view has to check the
        // error itself.
        getView().loadGeoCodeResult(result)
    }


    override fun onGetReverseGeoCodeResult(reverseGeoCodeResult: ReverseGeoCodeResult?) {
         var pos  = reverseGeoCodeResult?.poiList
        // A missing POI list is skipped and the view keeps whatever list it already shows.
        if(pos != null){
            getView().loadPoiResult(pos)
        }
    }


}
