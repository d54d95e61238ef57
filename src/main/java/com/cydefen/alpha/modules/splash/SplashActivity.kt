/*
 * Shows a welcome image that fills the screen, then after 1.5 seconds opens the main screen and
 * finishes itself. Because it finishes, pressing back does not return to the splash. It creates no
 * presenter and ignores errors.
 */
package com.cydefen.alpha.modules.splash

import android.os.Bundle
import android.widget.ImageView
import com.cydefen.alpha.R
import com.cydefen.alpha.base.BasePresenter
import com.cydefen.alpha.base.BaseActivity
import com.cydefen.alpha.modules.main.MainActivity
import com.basecore.base.IBaseView
import com.trello.rxlifecycle.LifecycleTransformer
import javax.inject.Inject

class SplashActivity : BaseActivity<IBaseView, BasePresenter<IBaseView>>(), IBaseView {

    override fun createPresent(): BasePresenter<IBaseView>? = null

    @Inject
    lateinit var presenter: BasePresenter<IBaseView>


    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle<T>()
    }

    override fun showError(msg: String?) {
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val iv = ImageView(this)
        // FIT_XY stretches the image to the view's full size, ignoring its aspect ratio.
        iv.scaleType = ImageView.ScaleType.FIT_XY
        iv.setImageResource(R.mipmap.welcome)
        setContentView(iv)
        // The runnable waits 1,500 milliseconds on the view's message queue before it runs.
        iv.postDelayed({
            MainActivity.start()
            this@SplashActivity.finish()
        }, 1_500)
    }
}
