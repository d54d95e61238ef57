/*
 * Hosts the news screen: a collapsing app bar with a title and a looping banner carousel sits
 * above two tabbed sub-news pages. onCreateView inflates the binding and then lays out the title
 * and the pagers. lazyLoadContent asks the presenter for banners, which come back through
 * loadBanners to fill the banner adapter and start autoplay. Autoplay also starts in onResume and
 * stops in onStop, and every app bar offset change is passed on to both sub-pages.
 */
package com.cydefen.alpha.modules.main.news

import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.design.widget.CollapsingToolbarLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentStatePagerAdapter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.alpha.base.BaseFragment
import com.cydefen.alpha.databinding.FragmentNewsV2Binding
import com.cydefen.alpha.modules.main.mine_field.v2.ILoopViewPagerAdapter
import com.cydefen.alpha.modules.main.news.fragment.SubNewsFragment
import com.cydefen.alpha.pojo.AppBanner
import com.cydefen.basecore.listener.AppBarStateChangeListener
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.basecore.utils.WindowAlphaUtils
import com.trello.rxlifecycle.LifecycleTransformer
import javax.inject.Inject
import javax.inject.Provider

class NewsFragment @Inject constructor() : BaseFragment<NewsContract.View, NewsPresenter>(), NewsContract.View {

    @Inject
    lateinit var mPresenter: NewsPresenter

    @Inject
    lateinit var provider: Provider<SubNewsFragment>

    private lateinit var mBinding: FragmentNewsV2Binding

    var bannerAdapter: ILoopViewPagerAdapter<AppBanner>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so mPresenter and provider are set before any
        // later lifecycle step reads them.
        appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        mBinding = FragmentNewsV2Binding.inflate(inflater, container, false)
        // initTitle and initViewPager both read mBinding, so they must run after the inflate.
        initTitle()
        initViewPager()
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        bannerAdapter?.startAutoPlay()
    }

    override fun onStop() {
        super.onStop()
        bannerAdapter?.stopAutoPlay()
    }

    override fun lazyLoadContent() {
        super.lazyLoadContent()
        mPresenter.showRedbanner()
    }

    private fun initTitle() {
        mBinding.toolbar.title = ""
        loadImage(mBinding.toolbar, true, true)
        // Place the title below the status bar and the content below the toolbar
        mBinding.toolbar.post {
            context?.let {
                (mBinding.titleLayout.layoutParams as CollapsingToolbarLayout.LayoutParams).apply {
                    gravity = Gravity.CENTER or Gravity.TOP
                    // The title is anchored at the top centre and pushed down by the status bar
                    // height, so it clears the status bar.
                    topMargin = WindowAlphaUtils.getStatusBarHeight(it)
                }.run {
                    // Assigning layoutParams again makes the view request a new layout with the
                    // changed margin.
                    mBinding.titleLayout.layoutParams = this
                }

                (mBinding.contentLayout.layoutParams as CollapsingToolbarLayout.LayoutParams).apply {
                    topMargin = mBinding.toolbar.layoutParams.height
                }.run {
                    mBinding.contentLayout.layoutParams = this
                }
            }
        }
    }

    private fun initViewPager() {
        // Two sub-pages come from the provider. Only the second gets MINE ("我的"); the first
        // keeps its own type.
        val fragments = provider.get().let {
            it.type = SubNewsFragment.MINE
            // Index 0 is a fresh page of the default type and index 1 is the MINE page, matching
            // the order of titles.
            arrayOf(provider.get(), it)
        }
        // Titles are indexed by the same position as fragments, so both arrays must keep the same
        // length and order.
        val titles = arrayOf("最新", "我的")
        mBinding.viewPager.apply {
            // The child fragment manager nests the pages in this fragment's lifecycle.
            adapter = object : FragmentStatePagerAdapter(childFragmentManager) {
                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getCount(): Int {
                    return fragments.size
                }

                override fun getPageTitle(position: Int): CharSequence? {
                    return titles[position]
                }
            }
        }

        // setupWithViewPager builds one tab per page from getPageTitle.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)

        // The same array is shared with the listener, so offset changes reach the exact instances
        // shown in the pager.
        mBinding.appBarLayout.addOnOffsetChangedListener(OffsetListener(fragments))

        bannerAdapter = object : ILoopViewPagerAdapter<AppBanner>(mBinding.bannerPager) {
            // A null banner or a null icon gives an empty URL.
            override fun getImageUrl(bean: AppBanner?): String = bean?.icon ?: ""
        }
        mBinding.bannerPager.adapter = bannerAdapter
        // The adapter also listens for page changes. The cast turns the nullable property into a
        // non-null listener and holds because the property was assigned just above.
        mBinding.bannerPager.addOnPageChangeListener(bannerAdapter as ILoopViewPagerAdapter<AppBanner>)
    }


    override fun loadBanners(data: List<AppBanner>?) {
        bannerAdapter?.setData(data)
        // Autoplay restarts once new data is set.
        bannerAdapter?.startAutoPlay()
    }

    override fun createPresent(): NewsPresenter {
        // Returns the injected instance, so the base class and lazyLoadContent work with the same
        // presenter.
        return mPresenter
    }


    override fun <T : Any?> getBindToLifecycle(): LifecycleTransformer<T> {
        // Exposes this fragment's RxLifecycle transformer through the view interface.
        return bindToLifecycle()
    }


    override fun showError(message: String?) {
        // A null message shows an empty toast.
        ToastUtils.showToast(context, message ?: "")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * A Kotlin nested class holds no reference to the fragment, only the page array.
     */
    class OffsetListener(private val fragments: Array<SubNewsFragment>) : AppBarStateChangeListener() {
        override fun onStateChanged(appBarLayout: AppBarLayout?, state: Int, verticalOffset: Int) {
            // Fixed indexes 0 and 1 match the two-element array built in initViewPager.
            fragments[0].onStateChanged(appBarLayout, state, verticalOffset)
            fragments[1].onStateChanged(appBarLayout, state, verticalOffset)
        }

    }

}
