/*
 * Produces LoginBySmsPresenter objects from a DataRepository provider. get fetches a repository,
 * constructs a new presenter around it, applies the presenter's MembersInjector and returns that
 * same presenter. Both dependencies are stored once and reused on every get.
 */
package com.cydefen.alpha.modules.login.sms;

import com.cydefen.alpha.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginBySmsPresenterFactory implements Factory<LoginBySmsPresenter> {
  private final MembersInjector<LoginBySmsPresenter> presenterInjector;

  private final Provider<DataRepository> dataManagerProvider;

  public LoginBySmsPresenterFactory(
      MembersInjector<LoginBySmsPresenter> presenterInjector,
      Provider<DataRepository> dataManagerProvider) {
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    // The assert checks only when the JVM runs with assertions enabled; otherwise a null provider
    // is stored and fails at the first get.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LoginBySmsPresenter get() {
    return MembersInjectors.injectMembers(
        presenterInjector, new LoginBySmsPresenter(dataManagerProvider.get()));
  }

  public static Factory<LoginBySmsPresenter> create(
      MembersInjector<LoginBySmsPresenter> presenterInjector,
      Provider<DataRepository> dataManagerProvider) {
    return new LoginBySmsPresenterFactory(presenterInjector, dataManagerProvider);
  }
}
