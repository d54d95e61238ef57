/*
 * Assigns a BalanceActivity's presenter and payTypeDialog fields from the two stored Providers
 * each time injectMembers is called. The static create and the constructor just capture the
 * providers.
 */
package com.cydefen.alpha.modules.balance;

import dagger.MembersInjector;

import com.cydefen.alpha.customview.dialog.PayTypeDialog;

import javax.inject.Provider;

public final class BalanceActivityMembersInjector implements MembersInjector<BalanceActivity> {
  private final Provider<BalancePresenter> presenterProvider;

  private final Provider<PayTypeDialog> payTypeDialogProvider;

  public BalanceActivityMembersInjector(Provider<BalancePresenter> presenterProvider, Provider<PayTypeDialog> payTypeDialogProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert payTypeDialogProvider != null;
    this.payTypeDialogProvider = payTypeDialogProvider;
  }

  public static MembersInjector<BalanceActivity> create(Provider<BalancePresenter> presenterProvider, Provider<PayTypeDialog> payTypeDialogProvider) {
    return new BalanceActivityMembersInjector(presenterProvider, payTypeDialogProvider);
  }

  @Override
  public void injectMembers(BalanceActivity instance) {
    // A null target throws NullPointerException before either provider is queried, so no field is
    // left partly set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is assigned before the dialog, so if the dialog provider throws, the presenter
    // field has already been written.
    instance.presenter = presenterProvider.get();
    instance.payTypeDialog = payTypeDialogProvider.get();

  }

  public void injectBalanceActivity(BalanceActivity instance) {
    injectMembers(instance);
  }
}
