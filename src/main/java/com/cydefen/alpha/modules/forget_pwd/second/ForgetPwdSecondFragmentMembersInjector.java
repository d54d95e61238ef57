/*
 * Sets a ForgetPwdSecondFragment's mPresenter from the stored ForgetPwdSecondPresenter Provider
 * whenever injectMembers runs. The static create and the constructor only keep the provider, and
 * injectForgetPwdSecondFragment forwards to injectMembers.
 */
package com.cydefen.alpha.modules.forget_pwd.second;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPwdSecondFragmentMembersInjector implements MembersInjector<ForgetPwdSecondFragment> {
  private final Provider<ForgetPwdSecondPresenter> presenterProvider;

  public ForgetPwdSecondFragmentMembersInjector(Provider<ForgetPwdSecondPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgetPwdSecondFragment> create(Provider<ForgetPwdSecondPresenter> presenterProvider) {
    return new ForgetPwdSecondFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ForgetPwdSecondFragment instance) {
    // A null fragment raises NullPointerException without any provider call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on each injection, so injecting two fragments asks it twice.
    instance.mPresenter = presenterProvider.get();
  }

  public void injectForgetPwdSecondFragment(ForgetPwdSecondFragment instance) {
    injectMembers(instance);
  }
}
