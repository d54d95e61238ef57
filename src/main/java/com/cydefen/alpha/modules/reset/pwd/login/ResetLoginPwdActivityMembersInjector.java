/*
 * Sets the password-reset activity's presenter from a Dagger provider after the activity has been
 * created.
 */
package com.cydefen.alpha.modules.reset.pwd.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetLoginPwdActivityMembersInjector
    implements MembersInjector<ResetLoginPwdActivity> {
  private final Provider<ResetLoginPwdPresenter> presenterProvider;

  public ResetLoginPwdActivityMembersInjector(Provider<ResetLoginPwdPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResetLoginPwdActivity> create(
      Provider<ResetLoginPwdPresenter> presenterProvider) {
    return new ResetLoginPwdActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ResetLoginPwdActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is overwritten on each call, so injecting the same activity twice replaces the
    // earlier presenter with whatever the provider returns next.
    instance.presenter = presenterProvider.get();
  }
}
