/*
 * Shows a dialog fragment built from the withdraw-success binding layout. The view comes from
 * createView, and the dialog shows itself under one fixed tag.
 */
package com.cydefen.alpha.customview.dialog

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.alpha.databinding.DialogWithdrawSuccessBinding
import com.cydefen.basecore.customview.dialog.BaseDialogFragment2
import javax.inject.Inject

class WithdrawSuccessDialog @Inject constructor():BaseDialogFragment2(){

    private lateinit var mBinding: DialogWithdrawSuccessBinding

    override fun createView(inflater: LayoutInflater,
                      container: ViewGroup?,
                      savedInstanceState: Bundle?): View {
        // The binding is inflated without attaching to the container, and its root is returned as
        // the dialog's whole view.
        mBinding = DialogWithdrawSuccessBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    fun show(manager: FragmentManager){
        // Every call uses the same tag, so this dialog can be looked up by that tag in the
        // manager.
        show(manager,"withdrawSuccess")
    }
}
