/*
 * Titled web screen on the ARouter path "/user/web". start passes a title and a content string.
 * onCreate puts the title into the TitleBar and decides from the content alone how the WebView
 * shows it. No presenter is created, and showError only shows a toast.
 */
package com.cydefen.alpha.modules.web

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.webkit.URLUtil
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.basecore.base.IBaseView
import com.cydefen.alpha.R
import com.cydefen.alpha.base.BaseActivity
import com.cydefen.alpha.base.BasePresenter
import com.cydefen.alpha.databinding.ActivityWebBinding
import com.cydefen.basecore.utils.ToastUtils
import com.trello.rxlifecycle.LifecycleTransformer

/**
 * Shows a title over a web page: content is either a URL, which is loaded, or HTML / plain text,
 * which is shown as it is.
 */
@Route(path = "/user/web")
class WebActivity : BaseActivity<IBaseView, BasePresenter<IBaseView>>(), IBaseView {

    companion object {
        /**
         * greenChannel: agreements and help answers are read before logging in too.
         */
        fun start(title: String, content: String) {
            ARouter.getInstance().build("/user/web")
                    .withString("title", title)
                    .withString("content", content)
                    .greenChannel()
                    .navigation()
        }
    }

    private lateinit var mBinding: ActivityWebBinding

    override fun createPresent(): BasePresenter<IBaseView>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_web)
        loadImage(mBinding.titleBar, true, true)
        mBinding.titleBar.setTitle(intent.getStringExtra("title"))
        val content = intent.getStringExtra("content") ?: ""
        // Set before either load, so links followed from the page stay in this WebView.
        mBinding.webView.webViewClient = WebViewClient()
        if (URLUtil.isNetworkUrl(content)) {
            mBinding.webView.settings.javaScriptEnabled = true
            mBinding.webView.loadUrl(content)
        } else {
            mBinding.webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null)
        }
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> = bindToLifecycle()

    override fun showError(message: String?) {
        ToastUtils.showToast(this, message)
    }
}
