/*
 * A camera scanner screen, registered with ARouter under "/user/scan" and opened for a result
 * through start. onCreate sets up data binding and the scanner options. When a code is read, the
 * completion listener returns its text to the caller and closes the screen. onResume and onPause
 * pass the lifecycle on to the scanner view. No presenter is created, and errors are shown as
 * toasts.
 */
package com.cydefen.alpha.modules.scan

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.os.Bundle
import android.support.v4.content.res.ResourcesCompat
import android.view.View
import com.cydefen.alpha.R
import com.cydefen.alpha.base.BasePresenter
import com.cydefen.alpha.base.BaseActivity
import com.cydefen.alpha.databinding.ActivityScanBinding
import com.cydefen.alpha.modules.qrcode.QrcodeActivity
import com.basecore.base.IBaseView
import com.cydefen.basecore.utils.ToastUtils
import com.mylhyl.zxing.scanner.ScannerOptions
import com.trello.rxlifecycle.LifecycleTransformer

@com.alibaba.android.arouter.facade.annotation.Route(path = "/user/scan")
class ScanActivity : BaseActivity<IBaseView, BasePresenter<IBaseView>>(), IBaseView {

    override fun createPresent(): BasePresenter<IBaseView>? = null

    private lateinit var mBinding: ActivityScanBinding

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle<T>()
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before the base class's onCreate, so injected members are already set
        // when it executes.
        appComponent.inject(this)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView<ActivityScanBinding>(this, R.layout.activity_scan)
        loadImage(mBinding.title, true, true)
        initScanView()

    }

    private fun initScanView() {
        val backgroundColor = ResourcesCompat.getColor(resources, R.color.colorPrimary, null)
        // The frame is a 240 by 240 white-cornered square with 22-long, 2-wide inner corners. The
        // area outside it is filled with the primary color, and the tip text is blank.
        mBinding.scannerView.setScannerOptions(ScannerOptions.Builder().setFrameSize(240, 240).setFrameCornerLength(22)
                .setFrameCornerWidth(2).setFrameCornerColor(Color.WHITE).setFrameHide(false).setFrameOutsideColor(backgroundColor).setLaserLineHeight(2).setFrameCornerInside(true).setScanFullScreen(true).setScanInvert(false).setViewfinderHide(false).setTipText("")
                .build())
        // Hands the decoded text back to the caller and closes the scanner
        mBinding.scannerView.setOnScannerCompletionListener { result, _, _ ->
            val intent = Intent()
            // The caller reads the decoded text from this "result" extra when the result comes
            // back as RESULT_OK.
            intent.putExtra("result", result.text)
            this@ScanActivity.setResult(RESULT_OK, intent)
            this@ScanActivity.finish()
        }
    }

    override fun onResume() {
        mBinding.scannerView.onResume()
        super.onResume()
    }


    override fun onPause() {
        mBinding.scannerView.onPause()
        super.onPause()
    }

    override fun showError(msg: String?) {
        ToastUtils.showToast(this@ScanActivity, msg)
    }

    /**
     * This screen does not call finish here, so it stays on the back stack beneath the QR code
     * page.
     */
    fun toQrcodePage(view: View) {
        QrcodeActivity.start()
    }

    companion object {
        /**
         * greenChannel skips ARouter interceptors, and passing the activity with a request code
         * makes it a start for result.
         */
        fun start(activity: Activity) {
            // 20481 is the request code under which the caller receives the scan result
            com.alibaba.android.arouter.launcher.ARouter.getInstance()
                    .build("/user/scan")
                    .greenChannel()
                    .navigation(activity, 20481)
        }
    }
}
