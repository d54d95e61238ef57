/*
 * Home tab fragment that shows a looping banner, a scrolling notice line, an article list and
 * three coin rules. The presenter and article adapter are injected in onCreate. onCreateView
 * builds the binding and its widgets. The first lazy load asks the presenter for data, which comes
 * back through loadHomeData and fills every widget. Banner auto-play and notice scrolling start in
 * onResume and after each load, and stop in onStop.
 */
package com.cydefen.alpha.modules.main.home

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cydefen.alpha.base.BaseFragment
import com.cydefen.alpha.databinding.FragmentHomeBinding
import com.cydefen.alpha.modules.market.MarketActivity
import com.cydefen.alpha.modules.qrcode.QrcodeActivity
import com.cydefen.alpha.modules.web.WebActivity
import com.cydefen.alpha.pojo.Home
import com.cydefen.alpha.pojo.NewsNotice
import com.cydefen.basecore.customview.ScrollTextView
import com.cydefen.basecore.customview.recyclerview.OnItemClickListener
import com.cydefen.basecore.utils.ToastUtils
import com.trello.rxlifecycle.LifecycleTransformer

import javax.inject.Inject

class HomeFragment @Inject constructor() : BaseFragment<HomeContract.View, HomePresenter>(), HomeContract.View2 {

    @Inject
    lateinit var mPresenter: HomePresenter
    @Inject
    lateinit var mAdapter: ArticleAdapter


    private lateinit var mBinding: FragmentHomeBinding
    private lateinit var bannerAdapter: LoopViewPagerAdapter
    private var mNotice: List<NewsNotice>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate because createPresent reads the lateinit
        // mPresenter, which throws if it has not been set yet.
        appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentHomeBinding.inflate(inflater, container, false)
        loadImage(mBinding.titleLayout, true, true)
        // The layout's click handlers call back into this fragment, so toMyQrcodePage and
        // toMarketPage are reached from the view.
        mBinding.presenter = this
        initViewPager()
        initRecyclerView()
        // Both swipe gestures are turned off, so the layout only holds content and never triggers
        // a reload.
        mBinding.swipeToLoadLayout.isRefreshEnabled = false
        mBinding.swipeToLoadLayout.isLoadMoreEnabled = false



        mBinding.scrollTextView.setItemClickListener(object : ScrollTextView.ItemClickListener{
            override fun onItemClick(position: Int) {
                // mNotice stays null until loadHomeData runs. A tap before then opens WebActivity
                // with an empty title and empty content.
                val notice = mNotice?.get(position)
                WebActivity.start(notice?.title ?: "", notice?.content ?: "")

            }

        })

        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        bannerAdapter.startAutoPlay()
        mBinding.scrollTextView.startScroll()
    }

    override fun onStop() {
        super.onStop()
        bannerAdapter.stopAutoPlay()
        mBinding.scrollTextView.stopScroll()
    }

    override fun onDestroyOptionsMenu() {
        super.onDestroyOptionsMenu()
        bannerAdapter.release()
    }

    override fun lazyLoadContent() {
        super.lazyLoadContent()
        // The result comes back asynchronously through loadHomeData.
        mPresenter.showHome()
    }


    override fun createPresent(): HomePresenter {
        return mPresenter
    }

    private fun initViewPager() {
        val viewPager = mBinding.viewPager
        bannerAdapter = LoopViewPagerAdapter(viewPager)

        mBinding.viewPager.adapter = bannerAdapter

    }

    private fun initRecyclerView(){
        mBinding.rvArticle.adapter = mAdapter
        mBinding.rvArticle.layoutManager = LinearLayoutManager(context)
        mAdapter.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(view: View?, position: Int) {
                // The position indexes whatever list the last loadHomeData put into the adapter.
                val article = mAdapter.data[position]
                WebActivity.start(article.title, article.content)
            }
        })
    }

    override fun loadHomeData(data: Home?, banners: ArrayList<String>, notices: ArrayList<String>) {
        // A null Home clears both the notice list and the article data.
        mNotice = data?.newsnotice
        bannerAdapter.setImageUrls(banners)
        mAdapter.data = data?.newsarticle
        mBinding.scrollTextView.setString(notices)

        // Rules are read by fixed position: index 0 goes to botRule, 1 to btcRule, 2 to ethRule. A
        // two-item list sets bot and btc and leaves eth unchanged. Entries past the third are
        // ignored.
        val list = data?.coinRule
        if (list != null) {
            if (list.isNotEmpty()) {
                mBinding.botRule = list[0]
            }
            if (list.size > 1) {
                mBinding.btcRule = list[1]
            }
            if (list.size > 2) {
                mBinding.ethRule = list[2]
            }
        }
        // Starts again after new content arrives, because the start in onResume may have run while
        // the banner and notices were still empty.
        bannerAdapter.startAutoPlay()
        mBinding.scrollTextView.startScroll()


    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        // bindToLifecycle's result is cast without a check to the element type the caller asks
        // for.
        return bindToLifecycle<T>() as LifecycleTransformer<T>
    }

    override fun showError(message: String?) {
        // A null message is passed to the toast as it is.
        ToastUtils.showToast(context, message)
    }

    override fun toMyQrcodePage() {
        QrcodeActivity.start()
    }

    override fun toMarketPage() {
        MarketActivity.start()
    }

}
