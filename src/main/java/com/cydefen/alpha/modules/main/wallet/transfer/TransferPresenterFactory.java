/*
 * Supplies TransferPresenter objects. Each get builds one around the DataRepository from
 * apiServiceProvider and then runs presenterInjector over it to fill its injected members.
 */
package com.cydefen.alpha.modules.main.wallet.transfer;

import com.cydefen.alpha.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TransferPresenterFactory implements Factory<TransferPresenter> {
  private final MembersInjector<TransferPresenter> presenterInjector;
  private final Provider<DataRepository> apiServiceProvider;
  /**
   * These asserts take effect only with assertions enabled. Otherwise a null argument fails at the
   * first get call.
   */
  public TransferPresenterFactory(MembersInjector<TransferPresenter> presenterInjector, Provider<DataRepository> apiServiceProvider) {  
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TransferPresenter get() {  
    return newPresenter();
  }

  public TransferPresenter newPresenter() {
    // injectMembers returns the same object it was given, after the injector has run on it. A new
    // presenter is built on every call.
    return MembersInjectors.injectMembers(presenterInjector, new TransferPresenter(apiServiceProvider.get()));
  }

  public static Factory<TransferPresenter> create(MembersInjector<TransferPresenter> presenterInjector, Provider<DataRepository> apiServiceProvider) {  
      return new TransferPresenterFactory(presenterInjector, apiServiceProvider);
  }
}
