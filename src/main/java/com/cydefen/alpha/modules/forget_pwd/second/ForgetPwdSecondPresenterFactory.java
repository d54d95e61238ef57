/*
 * Builds a ForgetPwdSecondPresenter on each get() from the DataRepository its provider returns. It
 * then applies the stored MembersInjector to the new presenter and returns it.
 */
package com.cydefen.alpha.modules.forget_pwd.second;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import com.cydefen.alpha.data.DataRepository;

import javax.inject.Provider;

public final class ForgetPwdSecondPresenterFactory implements Factory<ForgetPwdSecondPresenter> {
  private final MembersInjector<ForgetPwdSecondPresenter> membersInjector;
  private final Provider<DataRepository> dataManagerProvider;

  /**
   * Both arguments are asserted non-null, which is checked only when the JVM runs with assertions
   * enabled.
   */
  public ForgetPwdSecondPresenterFactory(MembersInjector<ForgetPwdSecondPresenter> membersInjector, Provider<DataRepository> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ForgetPwdSecondPresenter get() {
    // Construction comes before field injection, so the presenter's constructor cannot rely on
    // fields the injector sets.
    return MembersInjectors.injectMembers(
        membersInjector, new ForgetPwdSecondPresenter(dataManagerProvider.get()));
  }

  public static Factory<ForgetPwdSecondPresenter> create(MembersInjector<ForgetPwdSecondPresenter> membersInjector, Provider<DataRepository> dataManagerProvider) {
    return new ForgetPwdSecondPresenterFactory(membersInjector, dataManagerProvider);
  }
}
