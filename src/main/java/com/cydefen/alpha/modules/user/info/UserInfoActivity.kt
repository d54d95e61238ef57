/*
 * Shows the stored user's profile in a data-bound layout and lets the title bar's right button
 * send a nickname edit to the presenter. A successful edit comes back through editSuccessful,
 * which shows a message and saves the bound user. Failures come back as toasts through showError.
 */
package com.cydefen.alpha.modules.user.info

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import com.cydefen.alpha.R
import com.cydefen.alpha.base.BaseActivity
import com.cydefen.alpha.databinding.ActivityUserInfoBinding
import com.cydefen.basecore.listener.EmptyTitleBarListener
import com.cydefen.basecore.utils.PrefsUtils
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.entity.User
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.trello.rxlifecycle.LifecycleTransformer
import javax.inject.Inject

@Route(path = "/user/user_info")
class UserInfoActivity : BaseActivity<UserInfoContract.View, UserInfoPresenter>(), UserInfoContract.View {


    private lateinit var mBinding: ActivityUserInfoBinding

    @Inject
    lateinit var presenter: UserInfoPresenter

    override fun createPresent(): UserInfoPresenter {
        return presenter
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the presenter is already set if the base class
        // calls createPresent while it is being created.
        appComponent.inject(this)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_info)
        loadImage(mBinding.titleBar, true, true)


        // The object read under "user" may be null, and the click handler then passes a null id
        // and nickname.
        mBinding.user = PrefsUtils.getObject<User>("user")

        mBinding.titleBar.onTitleBarClickListener = object : EmptyTitleBarListener() {

            override fun onRightClick(v: View?) {
                // Sends whatever id and nickname the bound user object holds at the moment of the
                // click.
                mPresenter.editNickname(mBinding.user?.id, mBinding.user?.nickname)
            }

            override fun onLeftClick(v: View?) {
                this@UserInfoActivity.finish()
            }
        }
    }

    override fun editSuccessful() {
        showError("修改成功")
        // Writes the bound user back to preferences so that the stored copy matches what was sent.
        PrefsUtils.saveUserInfo(mBinding.user)
    }

    override fun showError(message: String?) {
        ToastUtils.showToast(this,message)
    }

    /**
     * Gives the presenter an RxLifecycle transformer that is tied to this activity.
     */
    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }



    companion object {
        fun start() {
            ARouter.getInstance().build("/user/user_info").navigation()
        }
    }
}
