/*
 * Bottom-anchored dialog that hands a stored destination (address, latitude, longitude) to an
 * installed map app for route guidance. The caller sets these fields before showing it. createView
 * hides the option for each map app whose package is not installed. The binding gets this dialog
 * so its views can call gaodeOpen or baiduOpen, which refuse missing coordinates, launch the app
 * by URI and then dismiss.
 */
package com.cydefen.alpha.customview.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.alpha.databinding.MapChooseDialogBinding
import com.cydefen.basecore.customview.dialog.BaseDialogFragment2
import com.cydefen.basecore.utils.AppUtils
import com.cydefen.basecore.utils.ToastUtils
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.CoordinateConverter
import java.net.URISyntaxException
import javax.inject.Inject

class MapChooseDialog @Inject constructor():BaseDialogFragment2() {
    private lateinit var mBinding: MapChooseDialogBinding
    /**
     * Default destination label, URL-encoded into both route URIs.
     */
    var address = "我的目的地"
    var latitude:Double = 0.0
    var lontitude:Double = 0.0
    // The same value under the name the detail screen sets.
    var longitude: Double
        get() = lontitude
        set(value) { lontitude = value }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any arguments the caller set are replaced by this one-entry bundle.
        val bundle = Bundle()
        bundle.putInt("pop_direction",Gravity.BOTTOM)
        arguments = bundle
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = MapChooseDialogBinding.inflate(inflater,container,false)
        mBinding.dialog = this
        if(!AppUtils.isAppInstalled(context,"com.baidu.BaiduMap")){
            mBinding.tvConfirm.visibility = View.GONE
        }
        if(!AppUtils.isAppInstalled(context,"com.autonavi.minimap")){
            mBinding.tvAddress.visibility = View.GONE
        }
        return mBinding.root
    }

    fun gaodeOpen(){
        // A zero in either coordinate counts as missing, so a point on the equator or prime
        // meridian is refused too.
        if (latitude == 0.0 || lontitude == 0.0){
            ToastUtils.showToast(context,"经纬度丢失")
            return
        }
        val intent = Intent()
        val converter = CoordinateConverter()
        // The coordinates go through the converter with BD09LL as the source type before this URI;
        // baiduOpen sends the raw values.
        converter.from(CoordinateConverter.CoordType.BD09LL)
        val latLngCoord = converter.coord(LatLng(latitude,lontitude)).convert()

        intent.data = Uri.parse("androidamap://route?sourceApplication=softname&sname=我的位置&dlat=${latLngCoord.latitude}&dlon=${latLngCoord.longitude}&dname=${Uri.encode(address)}&dev=0&m=0&t=1")
            startActivity(intent)
        dismiss()
    }



    fun baiduOpen(){
        if (latitude == 0.0 || lontitude == 0.0){
            ToastUtils.showToast(context,"经纬度丢失")
            return
        }
        try {
            // Intent.getIntent parses the intent: URI form. If it throws, nothing launches and the
            // dialog stays open.
            val intent: Intent = Intent.getIntent("intent://map/direction?destination=latlng:$latitude,$lontitude|name:${Uri.encode(address)}&mode=driving&#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end")
            startActivity(intent)
            dismiss()
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }




}
