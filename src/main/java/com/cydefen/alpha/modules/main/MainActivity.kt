/*
 * Hosts five injected fragments in one container and switches between them as the View2 navigation
 * methods are called, storing the chosen button id so onResume can re-check it. Some tabs open the
 * /user/login route through ARouter instead of switching when PrefsUtils reports no login. On
 * creation it asks the presenter for the app version; showVersionDialog compares it with the
 * installed versionCode and keeps the download URL, which onStartService later passes to
 * DownService. Install results arrive over RxBus; when an install attempt returns false, apkPath
 * is kept, the user is sent to the unknown-sources setting, and onActivityResult tries the install
 * again.
 */
package com.cydefen.alpha.modules.main

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.support.v7.app.AlertDialog
import android.text.TextUtils
import android.widget.RadioButton
import com.cydefen.alpha.R
import com.cydefen.alpha.base.BaseActivity
import com.cydefen.alpha.customview.dialog.NewVersionDialog
import com.cydefen.alpha.databinding.MainBinding as ActivityMainBinding
import com.cydefen.alpha.model.StatusResult
import com.cydefen.alpha.modules.download.DownService
import com.cydefen.alpha.modules.main.mine_field.v2.MineFieldFragment
import com.cydefen.alpha.modules.main.news.NewsFragment
import com.cydefen.alpha.modules.main.red_packet.RedPacketFragment
import com.cydefen.alpha.modules.main.wallet.v2.WalletFragment
import com.cydefen.alpha.modules.mall.miner.fragment.WebFragment
import com.cydefen.alpha.pojo.Version
import com.cydefen.basecore.utils.AppUtils
import com.cydefen.basecore.utils.PrefsUtils
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.basecore.utils.rxbus.RxBus
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.trello.rxlifecycle.LifecycleTransformer
import com.trello.rxlifecycle.android.ActivityEvent
import me.yokeyword.fragmentation.SupportFragment
import rx.functions.Action1
import javax.inject.Inject

/**
 * Main 也是一个容器Activity，通过Fragment来进行页面切换
 */
@Route(path = "/user/main")
class MainActivity : BaseActivity<MainContract.View, MainPresenter>(), NewVersionDialog.OnStartServiceListener, MainContract.View2 {
    @Inject
    lateinit var newsFragment: NewsFragment
    @Inject
    lateinit var walletFragment: WalletFragment
    @Inject
    lateinit var mineFieldFragment: MineFieldFragment
    /**
     * A web page whose URL is set in onCreate and loaded again in toTradePage and onNewIntent.
     */
    @Inject
    lateinit var tradeFragment: WebFragment
    @Inject
    lateinit var redPacketFragment: RedPacketFragment
    @Inject
    lateinit var mVersionDialog: NewVersionDialog
    @Inject
    lateinit var presenter: MainPresenter
    private lateinit var mBinding: ActivityMainBinding
    /**
     * Assigned only in onStartService, and only when appUrl is non-empty.
     */
    private var mServiceIntent: Intent? = null

    /**
     * Returns the Dagger-injected presenter, so the value exists only after
     * appComponent.inject(this) has run.
     */
    override fun createPresent(): MainPresenter? {
        return this.presenter
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return this.bindToLifecycle()
    }

