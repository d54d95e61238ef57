/*
 * Runs the mining home screen: a looping banner pager, a scrolling notice line, a container of ore
 * views and balance fields shown through a data binding. The presenter reloads the screen through
 * showMinerHome on every resume and on every login event, and answers by calling loadData. A
 * tapped ore goes to the presenter's handleArf, and on success handleSuccessful credits syscoin,
 * removes that ore view and plays a sound. Adding a miner runs from the dialog's onMinerAdd
 * through the presenter to addMinerSuccessful. The animators built in onCreateView are cancelled
 * in onDestroy.
 */
package com.cydefen.alpha.modules.main.mine_field.v2

import android.media.SoundPool
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import com.cydefen.alpha.R
import com.cydefen.alpha.databinding.FragmentMineFieldV3Binding
import com.cydefen.alpha.base.BaseFragment
import com.cydefen.alpha.customview.dialog.MinerAddDialog
import com.cydefen.alpha.model.LoginEvent
import com.cydefen.alpha.modules.invitation.code.InvitationCodeActivity
import com.cydefen.alpha.modules.login.LoginActivity
import com.cydefen.alpha.modules.main.wallet.alpha.AlphaActivity
import com.cydefen.alpha.modules.web.NoTitleWebActivity
import com.cydefen.alpha.pojo.AppBanner
import com.cydefen.alpha.pojo.Mining
import com.cydefen.alpha.pojo.NewsNotice
import com.cydefen.alpha.pojo.Ore
import com.cydefen.alpha.util.SoundUtils
import com.cydefen.basecore.customview.ScrollTextView
import com.cydefen.basecore.utils.DensityUtils
import com.cydefen.basecore.utils.PrefsUtils
import com.cydefen.basecore.utils.rxbus.RxBus
import com.cydefen.basecore.utils.StringUtils
import com.cydefen.basecore.utils.ToastUtils
import com.nineoldandroids.animation.ObjectAnimator
import com.nineoldandroids.animation.ValueAnimator
import com.trello.rxlifecycle.LifecycleTransformer
import com.trello.rxlifecycle.android.FragmentEvent
import com.xiasuhuei321.loadingdialog.view.LoadingDialog
import rx.functions.Action1
import javax.inject.Inject

class MineFieldFragment @Inject constructor() : BaseFragment<MineFieldContract.View, MineFieldPresenter>(), MineFieldContract.View, MinerAddDialog.OnMinerAddListener, OreContainer.OnOreClickListener {

    /**
     * The same instance is returned by createPresent, so it must be injected before anything asks
     * for the presenter.
     */
    @Inject lateinit var mPresenter: MineFieldPresenter
    @Inject lateinit var mMinerAddDialog: MinerAddDialog

    private var mNotice: List<NewsNotice>? = null

    private var pagerAdapter: ILoopViewPagerAdapter<AppBanner>? = null

    private lateinit var mBinding: FragmentMineFieldV3Binding

    /**
     * Both animators are assigned in initAnim during onCreateView, and onDestroy cancels them
     * without a check, so that path relies on the view having been created.
     */
    lateinit var bgAnimator: ValueAnimator
    lateinit var miningAnimator: ObjectAnimator
    lateinit var soundPool: SoundPool
    var loadingDialog: LoadingDialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that mPresenter and mMinerAddDialog are set
        // before the base class's onCreate runs; reading either lateinit earlier throws.
        appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentMineFieldV3Binding.inflate(inflater, container, false)
        loadImage(mBinding.llNotice, true, false)

        mBinding.viewModel = this

        SoundUtils.init(context)

        initViewPager()
        initScrollTextView()
        // initAnim must run before loadData or handleSuccessful can start or cancel
        // miningAnimator.
        initAnim()
        initEvent()
        initDialog()

        mBinding.rlOreContainer.listener = this

        mBinding.image1.setOnClickListener{
            AlphaActivity.show(mBinding.mining?.syscoin ?: 0.0,mBinding.mining?.sysfrozen ?: 0.0,
                    mBinding.mining?.botCNY?.toDouble() ?: 0.0)
        }
        mBinding.tvSot.setOnClickListener(sotClickListener)

