package com.cydefen.alpha.modules.main.wallet.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.alpha.base.BaseFragment
import com.cydefen.alpha.data.Constant
import com.cydefen.alpha.databinding.FragmentWalletV2Binding
import com.cydefen.alpha.modules.login.LoginActivity
import com.cydefen.alpha.modules.main.wallet.WalletViewModel
import com.cydefen.alpha.modules.main.wallet.alpha.AlphaActivity
import com.cydefen.alpha.modules.main.wallet.bill.BillActivity
import com.cydefen.alpha.modules.main.wallet.convert.ConvertActivity
import com.cydefen.alpha.modules.main.wallet.power.PowerActivity
import com.cydefen.alpha.modules.main.wallet.transfer.TransferActivity
import com.cydefen.alpha.modules.main.wallet.withdraw.WithdrawActivity
import com.cydefen.alpha.pojo.Wallet
import com.cydefen.basecore.utils.PrefsUtils
import com.cydefen.basecore.utils.ToastUtils
import com.trello.rxlifecycle.LifecycleTransformer
import javax.inject.Inject

/**
 * Wallet tab: total and per-coin balances from showPurse, reloaded each time the tab shows. The
 * eye icon hides or shows every amount and the choice is kept in the preferences.
 */
class WalletFragment @Inject constructor() : BaseFragment<WalletContract.View, WalletPresenter>(), WalletContract.View {

    @Inject
    lateinit var presenter: WalletPresenter
    @Inject
    lateinit var viewModel: WalletViewModel

    private lateinit var mBinding: FragmentWalletV2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun createPresent(): WalletPresenter = presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentWalletV2Binding.inflate(inflater, container, false)
        viewModel.isShow = PrefsUtils.getPrefs().getBoolean(Constant.Convert.sp, true)
        mBinding.viewModel = viewModel
        initClickListener()
        return mBinding.root
    }

    private fun initClickListener() {
        mBinding.ivShow.setOnClickListener { viewModel.isShow = !viewModel.isShow }
        mBinding.tvLogin.setOnClickListener { LoginActivity.start() }
        mBinding.llDhsc.setOnClickListener {
            val wallet = viewModel.wallet
            AlphaActivity.show(wallet?.pure?.syscoin ?: 0.0, wallet?.pure?.sysfrozen ?: 0.0, wallet?.botCNY ?: 0.0)
        }
        mBinding.llEth.setOnClickListener { BillActivity.start("/interceptor/ETHdetail") }
        mBinding.llFm.setOnClickListener { PowerActivity.start() }
        // The ratio is read by the convert screen itself from quertRule.
        mBinding.tvDhscConvert.setOnClickListener { ConvertActivity.start(Constant.Convert.dhsc2fm, 0.0) }
        mBinding.tvDhscTransfer.setOnClickListener { TransferActivity.start(0) }
        mBinding.tvFmTransfer.setOnClickListener { TransferActivity.start(1) }
        // The amount typed on the withdraw screen is in ETH, so the preview ratio is 1.
        mBinding.tvEthWithdraw.setOnClickListener { WithdrawActivity.start("1") }
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) refresh()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) refresh()
    }

    /**
     * Logged out, the user line and the amounts are cleared and the login text shows; the
     * presenter then only reports that a login is needed.
     */
    private fun refresh() {
        if (PrefsUtils.isLogin()) {
            viewModel.user = PrefsUtils.getUser()
        } else {
            viewModel.user = null
            viewModel.wallet = null
        }
        mPresenter.showPurse()
    }

    override fun showWallet(data: Wallet?) {
        viewModel.wallet = data
        viewModel.user = PrefsUtils.getUser()
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> = bindToLifecycle()

    override fun showError(message: String?) {
        ToastUtils.showToast(context, message)
    }
}
