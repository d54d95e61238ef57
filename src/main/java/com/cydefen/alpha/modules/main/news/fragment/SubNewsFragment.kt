/*
 * Shows a paged list of RedPacket items in a list view with pull-to-refresh and load-more, filled
 * by NewsPresenter. lazyLoadContent calls onRefresh, which asks the presenter for page 1 of the
 * current type, and the presenter answers through loadNews, which replaces or appends items and
 * then advances page. Load-more asks for whatever page now holds. The app bar state reported to
 * onStateChanged decides whether refresh or load-more is allowed, and loadNews applies that choice
 * again after each load. Video playback goes through NiceVideoPlayerManager and is released on
 * onStop and when the playing video item's view is recycled.
 */
package com.cydefen.alpha.modules.main.news.fragment

import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.v4.content.res.ResourcesCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.cydefen.alpha.R
import com.cydefen.alpha.databinding.ItemNewsVideoBinding
import com.cydefen.alpha.base.BaseFragment
import com.cydefen.alpha.customview.dialog.PhotoDialog
import com.cydefen.alpha.modules.main.red_packet.detail.RedPacketDetailActivity
import com.cydefen.alpha.pojo.RedPacket
import com.cydefen.basecore.customview.recyclerview.DataBindingViewHolder
import com.cydefen.basecore.customview.recyclerview.DividerItemDecoration
import com.cydefen.basecore.customview.recyclerview.RecyclerViewWithEmptyView
import com.cydefen.basecore.customview.recyclerview.OnItemClickListener
import com.cydefen.basecore.customview.swip_to_load.SwipeToLoadChildListener
import com.cydefen.basecore.utils.DensityUtils
import com.cydefen.basecore.utils.ToastUtils
import com.aspsine.swipetoloadlayout.OnLoadMoreListener
import com.aspsine.swipetoloadlayout.OnRefreshListener
import com.trello.rxlifecycle.LifecycleTransformer
import com.xiao.nicevideoplayer.NiceVideoPlayerManager
import javax.inject.Inject

class SubNewsFragment @Inject constructor() : BaseFragment<NewsContract.View, NewsPresenter>(), NewsAdapter.OnImageClickListener, NewsContract.View, SwipeToLoadChildListener, OnRefreshListener{

    /**
     * createPresent returns this injected instance.
     */
    @Inject
    lateinit var mPresenter: NewsPresenter
    @Inject
    lateinit var mAdapter: NewsAdapter
    @Inject
    lateinit var mDialog: PhotoDialog

    /**
     * Created in onCreateView, so it is null before that, and isRefreshing and isLoadMore then
     * report true.
     */
    private var recyclerView: RecyclerViewWithEmptyView? =null
    /**
     * Last state from onStateChanged: 0 allows refresh, 1 allows load-more, and any other value
     * turns both off.
     */
    private var currentAppBarState:Int =0
    /**
     * Next page to request: reset to 1 by onRefresh and raised by one after each loadNews.
     */
    private var page:Int = 1

    /**
     * Sent to the presenter with every page request.
     */
    var type:Int = LATEST

    companion object {

        val LATEST :Int = 1
        val MINE:Int = 2
    }

    override fun createPresent(): NewsPresenter {
        return this.mPresenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are already set while the
        // base class is being created.
        appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        recyclerView = RecyclerViewWithEmptyView(context)
        initRecyclerView()
        return recyclerView
    }

    override fun lazyLoadContent() {
        super.lazyLoadContent()
        onRefresh()
    }

    override fun onStop() {
        super.onStop()
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer()
    }

    override fun onBackPressedSupport(): Boolean {
        // The video player gets the first chance to handle back, for example to leave full screen.
        return NiceVideoPlayerManager.instance().onBackPressd() || super.onBackPressedSupport()
    }


