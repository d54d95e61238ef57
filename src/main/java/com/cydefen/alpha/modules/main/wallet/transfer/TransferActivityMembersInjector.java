/*
 * Fills a TransferActivity's presenter and passwordDialog fields from two providers. Callers use
 * create or the constructor once, then call injectMembers for each activity, which hands off to
 * injectActivity.
 */
package com.cydefen.alpha.modules.main.wallet.transfer;

import com.cydefen.alpha.customview.dialog.PasswordDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferActivityMembersInjector implements MembersInjector<TransferActivity> {
  private final Provider<TransferPresenter> presenterProvider;
  private final Provider<PasswordDialog> passwordDialogProvider;
  /**
   * The null checks on the providers run only when assertions are enabled. Without them, a null
   * provider fails at the first injection.
   */
  public TransferActivityMembersInjector(Provider<TransferPresenter> presenterProvider, Provider<PasswordDialog> passwordDialogProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert passwordDialogProvider != null;
    this.passwordDialogProvider = passwordDialogProvider;
  }

  public static MembersInjector<TransferActivity> create(Provider<TransferPresenter> presenterProvider, Provider<PasswordDialog> passwordDialogProvider) {  
      return new TransferActivityMembersInjector(presenterProvider, passwordDialogProvider);
  }

  @Override
  public void injectMembers(TransferActivity instance) {  
    injectActivity(instance);
  }

   public void injectActivity(TransferActivity instance) {  
    // A null target throws before any provider is asked for a value, so no presenter or dialog is
    // created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // The providers are called in this order. If passwordDialogProvider throws, presenter has
      // already been replaced.
      instance.presenter = presenterProvider.get();
      instance.passwordDialog = passwordDialogProvider.get();
    }
  }
}
