/*
 * Shows the signed-in user's messages in a paged list with pull-to-refresh and load-more, and lets
 * the user mark a message read by tapping it or delete it through an adapter action. Each user
 * action goes to the injected presenter, which answers through loadMessages, readMsgSuccessful,
 * deleteSuccessful, showError and completeLoadingMore. The page field is the shared state: refresh
 * and empty-view clicks reset it to 1, and each delivered page moves it forward.
 */
package com.cydefen.alpha.modules.msg

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.cydefen.alpha.R
import com.cydefen.alpha.base.BaseActivity
import com.cydefen.alpha.databinding.ActivityMsgBinding
import com.cydefen.alpha.pojo.Message
import com.cydefen.basecore.customview.recyclerview.DividerItemDecoration
import com.cydefen.basecore.customview.recyclerview.OnItemClickListener
import com.cydefen.basecore.customview.recyclerview.RecyclerViewWithEmptyView
import com.cydefen.basecore.utils.ToastUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.aspsine.swipetoloadlayout.OnLoadMoreListener
import com.aspsine.swipetoloadlayout.OnRefreshListener
import com.trello.rxlifecycle.LifecycleTransformer
import javax.inject.Inject

@Route(path = "/user/msg")
class MsgActivity : BaseActivity<MsgContract.View, MsgPresenter>(), MsgContract.View {


    @Inject
    lateinit var presenter: MsgPresenter
    @Inject
    lateinit var adapter: MsgAdapter

    private lateinit var mBinding: ActivityMsgBinding
    /**
     * Next page to request, starting at 1. When it is 1, loadMessages replaces the list; otherwise
     * it appends.
     */
    private var page = 1

    companion object {

        fun start() {
            ARouter.getInstance().build("/user/msg").navigation()
        }
    }

    override fun createPresent(): MsgPresenter {
        return presenter
    }

    override fun <T : Any?> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fills presenter and adapter. It runs before super.onCreate, so createPresent has a
        // presenter ready if the base class asks for one there.
        appComponent.inject(this)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_msg)
        loadImage(mBinding.title, true, true)
        initRecyclerView()
        // First load, with page still 1.
        mPresenter.queryMymsgList(page)
    }

    private fun initRecyclerView() {
        mBinding.recyclerView.setAdapter(adapter)
        mBinding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        mBinding.recyclerView.getRecyclerView().addItemDecoration(DividerItemDecoration(this, 1))
        mBinding.recyclerView.setOnLoadMoreListener(object : OnLoadMoreListener {

            override fun onLoadMore() {
                // page is the next page to ask for: loadMessages advances it only when a page
                // arrives, so a failed load-more asks for the same page again.
                mPresenter.queryMymsgList(page)
            }

        })
        mBinding.recyclerView.setOnRefreshListener(object : OnRefreshListener {

            override fun onRefresh() {
                // Resetting to 1 makes the next loadMessages replace the list rather than append
                // to it.
                page = 1
                mPresenter.queryMymsgList(page)
            }

        })
        mBinding.recyclerView.setEmptyView(R.layout.layout_empty_view, object : RecyclerViewWithEmptyView.OnEmptyViewListener {
            override fun onEmptyViewClick(v: View?) {
                // Tapping the empty view retries from the first page, the same way a refresh does.
                page = 1
                mPresenter.queryMymsgList(page)
            }

        })

        adapter.setClickListener(object : OnItemClickListener {
            override fun onItemClick(v: View?, position: Int) {
                // The item's id goes to the server. Its position is passed along and comes back to
                // readMsgSuccessful to pick the row to redraw.
                mPresenter.setReadMsg(adapter.getItems().get(position).id, position)
            }

        })

        adapter.setListener(object : MsgAdapter.OnMessageActionListener {
            override fun onMessageAction(id: Int, position: Int) {
                mPresenter.delMyMsg(id, position)
            }

        })
    }

    /**
     * For example, a refresh sets page to 1, the response replaces the items, and page becomes 2.
     * A load-more then requests page 2, the items are appended, and page becomes 3.
     */
    override fun loadMessages(messages: List<Message>?) {
        if (page == 1) {
            adapter.setItems(messages)
        } else {
            adapter.addItems(messages)
        }
        page++
        mBinding.recyclerView.finishLoading()
    }

    /**
     * The presenter calls this after every list query, whether it succeeds or fails, so both
     * spinners stop either way.
     */
    override fun completeLoadingMore() {
        mBinding.recyclerView.setRefreshing(false)
        mBinding.recyclerView.setLoadingMore(false)
    }

    override fun readMsgSuccessful(position: Int) {
        // Changes only the local item and redraws that one row; the list is not fetched again.
        adapter.getItems().get(position).readflag = 1
        adapter.notifyItemChanged(position)
    }

    override fun deleteSuccessful(position: Int) {
        // Removes the item from the adapter's backing list and then tells the adapter, so that
        // only this row animates out.
        adapter.getItems().removeAt(position)
        adapter.notifyItemRemoved(position)
    }

    override fun showError(msg: String?) {
        ToastUtils.showToast(this@MsgActivity, msg)
    }
}
