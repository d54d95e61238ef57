/*
 * Sets the presenter field of an AccountAddActivity from a presenter provider given at
 * construction. injectMembers throws NullPointerException for a null activity before touching the
 * provider, so the provider is consulted only for a real instance.
 */
package com.cydefen.alpha.modules.account.add;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountAddActivityMembersInjector implements MembersInjector<AccountAddActivity> {
  private final Provider<AccountAddPresenter> presenterProvider;

  public AccountAddActivityMembersInjector(Provider<AccountAddPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccountAddActivity> create(Provider<AccountAddPresenter> presenterProvider) {  
      return new AccountAddActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AccountAddActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Overwrites any presenter already held in the field.
    instance.presenter = presenterProvider.get();
  }

}
