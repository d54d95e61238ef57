/*
 * Injects the presenter into a LoginBySmsFragment: injectMembers rejects a null fragment, then
 * stores one value from the presenter provider in its mPresenter field. The SMS fragment factory
 * calls this on every fragment it creates.
 */
package com.cydefen.alpha.modules.login.sms;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginBySmsFragmentMembersInjector implements MembersInjector<LoginBySmsFragment> {
  private final Provider<LoginBySmsPresenter> presenterProvider;

  public LoginBySmsFragmentMembersInjector(
      Provider<LoginBySmsPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginBySmsFragment> create(
      Provider<LoginBySmsPresenter> presenterProvider) {
    return new LoginBySmsFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginBySmsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = presenterProvider.get();
  }
}
