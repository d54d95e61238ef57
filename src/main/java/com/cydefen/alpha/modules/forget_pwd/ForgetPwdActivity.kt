/*
 * Hosts password recovery at the route "/user/forget_pwd" by placing an injected first-step
 * fragment in its container. The screen uses a plain BasePresenter and drops any errors reported
 * to it. Other code opens it through the companion start function.
 */
package com.cydefen.alpha.modules.forget_pwd

import android.databinding.DataBindingUtil
import android.os.Bundle
import com.cydefen.alpha.R
import com.cydefen.alpha.base.BaseActivity
import com.cydefen.alpha.base.BasePresenter
import com.cydefen.alpha.databinding.ActivityForgetPwdBinding
import com.cydefen.alpha.modules.forget_pwd.first.ForgetPwdFirstFragment
import com.basecore.base.IBaseView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.trello.rxlifecycle.LifecycleTransformer
import javax.inject.Inject

@Route(path = "/user/forget_pwd")
class ForgetPwdActivity : BaseActivity<IBaseView, BasePresenter<IBaseView>>(), IBaseView {

    lateinit var presenter: BasePresenter<IBaseView>

    override fun createPresent(): BasePresenter<IBaseView> {
        // A new BasePresenter is built with null on each call rather than injected.
        presenter = BasePresenter(null)
        return presenter
    }

    @Inject
    lateinit var forgetPwdFirstFragment: ForgetPwdFirstFragment
    lateinit var mBinding: ActivityForgetPwdBinding

    override fun <T : Any?> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle<T>()
    }


    /**
     * Errors are deliberately ignored, so nothing is shown to the user.
     */
    override fun showError(message: String?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before loadRootFragment, which needs forgetPwdFirstFragment to be
        // set.
        appComponent.inject(this)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_forget_pwd)
        loadImage(mBinding.titleBar, true, true)
        loadRootFragment(R.id.rl_container, forgetPwdFirstFragment)
    }

    companion object {
        fun start() {
            ARouter.getInstance()
                    .build("/user/forget_pwd")
                    .greenChannel()
                    .navigation()
        }
    }
}
