/*
 * Sets the presenter field of a BankcardAddActivity from a presenter provider fixed at
 * construction. injectMembers first rejects a null activity, then assigns whatever the provider
 * returns.
 */
package com.cydefen.alpha.modules.account.bankcard.add;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankcardAddActivityMembersInjector implements MembersInjector<BankcardAddActivity> {
  private final Provider<BankcardAddPresenter> presenterProvider;

  public BankcardAddActivityMembersInjector(Provider<BankcardAddPresenter> presenterProvider) {  
    // With assertions disabled this check is skipped, and a null provider only shows up as a
    // NullPointerException inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BankcardAddActivity> create(Provider<BankcardAddPresenter> presenterProvider) {  
      return new BankcardAddActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BankcardAddActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

}