    /**
     * Holds the id of the tab button last chosen; every method that switches fragments writes it,
     * and onResume checks that button again. The default is the red packet id, matching the
     * fragment shown first.
     */
    private var currentCheckedRadioButton = R.id.iv_red_packet

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so every lateinit field is assigned first; reading
        // one earlier throws UninitializedPropertyAccessException.
        appComponent.inject(this)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        mBinding.setViewModel(this)
        //加载交易中心
        tradeFragment.setUrl(getString(R.string.api) + "/interceptor/showFbBuyTrans")
        // Fragmentation adds all five fragments to rl_container and shows position 2, which in
        // this argument order is redPacketFragment; the rest start hidden.
        loadMultipleRootFragment(R.id.rl_container, 2, mineFieldFragment, tradeFragment, redPacketFragment, newsFragment, walletFragment)
        mBinding.radioThree.isChecked = true
        mPresenter.getAppVersion()
        initDialog()
        initEvent()
    }

    override fun onResume() {
        super.onResume()
        // findViewById returns null when the id is not in the layout, and the ?. then skips the
        // check.
        findViewById<RadioButton>(currentCheckedRadioButton)?.isChecked = true
    }

    private fun initEvent() {
        // bindUntilEvent ends this subscription at DESTROY, so events stop reaching a finished
        // activity.
        RxBus.getDefault().toObservable(StatusResult::class.java)
                .compose(bindUntilEvent<StatusResult>(ActivityEvent.DESTROY))
                .filter { event -> !AppUtils.installApp(this, event.message) }
                .subscribe(object : Action1<StatusResult> {
                    // Runs only for events where AppUtils.installApp(this, message) returned false
                    // in the filter; the path is kept for onActivityResult.
                    override fun call(statusResult: StatusResult) {
                        apkPath = statusResult.message
                        toOpenInstallPermission()
                    }
                })
    }

    private var apkPath: String? = ""

    private fun toOpenInstallPermission() {
        AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("安装应用需要打开未知来源权限，请去设置中开启权限")
                .setPositiveButton("设置") { dialog, which ->
                    startInstallPermissionSettingActivity()
                    dialog.dismiss()
                }.show()
    }

    private fun startInstallPermissionSettingActivity() {
        // Below API 26 nothing is launched, so onActivityResult never sees 10086 and no install is
        // attempted again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //注意这个是8.0新API
            val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
            startActivityForResult(intent, 10086)
        }
    }

    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The retry ignores resultCode; requestCode must equal the one used in
        // startInstallPermissionSettingActivity.
        if (requestCode == 10086 && !TextUtils.isEmpty(apkPath)) {
            AppUtils.installApp(this, apkPath)
        }
    }

    private fun initDialog() {
        // Sends the dialog's start callback to onStartService.
        mVersionDialog.setListener(this)
    }

    override fun toHomePage() {
        // checkLoginState returns true when no login exists, so the tab changes only for a
        // logged-in user.
        if (!checkLoginState()) {
            currentCheckedRadioButton = R.id.rb_news
            showHideFragment(newsFragment)
        }
    }

    override fun toMineFieldPage() {
        if (!PrefsUtils.isLogin()) {
            ARouter.getInstance().build("/user/login").navigation()
        } else {
            currentCheckedRadioButton = R.id.rb_mine_field
            showHideFragment(mineFieldFragment)
        }
    }

    override fun toWalletPage() {
        currentCheckedRadioButton = R.id.rb_wallet
        showHideFragment(walletFragment)
    }

    override fun toTradePage() {

        if (!checkLoginState()) {
            // Setting reload and then calling loadUrl refreshes the page each time this tab is
            // chosen.
            tradeFragment.setReload(true)
            tradeFragment.loadUrl(getString(R.string.api) + "/interceptor/showFbBuyTrans")
            currentCheckedRadioButton = R.id.rb_trade
            showHideFragment(tradeFragment)
        }
    }

    override fun toRedPacketPage() {

        currentCheckedRadioButton = R.id.iv_red_packet
        showHideFragment(redPacketFragment)

    }

    /**
     * Returns true after opening /user/login when PrefsUtils reports no login; callers go on only
     * when it returns false.
     */
    private fun checkLoginState(): Boolean {
        if (!PrefsUtils.isLogin()) {
            //未登陆
            ARouter.getInstance().build("/user/login").navigation()
            return true
        }

        return false
    }

    fun clickTrade() {
        if (!PrefsUtils.isLogin()) {
            //未登陆
            ARouter.getInstance().build("/user/login").navigation()
        } else {
            // The button is checked in code because onNewIntent reaches this method without a tap.
            mBinding.radioTwo.isChecked = true
            currentCheckedRadioButton = R.id.rb_trade
            showHideFragment(tradeFragment)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            // restart() sets this extra to true; start() leaves it out, so the default false
            // applies.
            if (it.getBooleanExtra("isToTradePage", false)) {
                tradeFragment.loadUrl(getString(R.string.api) + "/interceptor/showFbBuyTrans")
                clickTrade()
            }
        }
    }

    private var appUrl: String? = ""

    override fun showVersionDialog(version: Version?) {
        // A null version or null num becomes 1, e.g. installed versionCode 1 gives 1 > 1, false,
        // so no dialog; num 5 against versionCode 3 shows it.
        if ((version?.num ?: 1) > AppUtils.getCurrentAppInfo(this).versionCode) {
            appUrl = version?.androidurl
            mVersionDialog.show(supportFragmentManager, "version")
        }
    }

    override fun onStartService() {
        // With a null or empty androidurl nothing starts and the dialog stays open.
        if (!TextUtils.isEmpty(appUrl)) {
            mServiceIntent = Intent(this, DownService::class.java)
            //传递参数
            mServiceIntent?.putExtra("url", appUrl)
            startService(mServiceIntent)
            mVersionDialog.dismiss()
        }
    }

    override fun showError(error: String?) {
        ToastUtils.showToast(this, error)
    }

    companion object {
        fun start() {
            // greenChannel skips ARouter interceptors for this navigation.
            ARouter.getInstance().build("/user/main").greenChannel().navigation()
        }

        fun restart() {
            ARouter.getInstance().build("/user/main").withBoolean("isToTradePage", true).greenChannel().navigation()
        }
    }
}
