/*
 * Turns confirm-button click events into a presenter call, reading both password fields and the
 * fragment's arguments at the moment of each click.
 */
package com.cydefen.alpha.modules.forget_pwd.second

import rx.functions.Action1

internal class SubmitClickAction constructor(private val fragment: ForgetPwdSecondFragment) : Action1<Any> {
    override fun call(o: Any?) {
        this.submit(o as Void?)
    }

    fun submit(v: Void?) {
        fragment.mPresenter.handleForgetPwd(fragment.mBinding.etPassword.text.toString(),fragment.mBinding.etPasswordAgain.text.toString() ,
                this.fragment.getArguments());
    }
}
