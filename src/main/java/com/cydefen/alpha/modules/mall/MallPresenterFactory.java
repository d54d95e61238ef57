/*
 * Supplies MallPresenter objects. get delegates to newPresenter, which builds one with the
 * DataRepository from apiServiceProvider and then runs presenterInjector on it.
 */
package com.cydefen.alpha.modules.mall;

import com.cydefen.alpha.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MallPresenterFactory implements Factory<MallPresenter> {
  private final MembersInjector<MallPresenter> presenterInjector;
  private final Provider<DataRepository> apiServiceProvider;
  /**
   * The asserts reject null arguments only when assertions are enabled.
   */
  public MallPresenterFactory(MembersInjector<MallPresenter> presenterInjector, Provider<DataRepository> apiServiceProvider) {  
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MallPresenter get() {  
    return newPresenter();
  }

  public MallPresenter newPresenter() {
    // A new presenter is built per call. injectMembers returns it only after the injector has
    // processed it.
    return MembersInjectors.injectMembers(presenterInjector, new MallPresenter(apiServiceProvider.get()));
  }

  public static Factory<MallPresenter> create(MembersInjector<MallPresenter> presenterInjector, Provider<DataRepository> apiServiceProvider) {  
      return new MallPresenterFactory(presenterInjector, apiServiceProvider);
  }
}
