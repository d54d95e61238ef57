/*
 * Creates LoginByPasswordPresenter objects. get asks the DataRepository provider for a repository
 * and passes it to the presenter's constructor. It then runs the presenter MembersInjector on the
 * new object and returns that same object. Each get call builds a new presenter.
 */
package com.cydefen.alpha.modules.login.password;

import com.cydefen.alpha.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginByPasswordPresenterFactory implements Factory<LoginByPasswordPresenter> {
  private final MembersInjector<LoginByPasswordPresenter> presenterInjector;

  private final Provider<DataRepository> dataManagerProvider;

  public LoginByPasswordPresenterFactory(
      MembersInjector<LoginByPasswordPresenter> presenterInjector,
      Provider<DataRepository> dataManagerProvider) {
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LoginByPasswordPresenter get() {
    // Constructor injection happens first, so the repository is already in place when any field
    // injection runs.
    return MembersInjectors.injectMembers(
        presenterInjector, new LoginByPasswordPresenter(dataManagerProvider.get()));
  }

  public static Factory<LoginByPasswordPresenter> create(
      MembersInjector<LoginByPasswordPresenter> presenterInjector,
      Provider<DataRepository> dataManagerProvider) {
    return new LoginByPasswordPresenterFactory(presenterInjector, dataManagerProvider);
  }
}
