/*
 * Creates PowerPresenter objects. get delegates to newPresenter, which passes the DataRepository
 * from apiServiceProvider into the constructor and then applies presenterInjector to the result.
 */
package com.cydefen.alpha.modules.main.wallet.power;

import com.cydefen.alpha.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PowerPresenterFactory implements Factory<PowerPresenter> {
  private final MembersInjector<PowerPresenter> presenterInjector;
  private final Provider<DataRepository> apiServiceProvider;
  /**
   * The asserts guard against null arguments only when enabled. Otherwise a null
   * apiServiceProvider fails at the first get call.
   */
  public PowerPresenterFactory(MembersInjector<PowerPresenter> presenterInjector, Provider<DataRepository> apiServiceProvider) {  
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PowerPresenter get() {  
    return newPresenter();
  }

  public PowerPresenter newPresenter() {
    // Each call builds a new presenter and asks apiServiceProvider for a repository again. Whether
    // that repository is shared between presenters depends on the provider.
    return MembersInjectors.injectMembers(presenterInjector, new PowerPresenter(apiServiceProvider.get()));
  }

  public static Factory<PowerPresenter> create(MembersInjector<PowerPresenter> presenterInjector, Provider<DataRepository> apiServiceProvider) {  
      return new PowerPresenterFactory(presenterInjector, apiServiceProvider);
  }
}
