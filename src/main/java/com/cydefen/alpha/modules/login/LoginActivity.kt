/*
 * Login screen with two tabs, one for password login and one for SMS login. Injection supplies
 * both fragments, then initViewPager places them in a two-page pager and wires the radio group so
 * the checked button picks the page. Other handlers route to registration or password recovery,
 * and errors appear as toasts.
 */
package com.cydefen.alpha.modules.login

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentStatePagerAdapter
import android.view.View
import com.cydefen.alpha.R
import com.cydefen.alpha.base.BaseActivity
import com.cydefen.alpha.base.BasePresenter
import com.cydefen.alpha.databinding.ActivityLoginBinding
import com.cydefen.alpha.modules.forget_pwd.ForgetPwdActivity
import com.cydefen.alpha.modules.login.password.LoginByPasswordFragment
import com.cydefen.alpha.modules.login.sms.LoginBySmsFragment
import com.cydefen.alpha.modules.register.RegisterActivity
import com.basecore.base.IBaseView
import com.cydefen.basecore.utils.ToastUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.trello.rxlifecycle.LifecycleTransformer
import javax.inject.Inject

@Route(path = "/user/login")
class LoginActivity : BaseActivity<IBaseView, BasePresenter<IBaseView>>(), IBaseView {

    /**
     * Assigned only in createPresent; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: BasePresenter<IBaseView>

    /**
     * Filled by appComponent.inject in onCreate, before initViewPager hands it to the pager.
     */
    @Inject
    lateinit var passwordFragment: LoginByPasswordFragment

    @Inject
    lateinit var smsFragment: LoginBySmsFragment

    lateinit var mBinding:ActivityLoginBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent.inject(this)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        loadImage(mBinding.titleBar,true,true)
        initViewPager()
    }
    private fun initViewPager() {
        mBinding.viewPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                // Page 0 is the password fragment and page 1 the SMS fragment. The same injected
                // instance is returned each time the pager asks.
                return if (position==0) passwordFragment else smsFragment
            }

            override fun getCount(): Int {
                return 2
            }
        }
        // rb_password selects page 0. Every other checked id, including -1 when the group is
        // cleared, selects page 1.
        mBinding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_password->{
                    mBinding.viewPager.currentItem = 0
                }
                else->{
                    mBinding.viewPager.currentItem = 1
                }
            }
        }
        // Checked after the listener is attached, so the initial selection passes through the same
        // listener as a tap.
        mBinding.passwordRadio.isChecked = true
    }

    /**
     * The View parameter gives the signature that a layout onClick attribute requires.
     */
    fun toRegister(view: View) {
      RegisterActivity.start()
    }

    fun toForgetPwdPage(view: View) {
        ForgetPwdActivity.start()


    }

    protected override fun createPresent(): BasePresenter<IBaseView> {
        presenter = BasePresenter(null)
        return presenter
    }

    override fun <T : Any?> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun showError(message: String?) {
        ToastUtils.showToast(this@LoginActivity,message)
    }
    companion object {

        fun start() {
            // greenChannel makes ARouter skip its interceptors for this navigation, unlike the
            // invitation screen's start.
            ARouter.getInstance().build("/user/login").greenChannel().navigation()
        }
    }

}
