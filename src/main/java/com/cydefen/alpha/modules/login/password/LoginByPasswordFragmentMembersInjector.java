/*
 * Sets the mPresenter field of a LoginByPasswordFragment from a presenter provider. The password
 * fragment factory runs this injector on each fragment it creates, so every fragment it returns
 * already has its presenter.
 */
package com.cydefen.alpha.modules.login.password;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginByPasswordFragmentMembersInjector implements MembersInjector<LoginByPasswordFragment> {
  private final Provider<LoginByPasswordPresenter> presenterProvider;

  public LoginByPasswordFragmentMembersInjector(
      Provider<LoginByPasswordPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginByPasswordFragment> create(
      Provider<LoginByPasswordPresenter> presenterProvider) {
    return new LoginByPasswordFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginByPasswordFragment instance) {
    // Null targets fail here with a clear message instead of at the field assignment below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = presenterProvider.get();
  }
}
