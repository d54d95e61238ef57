/*
 * Hosts the registration flow behind the "/user/register" route. On creation it injects the first
 * step fragment, inflates the register layout through data binding and loads that fragment as the
 * root of the container.
 */
package com.cydefen.alpha.modules.register

import android.databinding.DataBindingUtil
import android.os.Bundle
import com.cydefen.alpha.R
import com.cydefen.alpha.base.BaseActivity
import com.cydefen.alpha.base.BasePresenter
import com.cydefen.alpha.databinding.ActivityRegisterBinding
import com.cydefen.alpha.modules.register.first.RegisterFirstFragment
import com.basecore.base.IBaseView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.trello.rxlifecycle.LifecycleTransformer
import javax.inject.Inject

/**
 * @description : 注册
 */
@Route(path = "/user/register")
class RegisterActivity : BaseActivity<IBaseView, BasePresenter<IBaseView>>(), IBaseView {

    companion object {
        fun start() {
            ARouter.getInstance().build("/user/register")
                    .greenChannel()
                    .navigation()
        }
    }

    /**
     * Filled by appComponent.inject in onCreate, so it is set before loadRootFragment uses it.
     */
    @Inject
    lateinit var firstFragment: RegisterFirstFragment

    /**
     * Left empty, so errors reported to this view are not displayed.
     */
    override fun showError(str: String?) {

    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    lateinit var presenter: BasePresenter<IBaseView>

    override fun createPresent(): BasePresenter<IBaseView> {
        // Built with a null data manager and kept in presenter.
        presenter = BasePresenter(null)
        return presenter
    }

    lateinit var mBinding: ActivityRegisterBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that firstFragment is already set when creation
        // continues.
        appComponent.inject(this)
        super.onCreate(savedInstanceState)
        mBinding =  DataBindingUtil.setContentView(this, R.layout.activity_register)
        loadImage(mBinding.title,true,true)
        loadRootFragment(R.id.rl_container,firstFragment)
    }
}
