/*
 * Creates AccountAddPresenter objects. Each get fetches a DataRepository from its provider, passes
 * it to the presenter constructor, then runs the held members injector on the new presenter and
 * returns it. Both dependencies arrive through the constructor or through the static create
 * method, which builds the same object.
 */
package com.cydefen.alpha.modules.account.add;

import com.cydefen.alpha.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AccountAddPresenterFactory implements Factory<AccountAddPresenter> {
  private final MembersInjector<AccountAddPresenter> membersInjector;
  private final Provider<DataRepository> dataRepositoryProvider;

  public AccountAddPresenterFactory(MembersInjector<AccountAddPresenter> membersInjector, Provider<DataRepository> dataRepositoryProvider) {  
    // These asserts check only when the JVM runs with assertions enabled; without them, null
    // arguments are accepted here.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public AccountAddPresenter get() {  
    return MembersInjectors.injectMembers(membersInjector, new AccountAddPresenter(dataRepositoryProvider.get()));
  }

  public static Factory<AccountAddPresenter> create(MembersInjector<AccountAddPresenter> membersInjector, Provider<DataRepository> dataRepositoryProvider) {  
      return new AccountAddPresenterFactory(membersInjector, dataRepositoryProvider);
  }

}
