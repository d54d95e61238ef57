/*
 * Supplies WithdrawPresenter objects. Each get constructs one around the DataRepository from
 * apiServiceProvider and then runs presenterInjector over it.
 */
package com.cydefen.alpha.modules.main.wallet.withdraw;

import com.cydefen.alpha.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WithdrawPresenterFactory implements Factory<WithdrawPresenter> {
  private final MembersInjector<WithdrawPresenter> presenterInjector;
  private final Provider<DataRepository> apiServiceProvider;
  /**
   * These checks apply only with assertions enabled. Otherwise a null provider or injector fails
   * at the first get.
   */
  public WithdrawPresenterFactory(MembersInjector<WithdrawPresenter> presenterInjector, Provider<DataRepository> apiServiceProvider) {  
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WithdrawPresenter get() {  
    return newPresenter();
  }

  public WithdrawPresenter newPresenter() {
    // injectMembers returns the object it received after injecting it, so every call yields a new,
    // injected presenter.
    return MembersInjectors.injectMembers(presenterInjector, new WithdrawPresenter(apiServiceProvider.get()));
  }

  public static Factory<WithdrawPresenter> create(MembersInjector<WithdrawPresenter> presenterInjector, Provider<DataRepository> apiServiceProvider) {  
      return new WithdrawPresenterFactory(presenterInjector, apiServiceProvider);
  }
}
