package com.cydefen.alpha.modules.mall.miner.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import com.cydefen.alpha.databinding.FragmentWebBinding
import me.yokeyword.fragmentation.SupportFragment

/**
 * Shows a page in a WebView: a URL (http, https, file) is loaded, any other text is shown as HTML.
 * The content may be set before the view exists; it is shown once the view is created.
 */
class WebFragment : SupportFragment() {

    private var mBinding: FragmentWebBinding? = null

    /** Content to show, kept until the view exists. */
    private var content: String? = null

    /** Content the WebView shows now. */
    private var shown: String? = null

    /** When true, loadUrl loads again even if the page already shows that URL. */
    private var reload = false

    fun setUrl(url: String) {
        content = url
        show()
    }

    fun setWebUrl(url: String?) {
        content = url
        show()
    }

    fun loadUrl(url: String) {
        content = url
        show()
    }

    fun setReload(reload: Boolean) {
        this.reload = reload
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentWebBinding.inflate(inflater, container, false)
        binding.webView.settings.javaScriptEnabled = true
        // Links open inside this WebView instead of an outside browser.
        binding.webView.webViewClient = WebViewClient()
        mBinding = binding
        shown = null
        show()
        return binding.root
    }

    override fun onDestroyView() {
        mBinding = null
        super.onDestroyView()
    }

    private fun show() {
        val webView = mBinding?.webView ?: return
        val text = content ?: return
        if (text == shown && !reload) return
        shown = text
        if (text.startsWith("http://") || text.startsWith("https://") || text.startsWith("file:")) {
            webView.loadUrl(text)
        } else {
            webView.loadDataWithBaseURL(null, text, "text/html", "utf-8", null)
        }
    }
}
