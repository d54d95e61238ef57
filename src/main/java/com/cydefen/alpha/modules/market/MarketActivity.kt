/*
 * Shows market prices in a pull-to-refresh list and serves as the view side of the market
 * contract. On creation and on each pull-down, it asks the presenter to query prices. The
 * presenter calls back with loadMarkets and then dismissLoadingMore, or with showError and then
 * dismissLoadingMore.
 */
package com.cydefen.alpha.modules.market

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.cydefen.alpha.R
import com.cydefen.alpha.base.BaseActivity
import com.cydefen.alpha.databinding.MarketBinding
import com.cydefen.alpha.pojo.Market
import com.cydefen.basecore.utils.ToastUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.aspsine.swipetoloadlayout.OnRefreshListener
import com.trello.rxlifecycle.LifecycleTransformer
import javax.inject.Inject

@Route(path = "/user/market")
class MarketActivity : BaseActivity<MarketContract.View, MarketPresenter>() ,MarketContract.View{

    @Inject
    lateinit var presenter:MarketPresenter
    @Inject
    lateinit var mAdapter: MarketAdapter
    private lateinit var  mBinding:MarketBinding

    companion object {
        fun start(){
            ARouter.getInstance().build("/user/market")
                    .greenChannel()
                    .navigation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so presenter and mAdapter are assigned before any
        // base-class setup runs, since reading a lateinit field earlier throws.
        appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // The binding must exist before loadImage and initRecyclerView, which both read it.
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_market)
        loadImage(mBinding.titleBar, true,true)
        initRecyclerView()
        // First load; the results arrive later through loadMarkets.
        mPresenter.queryCostprice()
    }

    private fun initRecyclerView(){
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Only refresh is enabled, because the query takes no paging arguments and returns one
        // whole list.
        mBinding.recyclerView.setLoadMoreEnabled(false)
        mBinding.recyclerView.setOnRefreshListener(object : OnRefreshListener{
            override fun onRefresh() {
                mPresenter.queryCostprice()
            }

        })
        // The empty view is what checkIfEmpty shows when the adapter holds no items.
        mBinding.recyclerView.setEmptyView(R.layout.layout_empty_view)
    }

    override fun loadMarkets(data: List<Market>?) {
        // A null list is handed straight to the adapter; checkIfEmpty then decides whether the
        // empty view appears.
        mAdapter.items = data
        mBinding.recyclerView.checkIfEmpty()
    }

    override fun dismissLoadingMore() {
        // The presenter calls this after every outcome, so the refresh spinner is cleared on both
        // success and failure.
        mBinding.recyclerView.setRefreshing(false)
    }

    override fun createPresent(): MarketPresenter  = presenter

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> = bindToLifecycle()

    override fun showError(msg: String?) {
        ToastUtils.showToast(this,msg)
    }

}