        return mBinding.root
    }


    override fun onResume() {
        super.onResume()
        pagerAdapter?.startAutoPlay()
        mBinding.scrollTextView.startScroll()
        // Reloads the data on every resume, so returning from another screen refreshes the
        // balances and ores.
        mPresenter.showMinerHome()
    }

    override fun onStop() {
        super.onStop()
        // Paging and scrolling stop in onStop and only restart in onResume or loadData.
        pagerAdapter?.stopAutoPlay()
        mBinding.scrollTextView.stopScroll()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.rlOreContainer.onDestroy()
        miningAnimator.cancel()
        bgAnimator.cancel()
    }

    private fun initEvent(){
        // Each LoginEvent triggers a reload; bindUntilEvent drops the subscription when the
        // fragment reaches DESTROY.
        RxBus.getDefault()
                .toObservable(LoginEvent::class.java)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .filter { it != null }
                .subscribe(object : Action1<LoginEvent>{
                    override fun call(event: LoginEvent?) {
                        mPresenter.showMinerHome()
                    }
                })
    }

    override fun toStarPage() {
        // A logged-in user gets a web page whose URL is built from the api string resource; anyone
        // else is sent to login.
        if (PrefsUtils.isLogin()) NoTitleWebActivity.start(getString(R.string.api) + "/interceptor/showBase")
        else LoginActivity.start()
    }

    private fun initScrollTextView() {
        mBinding.scrollTextView.setItemClickListener(scrollItemClickListener)
    }

    private val scrollItemClickListener = ScrollTextView.OnItemClickListener { }

    private val sotClickListener = View.OnClickListener { }


    private fun initDialog() {
        mMinerAddDialog.setListener(this)
    }

    private fun initAnim() {
        // The keyframes 0, -10, 0, 10 over 3000 ms with REVERSE repeat make the label bob up and
        // down by 10 px.
        miningAnimator = ObjectAnimator.ofFloat(mBinding.tvMining, "translationY", 0f, -10f, 0f, 10f)
        miningAnimator.duration = 3000
        miningAnimator.repeatMode = ValueAnimator.REVERSE
        miningAnimator.interpolator = LinearInterpolator()
        miningAnimator.repeatCount = ValueAnimator.INFINITE

        bgAnimator = ValueAnimator.ofInt(0, 1)
        bgAnimator.interpolator = LinearInterpolator()
        bgAnimator.repeatCount = ValueAnimator.INFINITE
        bgAnimator.repeatMode = ValueAnimator.REVERSE

        bgAnimator.setDuration(50000)

        // Moves the background scroll position back and forth over 1377 px
        bgAnimator.addUpdateListener {
            // The fraction stays within 0..1, so f is never negative. For example, 0.25 gives f =
            // 344.25 and a scroll to 1032, while 0 takes the else branch and scrolls to 1377.
            val f = 1377 * it.animatedFraction
            if(f > 0) {
                mBinding.scrollView.scrollTo(0, (1377 - f).toInt())
            }
            else {
                mBinding.scrollView.scrollTo(0, (f + 1377).toInt())
            }
        }
        bgAnimator.start()

        mBinding.scrollTextView.setInAnimation(AnimationUtils.loadAnimation(context, R.anim.translate_horizontal_enter))
        mBinding.scrollTextView.setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.translate_horizontal_exit))
        // The listener returns false, so it never consumes touches and the scroll view handles
        // them as usual.
        mBinding.scrollView.setOnTouchListener(scrollTouchListener)

    }

    private val scrollTouchListener = View.OnTouchListener { _, _ ->
        false
    }

    private fun initViewPager() {
        // A 15.5 dp page gap is converted to pixels for the current density.
        mBinding.viewPager.pageMargin = DensityUtils.dp2px(context, 15.5f)
        pagerAdapter = object : ILoopViewPagerAdapter<AppBanner>(mBinding.viewPager){
            override fun getImageUrl(banner: AppBanner?): String {
                // A null banner or a null icon yields an empty URL.
                return banner?.icon ?: ""
            }
        }
        mBinding.viewPager.adapter = pagerAdapter
        // The adapter also listens to page changes; the !! holds because the adapter was assigned
        // just above.
        mBinding.viewPager.addOnPageChangeListener(pagerAdapter!!)
    }

    override fun loadData(data: Mining?, notices: ArrayList<String>) {
        mBinding.mining = data
        pagerAdapter?.setData(data?.banners)
        pagerAdapter?.startAutoPlay()
        mBinding.scrollTextView.setString(notices)
        mBinding.scrollTextView.startScroll()
        mBinding.rlOreContainer.data = data?.list
        // The label is shown and animated only for an empty, non-null list and hidden for a
        // non-empty one; null data or a null list leaves both as they were.
        if(data?.list?.isEmpty() == true){
            mBinding.tvMining.visibility = View.VISIBLE
            miningAnimator.start()
        } else if(data?.list?.isNotEmpty() == true){
            miningAnimator.cancel()
            mBinding.tvMining.visibility = View.GONE
        }
    }

    override fun onMinerAdd(password: String) {
        mPresenter.addMiner(password)
    }

    override fun addMinerSuccessful() {
        // Mutates the bound Mining in place and reassigns it so the binding refreshes. For
        // example, sot 100 with miner 30 becomes 70, and num goes up by one. Nothing happens if no
        // data has been loaded.
        mBinding.mining?.run {
            this.sot -= miner
            num += 1
            mBinding.mining = this
        }
    }

    override fun onOreClick(ore: Ore, view: View) {
        mPresenter.handleArf(ore.id, ore.money, view)
    }

    override fun handleSuccessful(money: Double, oreView: View) {
        // For example, syscoin 1.2 plus money 0.00345 gives 1.20345, which the next line writes
        // out with five decimals.
        mBinding.mining?.run {
            syscoin += money
        }
        mBinding.tvSyscoin.text =
                StringUtils.format("%.5f", mBinding.mining?.syscoin)

        // Clearing the animation and the listener before removal stops any further taps on the
        // collected ore.
        oreView.clearAnimation()
        oreView.setOnClickListener(null)
        mBinding.rlOreContainer.removeView(oreView)
        SoundUtils.play("coin")
        // Once the last ore view has been removed, the mining label returns with its animation.
        if(mBinding.rlOreContainer.childCount < 1){
            mBinding.tvMining.visibility = View.VISIBLE
            miningAnimator.start()
        }
    }

    override fun showMinerAddDialog() {
        // The miner price is passed along and is null if no data has been loaded.
        mMinerAddDialog.showWithPrice(childFragmentManager, mBinding.mining?.miner)
    }

    override fun showLoadingDialog() {
        // A new dialog is made on each call, and dismissLoadingDialog closes only the one most
        // recently stored.
        loadingDialog = LoadingDialog(context)
        loadingDialog?.show()
    }

    override fun toInvitationCodePage() {
        InvitationCodeActivity.start()
    }

    override fun dismissLoadingDialog() {
        loadingDialog?.close()
    }

    override fun createPresent(): MineFieldPresenter {
        return mPresenter
    }

    override fun <T : Any?> getBindToLifecycle(): LifecycleTransformer<T> {
        // Lets callers of the View contract tie their subscriptions to this fragment's lifecycle.
        return bindToLifecycle()
    }

    override fun showError(message: String?) {
        ToastUtils.showToast(context, message)
    }
}
