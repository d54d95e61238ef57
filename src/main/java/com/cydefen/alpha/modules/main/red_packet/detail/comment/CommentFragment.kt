/*
 * Shows a red packet's comments with paging, liking and a send box, driven by the injected
 * CommentPresenter, which calls back through CommentContract.View. A refresh resets page to 1 and
 * requests comments. Each loadComments result replaces or appends items and advances page, so the
 * next load-more asks for the following page. The app bar state given to onStateChanged is kept
 * and decides whether pull-to-refresh or load-more is enabled. Like and send success callbacks
 * update the row or clear the input and refresh.
 */
package com.cydefen.alpha.modules.main.red_packet.detail.comment

import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.v4.content.res.ResourcesCompat
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxbinding.view.RxView
import com.cydefen.alpha.R
import com.cydefen.alpha.base.BaseFragment
import com.cydefen.alpha.databinding.FragmentCommentBinding
import com.cydefen.alpha.pojo.Comment
import com.cydefen.basecore.customview.recyclerview.DividerItemDecoration
import com.cydefen.basecore.customview.swip_to_load.SwipeToLoadChildListener
import com.cydefen.basecore.utils.KeyboardUtils
import com.cydefen.basecore.utils.ToastUtils
import com.aspsine.swipetoloadlayout.OnRefreshListener
import com.trello.rxlifecycle.LifecycleTransformer
import com.trello.rxlifecycle.android.FragmentEvent
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CommentFragment @Inject constructor() : BaseFragment<CommentContract.View, CommentPresenter>(), CommentContract.View, CommentAdapter.OnLikeClickListener, SwipeToLoadChildListener, OnRefreshListener {

    @Inject
    lateinit var mPresenter: CommentPresenter
    @Inject
    lateinit var mAdapter: CommentAdapter

    private lateinit var mBinding: FragmentCommentBinding
    private var currentAppBarState: Int = 0
    var redPacketId: Int = 0
    var page: Int = 1


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the lateinit mPresenter and mAdapter are set
        // before any base-class code runs; createPresent returns mPresenter and would throw if it
        // were still unset.
        getAppComponent().inject(this)
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentCommentBinding.inflate(inflater, container, false)
        initRecyclerView()
        RxView.clicks(mBinding.tvSend)
                .throttleFirst(1500, TimeUnit.MILLISECONDS)
                .compose<Any>(bindUntilEvent<Any>(FragmentEvent.DESTROY))
                .subscribe {
                    mPresenter.sendComment(redPacketId, mBinding.etComment.text.toString())
                }

        return mBinding.root
    }

    override fun lazyLoadContent() {
        super.lazyLoadContent()
        // The first content load goes through onRefresh so it starts at page 1.
        onRefresh()
    }

    // state 0 allows pull-to-refresh, state 1 allows loading more
    fun onStateChanged(appBarLayout: AppBarLayout?, state: Int, verticalOffset: Int) {
        currentAppBarState = state
        // A running refresh or load-more is not switched off midway; loadComments reapplies the
        // stored state once results arrive.
        if (!isRefreshing()) {
            if (state == 0) {
                enableRefresh()
            } else {
                disableRefresh()
            }
        }

        if (!isLoadMore()) {
            if (state == 1) {
                enableLoadMore()
            } else {
                disableLoadMore()
            }
        }
    }

    private fun initRecyclerView() {
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.setOnRefreshListener(this)
        // page was already advanced by loadComments, so this requests the next unseen page.
        mBinding.recyclerView.setOnLoadMoreListener { mPresenter.getComments(redPacketId, page) }
        val divider = DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
        divider.setDivider(ResourcesCompat.getDrawable(resources, R.drawable.divider_home_favorite, null))
        mBinding.recyclerView.recyclerView.addItemDecoration(divider)
        // Returning true consumes touches while a refresh or load-more runs, blocking scrolling
        // and taps on the list until it ends.
        mBinding.recyclerView.recyclerView.setOnTouchListener { v, event -> isRefreshing() || isLoadMore() }
        mAdapter.setListener(this)
    }

    override fun onLikeClick(position: Int, commentId: Int) {
        mPresenter.likeComment(commentId, position)
    }

    override fun handleThumbSuccessful(position: Int) {

        // Toggles the liked flag and moves the count with it, e.g. flag true with num 5 becomes
        // false with 4.
        if ((mAdapter.items[position] as Comment).flag) {
            (mAdapter.items[position] as Comment).flag = false
            (mAdapter.items[position] as Comment).num--
        } else {
            (mAdapter.items[position] as Comment).flag = true
            (mAdapter.items[position] as Comment).num++
        }
        mAdapter.notifyItemChanged(position)
    }

    override fun replySuccessful() {
        mBinding.etComment.setText("")
        KeyboardUtils.hideSoftInputFromView(context, mBinding.etComment)
        // Reloads from page 1 so the new comment shows.
        onRefresh()
    }

    override fun loadComments(data: List<Comment>?) {
        if (page == 1) {
            mAdapter.setItems(data)
        } else {
            mAdapter.addItems(data)
        }
        // After the first refresh page becomes 2, so the next load-more requests page 2.
        page++
        if (currentAppBarState == 0) {
            enableRefresh()
        } else {
            disableRefresh()
        }

        if (currentAppBarState == 1) {
            enableLoadMore()
        } else {
            disableLoadMore()
        }

    }

    override fun cancelRefreshingOrLoadingMore() {
        // Both indicators are cleared because the call does not say which one was running.
        mBinding.recyclerView.setRefreshing(false)
        mBinding.recyclerView.setLoadingMore(false)
    }

    override fun onRefresh() {
        page = 1
        mPresenter.getComments(redPacketId, page)
    }

    override fun disableLoadMore() {
        mBinding.recyclerView.setLoadMoreEnabled(false)
    }

    override fun isRefreshing(): Boolean {
        return mBinding.recyclerView.isRefreshing
    }

    override fun enableRefresh() {
        mBinding.recyclerView.setRefreshEnabled(true)
    }

    override fun disableRefresh() {
        mBinding.recyclerView.setRefreshEnabled(false)
    }

    override fun isLoadMore(): Boolean {
        return mBinding.recyclerView.isLoadMore
    }

    override fun enableLoadMore() {
        mBinding.recyclerView.setLoadMoreEnabled(true)
    }

    protected override fun createPresent(): CommentPresenter {
        // Hands back the injected presenter instead of building a new one.
        return mPresenter
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun showError(message: String?) {
        ToastUtils.showToast(context, message)
    }


}
