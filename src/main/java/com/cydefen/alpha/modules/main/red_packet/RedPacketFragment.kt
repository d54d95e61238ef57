/*
 * Shows nearby red packets on a Baidu map, lets the user open one, and wires the avatar and bottom
 * buttons. The presenter drives the flow. Once location permission is granted it finds a location,
 * then calls back loadMap, loadRedPacket and loadMoney. A marker tap goes through RedPacketDialog
 * to onOpenRedPacket and then to the presenter's handleDrawredpack. The location saved by loadMap
 * is reused on each onResume to query packets again, and login changes from RxBus swap the avatar
 * until the fragment is destroyed.
 */
package com.cydefen.alpha.modules.main.red_packet

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.alpha.R
import com.cydefen.alpha.base.BaseFragment
import com.cydefen.alpha.customview.dialog.RedPacketDialog
import com.cydefen.alpha.databinding.FragmentRedPacketBinding
import com.cydefen.alpha.model.LoginEvent
import com.cydefen.alpha.modules.main.red_packet.detail.RedPacketDetailActivity
import com.cydefen.alpha.modules.main.red_packet.record.RedPacketRecordActivity
import com.cydefen.alpha.modules.main.red_packet.publish.RPPublishActivity
import com.cydefen.alpha.modules.user.center.UserCenterActivity
import com.cydefen.alpha.util.SoundUtils
import com.cydefen.basecore.utils.PrefsUtils
import com.cydefen.basecore.utils.StringUtils
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.basecore.utils.rxbus.RxBus
import com.baidu.location.BDLocation
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatusUpdate
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.model.LatLng
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding.view.RxView
import com.lypeer.fcpermission.FcPermissions
import com.lypeer.fcpermission.impl.FcPermissionsCallbacks
import com.trello.rxlifecycle.LifecycleTransformer
import com.trello.rxlifecycle.android.FragmentEvent
import com.xiasuhuei321.loadingdialog.view.LoadingDialog
import rx.functions.Action1
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The fragment is itself the dialog's open listener, the map's marker listener and the permission
 * callback, so `this` is handed to each of them.
 */
class RedPacketFragment @Inject constructor() : BaseFragment<RedPacketContract.View, RedPacketPresenter>(), RedPacketDialog.OnRedPacketOpenListener, RedPacketContract.View, BaiduMap.OnMarkerClickListener, FcPermissionsCallbacks {


    /**
     * createPresent returns this injected instance, so the base class and the fragment share one
     * presenter.
     */
    @Inject
    lateinit var mPresenter : RedPacketPresenter
    @Inject
    lateinit var mRedPacketDialog : RedPacketDialog


    /**
     * Stays null until showLoadingDialog first runs, so a dismiss before that does nothing.
     */
    private var loadingDialog: LoadingDialog? = null
    private lateinit var mBinding: FragmentRedPacketBinding

    /**
     * Null until the presenter's first loadMap callback; onResume skips the packet query while it
     * is null.
     */
    private var location: BDLocation? = null

    /**
     * Null until loadMap builds it; until then the locate button shows a message instead of moving
     * the map.
     */
    private var msu: MapStatusUpdate? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are already set when the
        // base class's onCreate runs.
        appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentRedPacketBinding.inflate(inflater, container, false)
        loadImage(mBinding.ivBackground,true,true)
        // Request code 34 must match the check in onPermissionsGranted, because the location
        // request starts only from that callback.
        FcPermissions.requestPermissions(this, "该功能需要定位权限", 34, *arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
        mRedPacketDialog.setListener(this)
        initClickListener()
        initEvent()
        // Covers a user who was already logged in when the view was created; later login changes
        // are handled by initEvent.
        if (PrefsUtils.isLogin()){
            val user = PrefsUtils.getUser()
            Glide.with(this).
                    load(user.headurl).
                    placeholder(R.mipmap.ic_robot).
                    error(R.mipmap.ic_robot).
                    into(mBinding.ivAvatar)
        }
        // The map stays invisible for 500 ms after the view is created, then postDelayed on the
        // map view shows it.
        mBinding.mapView.visibility = View.INVISIBLE
        mBinding.mapView.postDelayed(object : Runnable {
            override fun run() {
                mBinding.mapView.visibility = View.VISIBLE
            }
        }, 500)

        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        mBinding.mapView.onResume()
        // The first onResume usually comes before any location, so no query runs; later resumes
        // query again with the last saved location.
        if (location != null){
            mPresenter.queryRedpack(location!!)
        }
    }

    override fun onPause() {
        super.onPause()
        mBinding.mapView.onPause()
    }

    override fun onDestroy() {
        // The presenter's location client and listener are shut down before super.onDestroy, and
        // the map view is destroyed last.
        mPresenter.stopLocationClient()
        mPresenter.unRegisterLocationListener()
        super.onDestroy()
        mBinding.mapView.onDestroy()
    }




