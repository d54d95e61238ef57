/*
 * Lets the user compose and publish a red packet: three text fields, up to nine uploaded images in
 * a three-column grid, an optional video and a range picked in RangeActivity. Images and the video
 * are uploaded through the presenter as soon as they are chosen, and the presenter reports back
 * the resulting URLs through the View callbacks. The range result, adapter URLs and video URLs are
 * stored in this activity's fields until the submit button opens the password dialog. The password
 * callback then sends everything to the presenter, and a successful publish closes the screen.
 */
package com.cydefen.alpha.modules.main.red_packet.publish

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.provider.MediaStore
import android.support.v7.widget.GridLayoutManager
import android.view.View
import android.widget.LinearLayout
import com.cydefen.alpha.R
import com.cydefen.alpha.base.BaseActivity
import com.cydefen.alpha.customview.dialog.ChooseImageDialog
import com.cydefen.alpha.customview.dialog.PasswordDialog
import com.cydefen.alpha.databinding.RpPublishBinding
import com.cydefen.alpha.modules.main.red_packet.publish.range.RangeActivity
import com.cydefen.alpha.util.UriPathUtils
import com.cydefen.alpha.util.getImageSizeFunc
import com.cydefen.basecore.utils.DensityUtils
import com.cydefen.basecore.utils.FileUtils
import com.cydefen.basecore.utils.StatusBarUtils
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.basecore.utils.WindowAlphaUtils
import com.jakewharton.rxbinding.view.RxView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.lypeer.fcpermission.FcPermissions
import com.lypeer.fcpermission.impl.FcPermissionsCallbacks
import com.trello.rxlifecycle.LifecycleTransformer
import com.trello.rxlifecycle.android.ActivityEvent
import com.xiasuhuei321.loadingdialog.view.LoadingDialog
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@Route(path = "/user/rp_publish")
class RPPublishActivity : BaseActivity<RPPublishContract.View, RPPublishPresenter>() , ChooseImageDialog.OnDialogClickListener,
        PasswordDialog.OnPasswordInputListener,
        RPPublishAdapter.OnAddViewHiddenListener,
        RPPublishContract.View, FcPermissionsCallbacks {

    /**
     * The injected fields are filled by getAppComponent().inject(this) in onCreate, which runs
     * before super.onCreate, so they are already set when the base class starts up.
     */
    @Inject
    lateinit var presenter: RPPublishPresenter

    @Inject
    lateinit var adapter: RPPublishAdapter

    @Inject
    lateinit var chooseImageDialog: ChooseImageDialog

    @Inject
    lateinit var passwordDialog: PasswordDialog

    /**
     * Set only from RangeActivity's result; until the user picks a range they stay null and are
     * passed to publish as null.
     */
    private var type: Int? = null
    private var latval: Double? = null
    private var lonval: Double? = null
    private var address: String? = null
    private var city: String? = null

    /**
     * videoPath and videoCover point to the same local file; the URLs arrive later through
     * uploadVideoSuccessful.
     */
    private var videoPath: String? = null
    private var videoUrl: String? = null
    private var videoCover : File? = null
    private var videoCoverUrl : String? = null

    companion object {
        fun start() {
            ARouter.getInstance().build("/user/rp_publish").navigation()
        }
    }

    override fun createPresent(): RPPublishPresenter {
        return presenter
    }

    private lateinit var mBinding: RpPublishBinding
    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        getAppComponent().inject(this)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_rp_publish)

        loadImage(mBinding.title, true, true)

        StatusBarUtils.setTransparentStatusBar(this)
        initRecyclerView()
        chooseImageDialog.setListener(this)
        passwordDialog.listener = this
        initClickListener()

        // Sizes the video button to match a grid cell: for a 1080px screen at density 3, (1080 -
        // 150) / 3 = 310px square.
        val screenSize = WindowAlphaUtils.getScreenSize(this)
        val mWidth = (screenSize[0] - DensityUtils.dip2px(this, 50f)) / 3
        val params = LinearLayout.LayoutParams(mWidth,mWidth)
        params.leftMargin = DensityUtils.dip2px(this,15f) //设置选择视频按钮间距
        mBinding.ivChooseVideo.layoutParams = params
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && data != null) {

            // 4097 is the request code the video picker is started with; 1 is RangeActivity's reply.
            // Other results (the photos ChooseImageDialog takes or picks) leave both alone.
            if (requestCode == 4097) {  //视频

                val uri = data.data

                // The picked URI is resolved to a file path, and the video file itself is given to
                // Glide; the upload icon is shown as placeholder and on error.
                videoPath = UriPathUtils.getPath(applicationContext, uri)
                videoCover = FileUtils.getFile(videoPath)
                Glide.with(this).load(videoCover)
                        .placeholder(R.mipmap.ic_upload_video)
                        .error(R.mipmap.ic_upload_video)
                        .into(mBinding.ivChooseVideo)
                showLoadingDialog()
                // The loading dialog stays open until dismissLoadingDialog or dismissUploadDialog
                // is called.
                mPresenter.uploadVideo(File(videoPath), videoCover)

            } else if (requestCode == 1) {   /*范围返回*/

                // A missing extra falls back to KM and 0.0 coordinates; a type outside the three
                // cases leaves the range label unchanged.
                type = data.getIntExtra("type",RangeActivity.KM)
                latval = data.getDoubleExtra("latval",0.00)
                lonval = data.getDoubleExtra("lonval",0.00)
                address = data.getStringExtra("address")
                city = data.getStringExtra("city")
                when(type){
                    RangeActivity.KM -> mBinding.tvRange.text = "1km"
                    RangeActivity.AREA -> mBinding.tvRange.text = "全区/县"
                    RangeActivity.CITY -> mBinding.tvRange.text = "全市"
                }
            }
        }

    }

    /**
     * Second step of the video flow: the storage permission requested with code 4098 opens the
     * gallery picker, whose result comes back as 4097.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        if (requestCode == 4098) {  //存储权限
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
            startActivityForResult(intent, 4097)
        }
    }

    /**
     * Offers the settings and cancel buttons when the permission was denied with "never ask
     * again".
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        if (requestCode == 4098) {
            FcPermissions.checkDeniedPermissionsNeverAskAgain(this@RPPublishActivity, "该功能需要读写存储卡权限，否则该功能无法使用", R.string.setting, R.string.cancel, null, perms)
        }
    }

    /**
     * First step of the video flow, leading to onPermissionsGranted or onPermissionsDenied with
     * code 4098.
     */
    fun chooseVideo(view: View) {
        FcPermissions.requestPermissions(this, "该功能需要读取存储卡权限", 4098,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * 初始化点击事件
     */
    private fun initClickListener() {
        // throttleFirst ignores further taps for 1.5s after one is handled, and the subscription
        // ends when the activity is destroyed.
        RxView.clicks(mBinding.btnSubmit)
                .throttleFirst(1500, TimeUnit.MILLISECONDS)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe {
                    passwordDialog.showDialog(supportFragmentManager)
                }
        RxView.clicks(mBinding.tvRange)
                .throttleFirst(1500, TimeUnit.MILLISECONDS)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe {
                    // Its reply is read in onActivityResult.
                    RangeActivity.start(this)
                }
    }

    /**
     * 初始化列表
     */
    private fun initRecyclerView() {
        // With 3 columns, nine images fill at most three rows.
        adapter.maxCount = 9
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        mBinding.recyclerView.adapter = adapter
        adapter.setOnAddViewHiddenListener(this)
    }

    /**
     * Nothing is done here when the adapter hides its add view.
     */
    override fun onAddViewHidden() {

    }

    override fun onAddClicked() {
        chooseImageDialog.showDialog(supportFragmentManager)
    }

    /**
     * Album and camera results are handled the same way.
     */
    override fun onImageTakenFromAlbum(data: Array<Any>) {
        onImageTakenFromCamera(data)
    }

    override fun onImageTakenFromCamera(data: Array<Any>) {
        chooseImageDialog.dismiss()
        showLoadingDialog()
        // Expects data[0] to be a File.
        val file = data[0] as File
        val uploadItem = UploadItem(file.toString())
        uploadItem.itemType = 1
        // The item is shown right away with its local path and measured size; its URL is filled in
        // once the upload reports back.
        adapter.addItem(uploadItem, getImageSizeFunc()(file.toString()))
        mPresenter.uploadImage(file)
    }

    override fun uploadSuccessful(url: String?) {
        // Writes the returned URL to the adapter item at position 0.
        adapter.setItemUrl(0, url)
    }

    override fun uploadVideoSuccessful(url: Array<String>?) {
        // Index 0 is taken as the video URL and index 1 as the cover URL; a null array leaves both
        // null.
        videoUrl = url?.get(0)
        videoCoverUrl = url?.get(1)
    }

    override fun showLoadingDialog() {
        // Each call builds a new dialog and keeps only the latest one in loadingDialog.
        loadingDialog = LoadingDialog(this)
                .setLoadingText("图片上传中，请稍候...")
        loadingDialog?.show()
    }

    override fun dismissLoadingDialog() {
        loadingDialog?.close()
    }

    override fun dismissUploadDialog() {
        dismissLoadingDialog()
    }

    override fun onPasswordInputFinish(password: String) {
        // The image URLs and sizes come from the adapter and are passed on unchanged. The video URLs
        // are still null if no video upload has succeeded.
        val urlsAndSizes = adapter.getUploadUrlsAndSizes()
        // Arguments follow the presenter's order: the three inputs, image URLs, image sizes, the
        // range fields, the password, then the video URLs.
        mPresenter.publish(mBinding.etInput1.text.toString(),
                mBinding.etInput2.text.toString(), mBinding.etInput3.text.toString(),
                urlsAndSizes[0], urlsAndSizes[1], address, city, type, latval, lonval, password,videoUrl,videoCoverUrl)
    }

    override fun publishSuccessful() {
        // Closing the screen is the only response to a successful publish.
        finish()
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        // Gives the presenter a transformer tied to this activity's lifecycle for its streams.
        return bindToLifecycle()
    }

    override fun showError(message: String?) {
        // Shows the presenter's message as a toast.
        ToastUtils.showToast(this, message)
    }
}
