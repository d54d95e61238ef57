/*
 * Shows a paged list of bills with pull-to-refresh. Each request sends the R.string.api base plus
 * the api suffix, isOut and page to the presenter. Results come back through loadBills, which
 * replaces or appends adapter items and then advances page. The first request comes from
 * lazyLoadContent, and later ones from load-more, refresh or a tap on the empty view.
 */
package com.cydefen.alpha.modules.main.wallet.bill.fragment

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.alpha.R
import com.cydefen.alpha.base.BaseFragment
import com.cydefen.alpha.databinding.FragmentBillBinding
import com.cydefen.alpha.pojo.Bill
import com.cydefen.basecore.customview.recyclerview.RecyclerViewWithEmptyView
import com.cydefen.basecore.utils.ToastUtils
import com.aspsine.swipetoloadlayout.OnRefreshListener
import com.trello.rxlifecycle.LifecycleTransformer
import javax.inject.Inject

class BillFragment @Inject constructor() : BaseFragment<BillContract.View, BillPresenter>(), BillContract.View, OnRefreshListener {
    override fun dismissLoadingMore() {
        mBinding.recyclerView.isRefreshing = false
        mBinding.recyclerView.isLoadingMore = false
    }

    @Inject
    lateinit var mPresenter: BillPresenter

    @Inject
    lateinit var mAdapter: BillAdapter

    private lateinit var mBinding: FragmentBillBinding

    /**
     * Next page to request. It starts at 1, onRefresh resets it, and each loadBills call advances
     * it, even when data is null.
     */
    private var page: Int = 1

    var isOut: Int = 1

    var api: String = ""

    override fun loadBills(data: List<Bill>?) {
        // Page 1 means a first load or refresh, so the items are replaced. After two loads page is
        // 3, and the next result is appended.
        if (page == 1) {
            mAdapter.setItems(data)
        } else {
            mAdapter.addItems(data)
        }
        page++
        mBinding.recyclerView.stopLoadMore()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {

        return bindToLifecycle()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentBillBinding.inflate(inflater, container, false)
        initRecyclerView()
        return mBinding.root
    }

    override fun lazyLoadContent() {
        super.lazyLoadContent()
        mPresenter.request(getString(R.string.api) + api, isOut, page)
    }

    private fun initRecyclerView() {
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.setOnRefreshListener(this)
        // Load-more reuses the same request with the page that loadBills has already advanced.
        mBinding.recyclerView.setOnLoadMoreListener {
            mPresenter.request(getString(R.string.api) + api, isOut, page)
        }
        mBinding.recyclerView.setEmptyView(R.layout.layout_empty_view, object : RecyclerViewWithEmptyView.OnEmptyViewListener {
            override fun onEmptyViewClick(view: View?) {
                onRefresh()
            }
        })
    }

    override fun onRefresh() {
        // A refresh started during load-more is dropped and its spinner stopped, so page is not
        // reset while load-more is active.
        if (mBinding.recyclerView.isLoadingMore) {
            mBinding.recyclerView.isRefreshing = false
            return
        }
        // Restarting at 1 makes the next loadBills replace the list instead of appending to it.
        page = 1
        mPresenter.request(getString(R.string.api) + api, isOut, page)
    }
    override fun showError(message: String?) {
        ToastUtils.showToast(context, message)
    }

    override fun createPresent(): BillPresenter {
        return mPresenter;
    }

}
