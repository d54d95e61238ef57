/*
 * A personal-data screen that shows the cached user's avatar, lets the user pick a new one and
 * opens the other profile pages. onCreate injects dependencies, binds the layout, loads the avatar
 * and registers this activity as the image dialog's listener. A chosen image is shown at once and
 * handed to the presenter for upload. The presenter then shows and closes the loading dialog and
 * calls uploadSuccessful, which writes the new URL into the cached user. The user field is shared
 * by the navigation and logout methods.
 */
package com.cydefen.alpha.modules.user.data

import android.databinding.DataBindingUtil
import android.os.Bundle
import com.cydefen.alpha.R
import com.cydefen.alpha.base.BaseActivity
import com.cydefen.alpha.customview.dialog.ChooseImageDialog
import com.cydefen.alpha.databinding.PersonalDataBinding
import com.cydefen.alpha.model.LoginEvent
import com.cydefen.alpha.modules.auth.AuthActivity
import com.cydefen.alpha.modules.recv_address.RecvAddressActivity
import com.cydefen.alpha.modules.reset.pwd.login.ResetLoginPwdActivity
import com.cydefen.alpha.modules.user.info.UserInfoActivity
import com.cydefen.basecore.utils.PrefsUtils
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.basecore.utils.rxbus.RxBus
import com.cydefen.entity.User
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.trello.rxlifecycle.LifecycleTransformer
import com.xiasuhuei321.loadingdialog.view.LoadingDialog
import java.io.File
import javax.inject.Inject

/**
 * This path must match the one built in start.
 */
@Route(path = "/user/personal_data")
class PersonalDataActivity : BaseActivity<PersonalDataContract.View, PersonalDataPresenter>(), ChooseImageDialog.OnDialogClickListener, PersonalDataContract.View{

    @Inject lateinit var presenter: PersonalDataPresenter
    @Inject lateinit var mChooseImageDialog: ChooseImageDialog
    lateinit var mBinding : PersonalDataBinding
    private var loadingDialog: LoadingDialog? = null
    /**
     * Read from preferences once, when the activity object is created. In this class only
     * uploadSuccessful and logout change it afterwards.
     */
    private var user = PrefsUtils.getObject("user") as User?

    companion object {
        fun start(){
            val intent = ARouter.getInstance().build("/user/personal_data")
            intent.navigation()
        }
    }
    /**
     * Returns the injected field, so injection must have run before this is called.
     */
    override fun createPresent(): PersonalDataPresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the lateinit fields are assigned before any
        // base-class setup runs.
        appComponent.inject(this)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_personal_data)
        // The layout variable named user receives this activity, not a User.
        mBinding.user = this

        loadImage(mBinding.titleBar, true, true)
        initData()
        mChooseImageDialog.setListener(this)
    }

    private fun initData(){
        // default_head is used as the placeholder and when loading fails.
        Glide.with(this)
                .load(user?.headurl)
                .placeholder(R.drawable.default_head)
                .error(R.drawable.default_head).into(mBinding.headImage)
    }
    /**
     * The preview is shown before the upload result is known. data[0] must be a File for the cast
     * in the upload call.
     */
    override fun onImageTakenFromAlbum(data: Array<Any>) {
        Glide.with(this)
                .load(data[0])
                .into(mBinding.headImage)
        mPresenter.uploadUserHead(data[0] as File)
    }

    override fun onImageTakenFromCamera(data: Array<Any>) {
        // Camera results follow the same preview-and-upload path.
        onImageTakenFromAlbum(data)
    }

    override fun uploadSuccessful(url: String) {
        user?.headurl = url
        // The new URL is persisted only when a cached user exists. The chooser dialog is dismissed
        // only on success.
        if (user != null) PrefsUtils.saveUserInfo(user)
        mChooseImageDialog.dismiss()
    }

    override fun showDialog() {
        mChooseImageDialog.show(supportFragmentManager)
    }

    override fun toUserInfoPage() {
        UserInfoActivity.start()
    }

    override fun toModifyLoginPwdPage() {
        // An empty phone string is passed when there is no cached user.
        ResetLoginPwdActivity.start(user?.phone ?: "")
    }

    override fun toModifyPayPwdPage() {
        // Opens the same screen with true as the second argument.
        ResetLoginPwdActivity.start(user?.phone ?: "", true)
    }

    override fun toRecvAddressPage() {
        RecvAddressActivity.start()
    }

    override fun toCertificationPage() {
        AuthActivity.start()
    }

    /**
     * Posts a logout event, drops the in-memory user, clears stored login data, then closes the
     * screen.
     */
    override fun logout() {
        RxBus.getDefault().post(LoginEvent(false))
        user = null
        PrefsUtils.logout2()
        finish()
    }

    override fun showLoadingDialog() {
        // Each call creates a new dialog and replaces the reference, so dismissLoadingDialog
        // closes only the latest one.
        loadingDialog = LoadingDialog(this).setLoadingText("图片上传中，请稍候...")
        loadingDialog?.show()
    }

    override fun dismissLoadingDialog() {
        loadingDialog?.close()
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> = bindToLifecycle()
    override fun showError(message: String?) = ToastUtils.showToast(this, message)
}
