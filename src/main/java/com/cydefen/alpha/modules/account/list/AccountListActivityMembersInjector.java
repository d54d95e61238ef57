/*
 * Fills the presenter and adapter fields of an AccountListActivity from two providers given at
 * construction. injectMembers checks the activity for null first, then assigns the presenter
 * before the adapter, so a failure in the presenter provider leaves the adapter field untouched.
 */
package com.cydefen.alpha.modules.account.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountListActivityMembersInjector implements MembersInjector<AccountListActivity> {
  private final Provider<AccountListPresenter> presenterProvider;
  private final Provider<AccountListAdapter> adapterProvider;

  public AccountListActivityMembersInjector(Provider<AccountListPresenter> presenterProvider, Provider<AccountListAdapter> adapterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<AccountListActivity> create(Provider<AccountListPresenter> presenterProvider, Provider<AccountListAdapter> adapterProvider) {  
      return new AccountListActivityMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(AccountListActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    // The adapter goes into the field named mAdapter and the presenter into presenter; renaming
    // either field on the activity requires the same change here.
    instance.mAdapter = adapterProvider.get();
  }

}
