/*
 * Makes login-password-reset presenters by passing the repository from its provider into the
 * constructor and then running field injection on the new presenter.
 */
package com.cydefen.alpha.modules.reset.pwd.login;

import com.cydefen.alpha.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ResetLoginPwdPresenterFactory implements Factory<ResetLoginPwdPresenter> {
  private final MembersInjector<ResetLoginPwdPresenter> membersInjector;

  private final Provider<DataRepository> dataManagerProvider;

  /**
   * Both arguments are required, but the asserts catch null only with assertions enabled;
   * otherwise a null provider surfaces as NullPointerException on the first get().
   */
  public ResetLoginPwdPresenterFactory(
      MembersInjector<ResetLoginPwdPresenter> membersInjector,
      Provider<DataRepository> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ResetLoginPwdPresenter get() {
    // The order is fixed: repository lookup, then construction, then members injection, and
    // injectMembers hands back the same presenter it received.
    return MembersInjectors.injectMembers(
        membersInjector, new ResetLoginPwdPresenter(dataManagerProvider.get()));
  }

  public static Factory<ResetLoginPwdPresenter> create(
      MembersInjector<ResetLoginPwdPresenter > membersInjector,
      Provider<DataRepository> dataManagerProvider) {
    return new ResetLoginPwdPresenterFactory(membersInjector, dataManagerProvider);
  }
}
