/*
 * Produces BankcardAddPresenter objects. Each get obtains a DataRepository from its provider,
 * constructs the presenter with it, then passes the presenter through the held members injector,
 * which returns the same instance. A presenter is made on each get call, and whether presenters
 * share one repository depends on what the repository provider returns.
 */
package com.cydefen.alpha.modules.account.bankcard.add;

import com.cydefen.alpha.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BankcardAddPresenterFactory implements Factory<BankcardAddPresenter> {
  private final MembersInjector<BankcardAddPresenter> membersInjector;
  private final Provider<DataRepository> dataRepositoryProvider;

  public BankcardAddPresenterFactory(MembersInjector<BankcardAddPresenter> membersInjector, Provider<DataRepository> dataRepositoryProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public BankcardAddPresenter get() {  
    // The repository is requested before construction, so a failing repository provider means no
    // presenter is made.
    return MembersInjectors.injectMembers(membersInjector, new BankcardAddPresenter(dataRepositoryProvider.get()));
  }

  public static Factory<BankcardAddPresenter> create(MembersInjector<BankcardAddPresenter> membersInjector, Provider<DataRepository> dataRepositoryProvider) {  
      return new BankcardAddPresenterFactory(membersInjector, dataRepositoryProvider);
  }

}
