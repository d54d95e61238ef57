/*
 * Shows a paged list of miners for sale, with pull-to-refresh, load-more, and an empty view that
 * reloads when tapped. The activity asks the presenter for the page number held in page. The
 * presenter answers through loadMiners, which replaces or appends items and then advances page,
 * and then through dimissLoadingMore to stop the indicators. Tapping buy on an item opens a screen
 * chosen by the miner's type.
 */
package com.cydefen.alpha.modules.mall

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.cydefen.alpha.R
import com.cydefen.alpha.base.BaseActivity
import com.cydefen.alpha.data.Constant
import com.cydefen.alpha.databinding.MallBinding
import com.cydefen.alpha.modules.mall.cloud.CloudMinerActivity
import com.cydefen.alpha.modules.mall.miner.MinerActivity
import com.cydefen.alpha.pojo.Miner
import com.cydefen.basecore.customview.recyclerview.RecyclerViewWithEmptyView
import com.cydefen.basecore.utils.DensityUtils
import com.cydefen.basecore.utils.ToastUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.aspsine.swipetoloadlayout.OnRefreshListener
import com.trello.rxlifecycle.LifecycleTransformer
import javax.inject.Inject

@Route(path = "/user/mall")
class MallActivity : BaseActivity<MallContract.View, MallPresenter>(), MallContract.View, OnRefreshListener {

    @Inject
    lateinit var presenter:MallPresenter
    @Inject
    lateinit var adapter:MallAdapter

    private lateinit var mBinding:MallBinding
    /**
     * Number of the next page to request. It starts at 1, goes back to 1 on refresh and moves
     * forward only in loadMiners, so a failed request leaves it unchanged and a retry asks for the
     * same page.
     */
    private var page = 1

    override fun createPresent(): MallPresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that the lateinit presenter is already set if
        // the base class calls createPresent during its own onCreate.
        appComponent.inject(this)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_mall)
        loadImage(mBinding.titleBar,true,true)
        initRecyclerView()
        // First load: page is 1 here, so loadMiners will replace the items.
        mPresenter.showMiners(page)
    }

    private fun initRecyclerView(){
        mBinding.recyclerView.apply {
            setAdapter(this@MallActivity.adapter)
            setLayoutManager(LinearLayoutManager(this@MallActivity))
            recyclerView.setPadding(0,DensityUtils.dp2px(this@MallActivity,15f),0,0)
            setEmptyView(R.layout.layout_empty_view,object : RecyclerViewWithEmptyView.OnEmptyViewListener{
                override fun onEmptyViewClick(view: View?) {
                    // A tap on the empty view does the same as pull-to-refresh and reloads from
                    // page 1.
                    this@MallActivity.onRefresh()
                }
            })
            setOnLoadMoreListener {
                // page already points past the last page loaded, so this fetches the next one. For
                // example, after page 1 succeeds, page is 2.
                mPresenter.showMiners(page)
            }
            setOnRefreshListener(this@MallActivity)
        }
        adapter.setListener(object :MallAdapter.OnMinerBuyListener{
            override fun onMinerBuy(miner: Miner, position: Int) {
                // Types not listed here do nothing on tap. A physical miner is shipped, so it goes
                // to the detail page that leads to checkout; a cloud miner is paid from the wallet.
                when(miner.type){
                    Constant.MinerType.cloud ->CloudMinerActivity.start(miner,0)
                    Constant.MinerType.physical ->MinerActivity.start(miner)
                    Constant.MinerType.powerCard ->CloudMinerActivity.start(miner,1)
                }
            }
        })
    }

    override fun onRefresh() {
        // Resetting to 1 makes loadMiners replace the list instead of appending to it.
        page = 1
        mPresenter.showMiners(page)
    }



    override fun loadMiners(data: List<Miner>?) {
        // Example: after a refresh, page is 1, so setItems replaces the list and page becomes 2.
        // The next load-more then fetches page 2 and appends it.
        if (page == 1){
            adapter.setItems(data)
        }else{
            adapter.addItems(data)
        }
        page++
        mBinding.recyclerView.finishLoading()
    }

    /**
     * The presenter calls this after both success and failure, so both spinners stop either way.
     */
    override fun dimissLoadingMore() {
        mBinding.recyclerView.setRefreshing(false)
        mBinding.recyclerView.setLoadingMore(false)
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> = bindToLifecycle()

    override fun showError(message: String?) {
        ToastUtils.showToast(this,message)
    }

    companion object {
        fun start() {
            // ARouter's greenChannel skips route interceptors for this navigation.
            ARouter.getInstance().build("/user/mall").greenChannel().navigation()
        }
    }
}
