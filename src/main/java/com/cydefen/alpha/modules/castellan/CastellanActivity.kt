/*
 * Shows the castellan screen with an injected presenter, a data-bound layout and a title bar, and
 * reports errors as toasts. Nothing here calls the presenter beyond handing it to the base class.
 */
package com.cydefen.alpha.modules.castellan

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import com.cydefen.alpha.R
import com.cydefen.alpha.base.BaseActivity
import com.cydefen.alpha.databinding.ActivityCastellanBinding
import com.cydefen.basecore.utils.ToastUtils
import com.trello.rxlifecycle.LifecycleTransformer
import javax.inject.Inject

class CastellanActivity : BaseActivity<CastellanContract.View, CastellanPresenter>(), CastellanContract.View {
    @Inject lateinit var presenter:CastellanPresenter
    override fun createPresent(): CastellanPresenter {
        return presenter
    }

    override fun showError(message: String?) {
        ToastUtils.showToast(this, message)
    }
    private lateinit var mBinding: ActivityCastellanBinding

    override fun <T : Any?> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so presenter is already set if the base class
        // calls createPresent during it.
        appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // The explicit cast is needed because the binding is requested as ViewDataBinding.
        mBinding = DataBindingUtil.setContentView<ViewDataBinding>(this,R.layout.activity_castellan) as ActivityCastellanBinding
        loadImage(mBinding.titleBar, true, false)
    }
}
