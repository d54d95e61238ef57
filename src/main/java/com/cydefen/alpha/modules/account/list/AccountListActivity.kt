/*
 * Shows the current user's payment accounts in a list, and lets them pick a default account or
 * open the pay types screen from the title bar. The presenter reloads the accounts on every resume
 * and passes them to loadAccounts, which switches between the list and the empty view. When a
 * default is picked in the adapter, the position and id go to the presenter's editdefault. Only
 * after the server confirms does editSuccessful move the default flag within the adapter's data.
 */
package com.cydefen.alpha.modules.account.list

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.cydefen.alpha.R
import com.cydefen.alpha.base.BaseActivity
import com.cydefen.alpha.databinding.ActivityAccountListBinding
import com.cydefen.alpha.modules.account.types.PayTypesActivity
import com.cydefen.alpha.pojo.Account
import com.cydefen.basecore.customview.TitleBar
import com.cydefen.basecore.utils.ToastUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.trello.rxlifecycle.LifecycleTransformer
import javax.inject.Inject

@Route(path = "/user/account_list")
class AccountListActivity :BaseActivity<AccountListContract.View, AccountListPresenter>(), AccountListContract.View{
    companion object {
        fun start(){
            ARouter.getInstance().build("/user/account_list").navigation()
        }
    }
    private lateinit var mBinding : ActivityAccountListBinding
    @Inject lateinit var presenter: AccountListPresenter

    @Inject
    lateinit var  mAdapter: AccountListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit presenter and mAdapter are already
        // set if the base class's setup reads them. Reading a lateinit before it is set throws.
        appComponent.inject(this)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_list)
        mBinding.handler = this
        initTitle()
        initRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        // The accounts are fetched on every resume, not only on create, so the list is loaded
        // again whenever the screen returns to the foreground.
        mPresenter.findPaymentByCid()
    }

    private fun initRecyclerView(){
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter.setListener(object : AccountListAdapter.OnDefaultChangeListener{
            override fun onDefaultChanged(currentPosition: Int, id: Int) {
                // The position is held by the presenter and comes back through editSuccessful, so
                // the adapter only changes once the request succeeds.
                mPresenter.editdefault(currentPosition, id)
            }
        })
    }
    private fun initTitle(){
        loadImage(mBinding.titleBar, true, true)
        mBinding.titleBar.setOnTitleBarClickListener(object : TitleBar.TitleBarListener{
            override fun onLeftClick(view: View?) {
                finish()
            }

            override fun onRightClick(view: View?) {
               toPayTypesPage()
            }

        })
    }

    override fun toPayTypesPage() {
        PayTypesActivity.start()
    }

    override fun loadAccounts(data: List<Account>?) {
       mAdapter.setData(data)
        // Empty state first; switch to the list only when there are accounts
        mBinding.recyclerView.visibility = View.GONE
        mBinding.emptyView.visibility = View.VISIBLE
        mBinding.titleBar.setRightVisible(View.GONE)
        // Null and empty data both fail this check, because null == true is false, and so keep the
        // empty state and a hidden right title button.
        if (data?.isNotEmpty() == true){
            mBinding.recyclerView.visibility = View.VISIBLE
            mBinding.emptyView.visibility = View.GONE
            mBinding.titleBar.setRightVisible(View.VISIBLE)
        }
    }

    /**
     * The adapter's current position still points to the old default here. For example, if the old
     * default is 0 and the new one is 2, item 0 gets flag -1, the current position becomes 2, and
     * item 2 gets flag 1, with both rows redrawn.
     */
    override fun editSuccessful(currentPosition: Int) {
        // Clear the old default item, then mark the new one
        mAdapter.getData()[mAdapter.getCurrentPosition()].defaultflag = -1
        mAdapter.notifyItemChanged(mAdapter.getCurrentPosition())
        mAdapter.setCurrentPosition(currentPosition)
        mAdapter.getData()[mAdapter.getCurrentPosition()].defaultflag = 1
        mAdapter.notifyItemChanged(mAdapter.getCurrentPosition())
    }

    override fun createPresent(): AccountListPresenter {
        // This returns the instance injected in onCreate rather than building a new one.
        return presenter
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun showError(message: String?) {
        ToastUtils.showToast(this, message)
    }

}
