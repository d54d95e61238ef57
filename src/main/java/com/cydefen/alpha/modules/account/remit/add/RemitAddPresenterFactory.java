/*
 * Produces RemitPresenter objects. Each get call asks the provider for a DataRepository,
 * constructs a RemitPresenter with it, runs the held members injector on that presenter and
 * returns it. Its Factory and MembersInjector types are parameterized on RemitPresenter, the same
 * type the remit add activity injector receives.
 */
package com.cydefen.alpha.modules.account.remit.add;

import com.cydefen.alpha.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RemitAddPresenterFactory implements Factory<RemitPresenter> {
  private final MembersInjector<RemitPresenter> membersInjector;
  private final Provider<DataRepository> dataRepositoryProvider;

  public RemitAddPresenterFactory(MembersInjector<RemitPresenter> membersInjector, Provider<DataRepository> dataRepositoryProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public RemitPresenter get() {  
    return MembersInjectors.injectMembers(membersInjector, new RemitPresenter(dataRepositoryProvider.get()));
  }

  /**
   * Callers get the factory back typed as Factory<RemitPresenter>, which matches the presenter
   * provider the activity injector expects.
   */
  public static Factory<RemitPresenter> create(MembersInjector<RemitPresenter> membersInjector, Provider<DataRepository> dataRepositoryProvider) {  
      return new RemitAddPresenterFactory(membersInjector, dataRepositoryProvider);
  }

}
