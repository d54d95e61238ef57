/*
 * Builds an AuthPresenter on each get() by passing the DataRepository from its provider into the
 * constructor. It then runs the stored MembersInjector over the new object before returning it.
 */
package com.cydefen.alpha.modules.auth;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import com.cydefen.alpha.data.DataRepository;

import javax.inject.Provider;

public final class AuthPresenterFactory implements Factory<AuthPresenter> {
  private final MembersInjector<AuthPresenter> membersInjector;
  private final Provider<DataRepository> dataManagerProvider;

  public AuthPresenterFactory(MembersInjector<AuthPresenter> membersInjector, Provider<DataRepository> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AuthPresenter get() {
    // Constructor injection happens first and field injection second, so any injected fields are
    // set only after the constructor has run with the repository.
    return MembersInjectors.injectMembers(
        membersInjector, new AuthPresenter(dataManagerProvider.get()));
  }

  public static Factory<AuthPresenter> create(MembersInjector<AuthPresenter> membersInjector, Provider<DataRepository> dataManagerProvider) {
    return new AuthPresenterFactory(membersInjector, dataManagerProvider);
  }
}