    private fun initRecyclerView() {
        recyclerView?.setAdapter(mAdapter)
        recyclerView?.setLayoutManager(LinearLayoutManager(context))
        recyclerView?.setOnLoadMoreListener(object: OnLoadMoreListener  {
            override fun onLoadMore() {
                // page has already been moved past the last loaded page by loadNews, so this
                // fetches the next one.
                mPresenter.queryInformation(type,page)
            }
        })
        recyclerView?.setOnRefreshListener(this)
        recyclerView?.recyclerView?.setPadding(0, DensityUtils.dp2px(context, 10f), 0, 0)

        var decoration = DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
        decoration.setDivider(ResourcesCompat.getDrawable(resources, R.drawable.divider_home_favorite, null))
        recyclerView?.recyclerView?.addItemDecoration(decoration)
        recyclerView?.setEmptyView(R.layout.layout_empty_view,object : RecyclerViewWithEmptyView.OnEmptyViewListener{
            override fun onEmptyViewClick(view: View?) {
                onRefresh()
            }
        })
        recyclerView?.recyclerView?.setOnTouchListener(object :View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // Returning true consumes touches while a refresh or load-more is running, so the
                // list can't be scrolled mid-load.
                return isRefreshing() || isLoadMore()
            }
        })
        mAdapter.setClickListener(object: OnItemClickListener{
            override fun onItemClick(view: View?, pos: Int) {
                // The cast expects every adapter item to be a RedPacket.
                val item = mAdapter.getItems()[pos] as RedPacket
                RedPacketDetailActivity.start(item.id,true)
            }
        })
        recyclerView?.recyclerView?.setRecyclerListener(object : RecyclerView.RecyclerListener {
            override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
                val position = holder.getLayoutPosition()
                // After the items are replaced, a recycled holder's position can be past the end
                // of the list, so it is checked before the view type is read.
                if (position < mAdapter.getItems().size) {
                    val viewType = mAdapter.getItemViewType(position)
                    // View type 2 is bound with ItemNewsVideoBinding.
                    if (viewType == 2) {
                        val itemVideoBinding = (holder as DataBindingViewHolder).binding as ItemNewsVideoBinding
                        //释放正在被播放的视频
                        if (itemVideoBinding.videoPlayer == NiceVideoPlayerManager.instance().getCurrentNiceVideoPlayer()) {
                            NiceVideoPlayerManager.instance().releaseNiceVideoPlayer()
                        }
                    }
                }
            }
        })
        mAdapter.listener = this
    }

    /**
     * A switch that is in progress is left alone, so turning it off can't cut short a running
     * refresh or load-more.
     */
    override fun onStateChanged(appBarLayout: AppBarLayout?, state: Int, verticalOffset: Int) {
        currentAppBarState = state
        if (!isRefreshing()) {
            if (currentAppBarState ==0){
                enableRefresh()
            }else{
                disableRefresh()
            }
        }

        if (!isLoadMore()){
            if (currentAppBarState == 1){
                enableLoadMore()
            }else {
                disableLoadMore()
            }
        }
    }

    override fun onImageClick(url: String) {
        mDialog.url = url
        mDialog.show(childFragmentManager, "photo")
    }

    override fun onRefresh() {
        page = 1
        mPresenter.queryInformation(type,page)
    }

    override fun loadNews(list: List<RedPacket>?) {

        // Page 1 means a refresh, so the list is replaced. For example, onRefresh sets page to 1
        // and this replaces the items, making page 2. Load-more then asks for page 2, those items
        // are appended, and page becomes 3.
        if (page == 1) {
            mAdapter.setItems(list)
        } else {
            mAdapter.addItems(list)
        }
        page++

        recyclerView?.checkIfEmpty()

        // The load has finished, so both switches are set from the app bar state with no
        // in-progress check.
        if (currentAppBarState ==0){
            enableRefresh()
        }else{
            disableRefresh()
        }

        if (currentAppBarState == 1){
            enableLoadMore()
        }else {
            disableLoadMore()
        }

    }

    override fun cancelRefreshingOrLoadingMore() {
        recyclerView?.setRefreshing(false)
        recyclerView?.setLoadingMore(false)
    }

    override fun disableLoadMore() {
        recyclerView?.setLoadMoreEnabled(false)
    }

    override fun isRefreshing(): Boolean {
        // A missing view reports true, so touches are consumed and onStateChanged skips its
        // changes.
        return recyclerView?.isRefreshing() ?: true
    }

    override fun enableRefresh() {
        recyclerView?.setRefreshEnabled(true)
    }

    override fun disableRefresh() {
        recyclerView?.setRefreshEnabled(false)
    }

    override fun isLoadMore(): Boolean {
        return recyclerView?.isLoadingMore()?: true
    }

    override fun enableLoadMore() {
        recyclerView?.setLoadMoreEnabled(true)
    }

    /**
     * Lets the presenter tie its streams to this fragment's lifecycle.
     */
    override fun <T : Any?> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun showError(message: String?) {
        // message may be null.
        ToastUtils.showToast(context,message)
    }
}
