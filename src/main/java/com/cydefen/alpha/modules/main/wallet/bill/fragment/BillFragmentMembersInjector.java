/*
 * Sets the mPresenter and mAdapter fields of an existing BillFragment from two providers,
 * presenter first. create simply forwards both providers to the constructor.
 */
package com.cydefen.alpha.modules.main.wallet.bill.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public  final class BillFragmentMembersInjector implements MembersInjector<BillFragment> {
  private final Provider<BillPresenter> presenterProvider;

  private final Provider<BillAdapter> adapterProvider;

  public BillFragmentMembersInjector(Provider<BillPresenter> presenterProvider, Provider<BillAdapter> adapterProvider) {
    // Checked only with assertions enabled. Otherwise a null provider fails at injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<BillFragment> create(
          Provider<BillPresenter> presenterProvider,
          Provider<BillAdapter> adapterProvider){
    return new BillFragmentMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(BillFragment instance) {
    // A null fragment is rejected before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
     instance.mPresenter = presenterProvider.get();
     instance.mAdapter = adapterProvider.get();
  }
}
