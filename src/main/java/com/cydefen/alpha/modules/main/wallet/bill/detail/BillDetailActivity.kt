/*
 * Shows a bill detail screen: it injects its dependencies, inflates the bill detail layout through
 * data binding and passes the title bar to loadImage. The injected presenter reaches the base
 * class through createPresent.
 */
package com.cydefen.alpha.modules.main.wallet.bill.detail

import android.databinding.DataBindingUtil
import android.os.Bundle
import com.cydefen.alpha.R
import com.cydefen.alpha.base.BaseActivity
import com.cydefen.alpha.databinding.BillDetailBinding
import com.trello.rxlifecycle.LifecycleTransformer
import javax.inject.Inject

class BillDetailActivity : BaseActivity<BillDetailContract.View, BillDetailPresenter>(),BillDetailContract.View {
    override fun showError(message: String?) {

    }


    @Inject
    lateinit var presenter:BillDetailPresenter
    private lateinit var mBinding: BillDetailBinding


    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so the lateinit presenter is set before createPresent can return
        // it.
        appComponent.inject(this)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_bill_detail)
        loadImage(mBinding.titleBar,true,true)


    }

    override fun createPresent(): BillDetailPresenter {
        return presenter
    }
}
