/*
 * Builds second registration presenters: get() takes a repository from its provider, constructs
 * the presenter with it, then lets the members injector fill any injected fields on it.
 */
package com.cydefen.alpha.modules.register.second;

import com.cydefen.alpha.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegisterSecondPresenterFactory implements Factory<RegisterSecondPresenter> {
  private final MembersInjector<RegisterSecondPresenter> membersInjector;

  /**
   * Held as a provider so the repository is resolved only when a presenter is requested.
   */
  private final Provider<DataRepository> dataManagerProvider;

  public RegisterSecondPresenterFactory(
      MembersInjector<RegisterSecondPresenter> membersInjector,
      Provider<DataRepository> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RegisterSecondPresenter get() {
    // The repository is fetched anew on every get(), so presenters share one repository only if
    // its binding is scoped that way.
    return MembersInjectors.injectMembers(
        membersInjector, new RegisterSecondPresenter(dataManagerProvider.get()));
  }

  public static Factory<RegisterSecondPresenter> create(
      MembersInjector<RegisterSecondPresenter> membersInjector,
      Provider<DataRepository> dataManagerProvider) {
    return new RegisterSecondPresenterFactory(membersInjector, dataManagerProvider);
  }
}
