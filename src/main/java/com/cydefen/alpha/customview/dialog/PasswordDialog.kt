/*
 * Shows a dialog fragment that collects a password and exposes itself to its data-bound layout
 * through the dialog variable. The dialog is closed by inputFinish, forgetPassword or cancel, and
 * each of these clears the password field before dismissing. Only inputFinish passes the text to
 * the listener, which can be set through the property or setListener.
 */
package com.cydefen.alpha.customview.dialog

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.alpha.databinding.DialogPasswordBinding
import com.cydefen.alpha.modules.forget_pwd.ForgetPwdActivity
import com.cydefen.basecore.customview.dialog.BaseDialogFragment2
import javax.inject.Inject

class PasswordDialog @Inject constructor() : BaseDialogFragment2() {
    interface OnPasswordInputListener {
        fun onPasswordInputFinish(password:String)
    }

    var listener :OnPasswordInputListener? = null
        /**
         * Renames the property setter for the JVM, because its default name setListener with the
         * same parameter type would clash with the explicit method below.
         */
        @JvmName("assignListener") set

    // The same listener for callers that set it as setListener(this).
    fun setListener(listener: OnPasswordInputListener?) {
        this.listener = listener
    }


    /**
     * Assigned in createView, so every method that clears the field must run after the view
     * exists.
     */
    private lateinit var mBinding:DialogPasswordBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setCanceledOnTouchOutside(false)
    }
    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DialogPasswordBinding.inflate(inflater,container,false)
        mBinding.dialog = this
        return mBinding.root
    }


    /**
     * Passes the whole text without checking its length, so an empty field sends "". If no
     * listener is set, the input is still cleared and the dialog is dismissed.
     */
    fun inputFinish() {
        listener?.onPasswordInputFinish(mBinding.etPassword.text.toString())
        mBinding.etPassword.setText("")
        dismiss()
    }
    // Opens the reset screen and closes the dialog, as the miner dialog's forget link does.
    fun forgetPassword() {
        ForgetPwdActivity.start()
        cancel()
    }
    fun cancel(){
        mBinding.etPassword.setText("")
        dismiss()
    }
    fun showDialog(manager: FragmentManager){
        show(manager,"password")
    }
}
