/*
 * Returns a new ForgetPwdFirstPresenter on each get(). The presenter is constructed with the
 * DataRepository from dataManagerProvider and then passed through the stored MembersInjector
 * before being handed back.
 */
package com.cydefen.alpha.modules.forget_pwd.first;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import com.cydefen.alpha.data.DataRepository;

import javax.inject.Provider;

public final class ForgetPwdFirstPresenterFactory implements Factory<ForgetPwdFirstPresenter> {
  private final MembersInjector<ForgetPwdFirstPresenter> membersInjector;
  private final Provider<DataRepository> dataManagerProvider;

  public ForgetPwdFirstPresenterFactory(MembersInjector<ForgetPwdFirstPresenter> membersInjector, Provider<DataRepository> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ForgetPwdFirstPresenter get() {
    // dataManagerProvider.get() runs before the presenter exists, so if the repository provider
    // throws, no presenter is created and the injector is never called.
    return MembersInjectors.injectMembers(
        membersInjector, new ForgetPwdFirstPresenter(dataManagerProvider.get()));
  }

  public static Factory<ForgetPwdFirstPresenter> create(MembersInjector<ForgetPwdFirstPresenter> membersInjector, Provider<DataRepository> dataManagerProvider) {
    return new ForgetPwdFirstPresenterFactory(membersInjector, dataManagerProvider);
  }
}
