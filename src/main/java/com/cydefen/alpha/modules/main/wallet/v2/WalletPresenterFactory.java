/*
 * Creates WalletPresenter objects. get calls newPresenter, which constructs the presenter with the
 * DataRepository from apiServiceProvider and then runs presenterInjector on it.
 */
package com.cydefen.alpha.modules.main.wallet.v2;

import com.cydefen.alpha.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WalletPresenterFactory implements Factory<WalletPresenter> {
  private final MembersInjector<WalletPresenter> presenterInjector;
  private final Provider<DataRepository> apiServiceProvider;
  /**
   * The asserts catch null arguments only when assertions are enabled. Otherwise the failure comes
   * at the first get.
   */
  public WalletPresenterFactory(MembersInjector<WalletPresenter> presenterInjector, Provider<DataRepository> apiServiceProvider) {  
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WalletPresenter get() {  
    return newPresenter();
  }

  public WalletPresenter newPresenter() {
    // Builds a new presenter per call, and the object is returned only after injection has
    // finished.
    return MembersInjectors.injectMembers(presenterInjector, new WalletPresenter(apiServiceProvider.get()));
  }

  public static Factory<WalletPresenter> create(MembersInjector<WalletPresenter> presenterInjector, Provider<DataRepository> apiServiceProvider) {  
      return new WalletPresenterFactory(presenterInjector, apiServiceProvider);
  }
}
