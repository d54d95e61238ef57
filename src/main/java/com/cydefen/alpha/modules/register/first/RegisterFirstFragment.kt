/*
 * Runs the first registration step: a country spinner, phone, password and invitation fields, and
 * an agreement line whose two links ask the presenter for agreement text. Tapping for a verify
 * code reads the fields and the selected country and passes them to the presenter's checkParams.
 * The other view methods let the presenter show or dismiss a loading dialog, fill the spinner,
 * open an agreement page, or move to the second step with a bundle. The country list is only
 * requested in lazyLoadContent, so until loadAreas runs the spinner is empty and getVerifyCode
 * returns early.
 */
package com.cydefen.alpha.modules.register.first

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.cydefen.alpha.R
import com.cydefen.alpha.base.BaseFragment
import com.cydefen.alpha.databinding.FragmentRegisterFirstBinding
import com.cydefen.alpha.modules.register.second.RegisterSecondFragment
import com.cydefen.alpha.modules.web.WebActivity
import com.cydefen.basecore.utils.DensityUtils
import com.cydefen.basecore.utils.SpanUtils
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.entity.Area
import com.trello.rxlifecycle.LifecycleTransformer
import com.xiasuhuei321.loadingdialog.view.LoadingDialog
import javax.inject.Inject

class RegisterFirstFragment @Inject constructor() : BaseFragment<RegisterFirstContract.View, RegisterFirstPresenter>(), RegisterFirstContract.View {

    @Inject
    lateinit var mPresenter: RegisterFirstPresenter

    @Inject
    lateinit var mSecondFragment: RegisterSecondFragment

    lateinit var mBinding: FragmentRegisterFirstBinding

    private var loadingDialog: LoadingDialog? = null

    @Inject
    lateinit var spinnerAdapter: CustomSpinnerAdapter

    /**
     * Returns the same injected presenter the fragment calls directly, so both paths share one
     * instance and its state.
     */
    override fun createPresent(): RegisterFirstPresenter {
        return mPresenter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentRegisterFirstBinding.inflate(inflater, container, false)
        // Hands this fragment to the layout's view variable, so layout click bindings can call
        // methods such as getVerifyCode.
        mBinding.view = this
        initAgreement()
        initSpinner()
        return mBinding.root
    }

    private fun initSpinner() {
        // The 50dp offset is converted to pixels for the screen density, for example 150 px at
        // density 3.
        mBinding.spinner.dropDownVerticalOffset = DensityUtils.dp2px(context, 50f)
        mBinding.spinner.adapter = spinnerAdapter
    }

    override fun lazyLoadContent() {
        super.lazyLoadContent()
        mPresenter.queryCountryList()
    }


    private fun initAgreement() {
        val unColor = Color.parseColor("#B3B3B3")
        val agreementColor = Color.parseColor("#FB5650")
        val spannableString = SpanUtils()
                .append("注册即视为同意").setForegroundColor(unColor)
                .append("网络服务协议").setForegroundColor(agreementColor).setClickSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Type 1 and type 2 are the two values toAgreementPage matches to pick the page
                // title.
                mPresenter.getAgreement(1)
            }
        }).append("和").setForegroundColor(unColor)
                .append("隐私政策").setForegroundColor(agreementColor).setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        mPresenter.getAgreement(2)
                    }
                }).create()
        // A value of 0x000000 has zero alpha, so a tapped link shows no highlight.
        mBinding.tvAgreement.highlightColor = 0x000000
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        mBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvAgreement.text = spannableString

    }

    override fun getVerifyCode() {
        // Nothing is requested until the country list has loaded and an item is selected.
        val area = mBinding.spinner.selectedItem as? Area ?: return
        // The button stays disabled until dismissLoadingDialog, the only place it is turned back
        // on.
        mBinding.btnGetVerifyCode.isEnabled = false
        val phone = mBinding.etPhone.text.toString()
        val password = mBinding.etPassword.text.toString()
        val pwdConfirm = mBinding.etPwdConfirm.text.toString()
        val invitationCode = mBinding.etInvitationCode.text.toString()
        // The selected country was checked above, before the button was disabled.
        val areaCode = area.areacode
        mPresenter.checkParams(phone, password, pwdConfirm, invitationCode, areaCode)
    }

    override fun toRegisterSecondPage(phone: String, password: String, invitationCode: String?, areaCode: String, payPwd: String) {
        val bundle = Bundle()
        bundle.putString("login", phone)
        bundle.putString("password", password)
        bundle.putString("parentcode", invitationCode)
        // The country id comes from the spinner's current selection, not from the areaCode
        // argument.
        bundle.putInt("countryid", (mBinding.spinner.selectedItem as Area).id)
        bundle.putString("payword", payPwd)
        // The one injected second-step fragment is reused, and its arguments are replaced on each
        // call.
        mSecondFragment.arguments = bundle
        // open the second registration step
        start(mSecondFragment)
    }

    override fun showLoadingDialog() {
        loadingDialog = LoadingDialog(context).setLoadingText("验证码发送中，请稍候...")
        loadingDialog?.show()
    }

    override fun dismissLoadingDialog() {
        mBinding.btnGetVerifyCode.isEnabled = true
        loadingDialog?.close()
    }

    override fun loadAreas(areaList: List<Area>?) {
        // A null list makes getCount return 0, which leaves the spinner empty.
        spinnerAdapter.data = areaList
        spinnerAdapter.notifyDataSetChanged()

    }


    override fun toAgreementPage(type: Int, content: String?) {
        when (type) {
            // Null content becomes an empty string, and types other than 1 and 2 open nothing.
            1 -> WebActivity.start("网络服务协议", content ?: "")
            2 -> WebActivity.start("隐私政策", content ?: "")
        }
    }

    override fun toLogin() {
        activity?.finish()
    }

    /**
     * Exposes the fragment's lifecycle binding so the presenter's streams can be tied to this
     * fragment.
     */
    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun showError(message: String?) {
        ToastUtils.showToast(context, message)
    }


    class CustomSpinnerAdapter @Inject constructor(val context: Context) : BaseAdapter() {
        var data: List<Area>? = null
        val inflater: LayoutInflater = LayoutInflater.from(context)

        /**
         * Returns null while no data is set, so getVerifyCode's safe cast to Area fails and it
         * returns early.
         */
        override fun getItem(position: Int): Area? = data?.get(position)

        /**
         * The position doubles as the item id, so ids depend only on list order.
         */
        override fun getItemId(position: Int): Long = position.toLong()

        override fun getCount(): Int = data?.size ?: 0

        /**
         * A recycled view is reused rather than inflated, and both branches set the name so a
         * reused row never keeps stale text.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            if (convertView == null) {
                val textView = inflater.inflate(R.layout.item_spinner_country, parent, false) as TextView
                textView.text = data?.get(position)?.name
                return textView
            } else {
                val textView = convertView as TextView
                textView.text = data?.get(position)?.name
                return convertView
            }

        }
    }








}
