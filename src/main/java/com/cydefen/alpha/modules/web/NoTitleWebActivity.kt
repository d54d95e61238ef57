/*
 * Full-screen web page on the ARouter path "/user/no_title_web". start builds the route with the
 * url extra. onCreate inflates the layout, makes the corner image finish the activity, then loads
 * that url in the WebView with JavaScript on. No presenter is created, so errors reach the user
 * only as a toast from showError.
 */
package com.cydefen.alpha.modules.web

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.basecore.base.IBaseView
import com.cydefen.alpha.R
import com.cydefen.alpha.base.BaseActivity
import com.cydefen.alpha.base.BasePresenter
import com.cydefen.alpha.databinding.ActivityNoTitleWebBinding
import com.cydefen.basecore.utils.ToastUtils
import com.trello.rxlifecycle.LifecycleTransformer

/**
 * A web page over the whole screen; the image in the corner closes it.
 */
@Route(path = "/user/no_title_web")
class NoTitleWebActivity : BaseActivity<IBaseView, BasePresenter<IBaseView>>(), IBaseView {

    companion object {
        fun start(url: String) {
            ARouter.getInstance().build("/user/no_title_web")
                    .withString("url", url)
                    .navigation()
        }
    }

    private lateinit var mBinding: ActivityNoTitleWebBinding

    override fun createPresent(): BasePresenter<IBaseView>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_no_title_web)
        mBinding.image.setOnClickListener { finish() }
        mBinding.webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps links and redirects inside this WebView instead of handing
        // them to a browser app.
        mBinding.webView.webViewClient = WebViewClient()
        // A missing url extra falls back to an empty string rather than null.
        mBinding.webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> = bindToLifecycle()

    override fun showError(message: String?) {
        ToastUtils.showToast(this, message)
    }
}
