/*
 * Fills three WithdrawActivity fields from three providers: presenter, passwordDialog and
 * withdrawSuccessDialog. Callers obtain the injector from create or the constructor, then call
 * injectMembers for each activity, which forwards to injectActivity.
 */
package com.cydefen.alpha.modules.main.wallet.withdraw;

import com.cydefen.alpha.customview.dialog.PasswordDialog;
import com.cydefen.alpha.customview.dialog.WithdrawSuccessDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawActivityMembersInjector implements MembersInjector<WithdrawActivity> {
  private final Provider<WithdrawPresenter> presenterProvider;
  private final Provider<PasswordDialog> passwordDialogProvider;
  private final Provider<WithdrawSuccessDialog> withdrawSuccessDialogProvider;
  /**
   * Each provider is checked for null only when assertions are enabled. Otherwise a null provider
   * fails inside injectActivity at its own assignment.
   */
  public WithdrawActivityMembersInjector(Provider<WithdrawPresenter> presenterProvider, Provider<PasswordDialog> passwordDialogProvider, Provider<WithdrawSuccessDialog> withdrawSuccessDialogProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert passwordDialogProvider != null;
    this.passwordDialogProvider = passwordDialogProvider;
    assert withdrawSuccessDialogProvider != null;
    this.withdrawSuccessDialogProvider = withdrawSuccessDialogProvider;
  }

  public static MembersInjector<WithdrawActivity> create(Provider<WithdrawPresenter> presenterProvider, Provider<PasswordDialog> passwordDialogProvider, Provider<WithdrawSuccessDialog> withdrawSuccessDialogProvider) {  
      return new WithdrawActivityMembersInjector(presenterProvider, passwordDialogProvider, withdrawSuccessDialogProvider);
  }

  @Override
  public void injectMembers(WithdrawActivity instance) {  
    injectActivity(instance);
  }

   public void injectActivity(WithdrawActivity instance) {  
    // A null activity throws before any of the three providers is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // The fields are filled in this order, so a failure is partial. For example, if
      // withdrawSuccessDialogProvider throws, presenter and passwordDialog are already replaced
      // but withdrawSuccessDialog keeps its old value.
      instance.presenter = presenterProvider.get();
      instance.passwordDialog = passwordDialogProvider.get();
      instance.withdrawSuccessDialog = withdrawSuccessDialogProvider.get();
    }
  }
}
