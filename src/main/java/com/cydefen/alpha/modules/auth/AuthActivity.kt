/*
 * Identity-verification screen: the user picks a document image through ChooseImageDialog, this
 * activity keeps the file and shows its preview, and the throttled save button passes the stored
 * type and file to the presenter. The presenter reports back through showError, or through
 * authSuccessful, which closes the screen.
 */
package com.cydefen.alpha.modules.auth

import android.databinding.DataBindingUtil
import android.graphics.Bitmap
import android.os.Bundle
import com.cydefen.alpha.R
import com.cydefen.alpha.customview.dialog.ChooseImageDialog
import com.cydefen.alpha.base.BaseActivity
import com.cydefen.alpha.data.Constant
import com.cydefen.alpha.databinding.ActivityAuthBinding
import com.cydefen.basecore.utils.ToastUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding.view.RxView
import com.trello.rxlifecycle.LifecycleTransformer
import com.trello.rxlifecycle.android.ActivityEvent
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@Route(path = "/user/auth")
class AuthActivity : BaseActivity<AuthContract.View, AuthPresenter>(), AuthContract.View, ChooseImageDialog.OnDialogClickListener {
    @Inject
    lateinit var presenter: AuthPresenter
    @Inject
    lateinit var chooseImageDialog: ChooseImageDialog
    private lateinit var  mBinding: ActivityAuthBinding
    /**
     * Null until a dialog callback delivers an image; the presenter refuses to upload while it is
     * null.
     */
    private var file: File? = null
    private var type: Int = Constant.Auth.idCard
    companion object {
        /**
         * Opens this screen through the same router path declared on the class.
         */
        fun start() {
            val intent = ARouter.getInstance().build("/user/auth")
            intent.navigation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that presenter is assigned before createPresent
        // reads it; reading a lateinit field before assignment throws.
        appComponent.inject(this)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_auth)
        loadImage(mBinding.titleBar, true, true)
        mBinding.presenter = this
        initDialog()
        // throttleFirst passes the first tap and drops taps for the next 1500 ms, so taps at 0,
        // 800 and 1600 ms give uploads at 0 and 1600; the subscription ends on DESTROY.
        RxView.clicks(mBinding.saveButton)
                .throttleFirst(1500, TimeUnit.MILLISECONDS)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe {
                    mPresenter.authIdentity(type,  file)
                }
    }

    private fun initDialog() {
        chooseImageDialog.setListener(this)
    }

    override fun toChooseImage(type: Int) {
        this.type = type
        val fm = supportFragmentManager
        chooseImageDialog.show(fm)
    }

    /**
     * data[0] must be the File and data[1] its Bitmap preview; any other types fail the casts.
     */
    override fun onImageTakenFromAlbum(data: Array<Any>) {
        mBinding.backButton.setImageBitmap(data[1] as Bitmap)
        file = data[0] as File
    }

    override fun onImageTakenFromCamera(data: Array<Any>) {
        onImageTakenFromAlbum(data)
    }

    override fun authSuccessful() {
        finish()
    }

    override fun createPresent(): AuthPresenter {
        return presenter
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun showError(message: String?) {
        ToastUtils.showToast(this, message)
    }
}
