/*
 * Shows the about screen with an image and the app's current version name, and opens the privacy
 * policy in a web page on request. The activity is the view half of an MVP pair: toPolicyPage asks
 * the presenter for the agreement, and the presenter answers through loadAgreement or showError.
 */
package com.cydefen.alpha.modules.about

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import com.cydefen.alpha.R
import com.cydefen.alpha.base.BaseActivity
import com.cydefen.alpha.databinding.ActivityAboutBinding
import com.cydefen.alpha.modules.web.WebActivity
import com.cydefen.basecore.utils.AppUtils
import com.cydefen.basecore.utils.ToastUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.trello.rxlifecycle.LifecycleTransformer
import javax.inject.Inject

@Route(path = "/user/about")
class AboutActivity : BaseActivity<AboutContract.View, AboutPresenter>(), AboutContract.View {

    @Inject lateinit var presenter:AboutPresenter

    private lateinit var  mBinding:ActivityAboutBinding

    /**
     * Hands the injected presenter to the base class, so injection must already have run.
     */
    override fun createPresent(): AboutPresenter {
        return presenter
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun showError(message: String?) {
     ToastUtils.showToast(this,message)
    }

    companion object {

        fun start() {
            // greenChannel makes ARouter skip its interceptors for this route.
            ARouter.getInstance().build("/user/about").greenChannel().navigation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate because presenter is lateinit and reading it
        // earlier would throw.
        appComponent.inject(this)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_about)
        loadImage(mBinding.image,true,true)
        mBinding.version.text = AppUtils.getCurrentAppInfo(this).versionName
    }

    /**
     * The view argument is unused; it only fits the signature of a layout click handler.
     */
    fun toPolicyPage(view:View){
        presenter.getAgreement()
    }

    override fun loadAgreement(content: String?) {
        // A null agreement is shown as an empty page rather than failing.
        WebActivity.start("隐私政策",content?:"")
    }

}
