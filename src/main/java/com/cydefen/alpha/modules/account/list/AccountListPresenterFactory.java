/*
 * Supplies AccountListPresenter objects. Each get pulls a DataRepository from the repository
 * provider, passes it into the presenter's constructor, then lets the held members injector fill
 * any fields of the new presenter and returns it. The factory keeps only the two references given
 * at construction and has no per-call state.
 */
package com.cydefen.alpha.modules.account.list;

import com.cydefen.alpha.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AccountListPresenterFactory implements Factory<AccountListPresenter> {
  private final MembersInjector<AccountListPresenter> membersInjector;
  private final Provider<DataRepository> dataRepositoryProvider;

  public AccountListPresenterFactory(MembersInjector<AccountListPresenter> membersInjector, Provider<DataRepository> dataRepositoryProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public AccountListPresenter get() {  
    // The members injector only ever receives a presenter whose constructor has already completed.
    return MembersInjectors.injectMembers(membersInjector, new AccountListPresenter(dataRepositoryProvider.get()));
  }

  public static Factory<AccountListPresenter> create(MembersInjector<AccountListPresenter> membersInjector, Provider<DataRepository> dataRepositoryProvider) {  
      return new AccountListPresenterFactory(membersInjector, dataRepositoryProvider);
  }

}