    /**
     * Instead of retrying, this hands the denied permissions to the library's never-ask-again
     * check, which uses the setting and cancel strings.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>?) {
        FcPermissions.checkDeniedPermissionsNeverAskAgain(this, "该功能需要定位权限，否则无法找到附近红包", R.string.setting, R.string.cancel, perms)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>?) {
        if (requestCode == 34){
            mPresenter.requestLocation()
        }
    }

    private fun initEvent() {
        // One observable, ended at DESTROY, feeds two subscriptions that split events on isLogin.
        val loginEvents = RxBus.getInstance().toObservable(LoginEvent::class.java)
                .compose(bindUntilEvent<LoginEvent>(FragmentEvent.DESTROY))

        // logged in: show the user's avatar
        loginEvents
                .filter { event: LoginEvent -> event.isLogin }
                .subscribe(object : Action1<LoginEvent> {
                    override fun call(event: LoginEvent) {
                        val user = PrefsUtils.getUser()
                        Glide.with(this@RedPacketFragment).load(user.headurl).placeholder(R.mipmap.ic_robot).error(R.mipmap.ic_robot).into(mBinding.ivAvatar)
                    }
                })

        // logged out: back to the default avatar
        loginEvents
                .filter { event: LoginEvent -> !event.isLogin }
                .subscribe(object : Action1<LoginEvent> {
                    override fun call(event: LoginEvent) {
                        mBinding.ivAvatar.setImageResource(R.mipmap.ic_robot)
                    }
                })

    }

    private fun initClickListener() {
        // throttleFirst keeps only the first tap in each 1500 ms window, so a quick double tap
        // opens the publish screen once.
        RxView.clicks(mBinding.btnSend).throttleFirst(1500, TimeUnit.MILLISECONDS)
                .compose(bindUntilEvent<Void>(FragmentEvent.DESTROY))
                .subscribe { RPPublishActivity.start() }
        //重新定位按钮
        mBinding.btnLocate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (msu != null) {
                    mBinding.mapView.map.animateMapStatus(msu)
                } else {
                    showError("获取定位中...")
                }
            }
        })
        mBinding.ivAvatar.setOnClickListener { UserCenterActivity.start() }
        mBinding.btnRecord.setOnClickListener { RedPacketRecordActivity.start() }
        mBinding.btnComingSoon.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                showError("开发中，请耐心等候")
            }

        })
    }

    override fun onMarkerClick(marker: Marker?): Boolean {
        // The marker's extra bundle goes to the dialog as it is, even when null; returning true
        // marks the tap as handled.
        val bundle = marker?.extraInfo
        mRedPacketDialog.showFromBundle(bundle, fragmentManager)
        return true
    }

    override fun onOpenRedPacket(id: Int?, lat: String?, lon: String?) {
        mPresenter.handleDrawredpack(id,lat, lon)
    }

    override fun loadMap(locData: MyLocationData?, location: BDLocation, zoomLevel: Float) {
        this.location = location

        // The marker listener is set again on every loadMap call, so later markers still reach
        // onMarkerClick.
        mBinding.mapView.map.setOnMarkerClickListener(this)

        //开启定位图层
        mBinding.mapView.map.setMyLocationEnabled(true)
        mBinding.mapView.map.setMyLocationData(locData)
        val configuration = MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null, 0x0D000000, 0xB3979797.toInt())
        mBinding.mapView.map.setMyLocationConfiguration(configuration)

        // The same camera update is animated now and stored in msu so the locate button can return
        // to this spot at this zoom.
        msu = MapStatusUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), zoomLevel)
        mBinding.mapView.map.animateMapStatus(msu)

    }

    override fun loadMoney(totalMoney: Double?, nowMoney: Double?, distance: Double?) {
        // For example, totalMoney 1.5 shows as "1.50000" and distance 123.6 rounds to "124米".
        mBinding.tvTotalMoney.text = StringUtils.format("%.5f", totalMoney)
        mBinding.tvDistance.text = StringUtils.format("%.0f米", distance)
    }

    override fun loadRedPacket(data: ArrayList<OverlayOptions>) {
        // Clearing first makes each query replace the old markers rather than add to them.
        mBinding.mapView.map.clear()
        mBinding.mapView.map.addOverlays(data)
    }

    override fun openRedPacketSuccessful(integer: Int?) {
        SoundUtils.play("coin")
        // The coin sound plays either way, but the detail screen opens only for a non-null id.
        integer?.let {
            RedPacketDetailActivity.start(it,false)
        }
    }

    override fun showLoadingDialog() {
        // Each call builds a new dialog and replaces the stored reference, so dismissLoadingDialog
        // closes only the latest one.
        loadingDialog = LoadingDialog(context).setLoadingText("红包开启中...")
        loadingDialog?.show()
    }

    override fun dismissLoadingDialog() {
        loadingDialog?.close()
    }

    override fun <T : Any?> getDestroyTransformer(destroy: FragmentEvent): LifecycleTransformer<T> {
       // Lets the presenter end its own streams at the lifecycle event it picks.
       return bindUntilEvent<T>(destroy)
    }

    override fun createPresent(): RedPacketPresenter {
        return mPresenter

    }

    override fun <T : Any?> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle<T>()
    }

    override fun showError(message: String?) {
        // Button handlers also route plain status messages through here, so every message, error
        // or not, shows as a toast.
        ToastUtils.showToast(context,message)
    }
}
