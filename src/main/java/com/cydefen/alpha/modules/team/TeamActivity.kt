/*
 * Shows the current user's invitees in a paged list with pull-to-refresh, load-more and a
 * tap-to-reload empty view. Every fetch goes through the presenter's queryMyInvitation with the
 * current page. Results come back through loadInvitees and failures through showError, and both
 * stop the list's loading indicator. The page field is the only paging state: it is reset to 1 on
 * refresh and advanced after each delivered result.
 */
package com.cydefen.alpha.modules.team

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.res.ResourcesCompat
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.cydefen.alpha.R
import com.cydefen.alpha.base.BaseActivity
import com.cydefen.alpha.databinding.ActivityTeamBinding
import com.cydefen.alpha.pojo.Invitee
import com.cydefen.basecore.customview.recyclerview.DividerItemDecoration
import com.cydefen.basecore.customview.recyclerview.RecyclerViewWithEmptyView
import com.cydefen.basecore.utils.DensityUtils
import com.cydefen.basecore.utils.ToastUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.aspsine.swipetoloadlayout.OnLoadMoreListener
import com.aspsine.swipetoloadlayout.OnRefreshListener
import com.trello.rxlifecycle.LifecycleTransformer
import javax.inject.Inject

/**
 * The route path must match the one built in start(), because navigation finds this screen by that
 * string.
 */
@Route(path = "/user/team")
class TeamActivity : BaseActivity<TeamContract.View, TeamPresenter>(), OnRefreshListener, TeamContract.View {

    @Inject
     lateinit var presenter: TeamPresenter

    @Inject
    lateinit var adapter: TeamAdapter
    private lateinit var binding: ActivityTeamBinding
    /**
     * This is the next page to request. A failed request does not change it, so the next refresh
     * or load-more asks for the same page again.
     */
    private var page: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything else so the lateinit presenter and adapter are set before
        // any later step reads them; reading one unset throws.
        getAppComponent().inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_team)
        loadImage(binding.title,true,false)
        initRecyclerView()
        // Loads the first page as soon as the list is set up.
        onRefresh()
    }

    private fun initRecyclerView(){
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Adds 10dp of top padding, converted to pixels for the current screen density.
        binding.recyclerView.setPadding(0, DensityUtils.dp2px(this,10f),0,0)
        val dividerItemDecoration = DividerItemDecoration(this, LinearLayoutManager.VERTICAL)
        dividerItemDecoration.setDivider(ResourcesCompat.getDrawable(resources, R.drawable.line_ed_15, null))
        // The divider goes on the RecyclerView inside the wrapper view, not on the wrapper itself.
        binding.recyclerView.recyclerView.addItemDecoration(dividerItemDecoration)
        binding.recyclerView.setOnRefreshListener(this)
        // loading more asks for the page after the last one delivered
        binding.recyclerView.setOnLoadMoreListener(OnLoadMoreListener { mPresenter.queryMyInvitation(page) })
        // tapping the empty view reloads the first page
        binding.recyclerView.setEmptyView(R.layout.layout_empty_view, object : RecyclerViewWithEmptyView.OnEmptyViewListener {
            override fun onEmptyViewClick(view: View?) {
                onRefresh()
            }
        })
    }
    override fun onRefresh() {
        // Resetting to 1 makes the next delivered result replace the items instead of appending to
        // them.
        page = 1
        mPresenter.queryMyInvitation(page)
    }

    // the first page replaces the items, later pages are appended
    override fun loadInvitees(list: List<Invitee>?) {
        if (page == 1){
            adapter.items = list
        }else{
            adapter.addItems(list)
        }
        // Example: a refresh requests page 1, its result replaces the items and page becomes 2; a
        // load-more then requests 2, appends it and page becomes 3. A null list still advances the
        // page.
        page ++
        binding.recyclerView.finishLoading()
    }

    override fun createPresent(): TeamPresenter {
        return presenter
    }

    override fun <T : Any?> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun showError(msg: String?) {
        // Only stops the loading indicator and shows the message; items and page stay as they
        // were.
        binding.recyclerView.finishLoading()
        ToastUtils.showToast(this, msg)
    }

    companion object {
        fun start(){
            ARouter.getInstance().build("/user/team").navigation()
        }
    }
}
