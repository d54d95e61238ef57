/*
 * Builds ConvertPresenter objects for Dagger. Each get call passes the DataRepository from
 * apiServiceProvider into the constructor. It then runs presenterInjector on the new object to
 * fill its injected members.
 */
package com.cydefen.alpha.modules.main.wallet.convert;

import com.cydefen.alpha.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConvertPresenterFactory implements Factory<ConvertPresenter> {
  private final MembersInjector<ConvertPresenter> presenterInjector;
  private final Provider<DataRepository> apiServiceProvider;
  public ConvertPresenterFactory(MembersInjector<ConvertPresenter> presenterInjector, Provider<DataRepository> apiServiceProvider) {  
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    // When assertions are off, a null apiServiceProvider passes here and fails only at the first
    // get call.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ConvertPresenter get() {  
    return newPresenter();
  }

  public ConvertPresenter newPresenter() {
    // MembersInjectors.injectMembers applies the injector and returns the same object, so callers
    // receive the presenter only after member injection has run. Each call constructs a new
    // presenter.
    return MembersInjectors.injectMembers(presenterInjector, new ConvertPresenter(apiServiceProvider.get()));
  }

  public static Factory<ConvertPresenter> create(MembersInjector<ConvertPresenter> presenterInjector, Provider<DataRepository> apiServiceProvider) {  
      return new ConvertPresenterFactory(presenterInjector, apiServiceProvider);
  }
}
