/*
 * Sets the presenter field of an existing BillDetailActivity from one provider, supplied through
 * the constructor or the static create method.
 */
package com.cydefen.alpha.modules.main.wallet.bill.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public  final class BillDetailActivityMembersInjector implements MembersInjector<BillDetailActivity> {
  private final Provider<BillDetailPresenter> presenterProvider;

  public BillDetailActivityMembersInjector(
          Provider<BillDetailPresenter> presenterProvider) {
    // Only checked when assertions are enabled. Otherwise a null provider is stored and fails at
    // injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BillDetailActivity> create(
          Provider<BillDetailPresenter> presenterProvider) {
    return new BillDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BillDetailActivity instance) {
    // Rejecting null here means the provider is never asked when there is nothing to fill.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter goes into the field presenter. Renaming that field in BillDetailActivity
    // requires changing this assignment as well.
    instance.presenter = presenterProvider.get();
  }
}
