/*
 * Shows a dialog fragment that passes the entered password to a PasswordInputListener when confirm
 * is called. confirm and dismissDialog both clear the field and close the dialog, and only confirm
 * reports the text.
 */
package com.cydefen.alpha.customview.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.alpha.databinding.DialogPasswordInputBinding
import com.cydefen.basecore.customview.dialog.BaseDialogFragment2
import javax.inject.Inject

class PasswordInputDialog @Inject
constructor() : BaseDialogFragment2() {

    private lateinit var mBinding: DialogPasswordInputBinding

    // Stays null until setListener is called; confirm then delivers nothing but still closes.
    private var listener: PasswordInputListener? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DialogPasswordInputBinding.inflate(inflater, container, false)
        mBinding.dialog = this
        return mBinding.root
    }

    // Sends the raw text, including an empty string, and depends on mBinding, which is only set
    // once createView has run.
    fun confirm() {
        listener?.onInputFinish(mBinding.etPassword.text.toString())
        mBinding.etPassword.setText("")
        dismiss()
    }

    fun dismissDialog() {
        mBinding.etPassword.setText("")
        dismiss()
    }

    fun setListener(listener: PasswordInputListener) {
        this.listener = listener;
    }

    interface PasswordInputListener {
        fun onInputFinish(password: String)
    }
}
