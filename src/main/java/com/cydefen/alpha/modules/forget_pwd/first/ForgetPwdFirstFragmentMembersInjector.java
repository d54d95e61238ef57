/*
 * Fills a ForgetPwdFirstFragment's mPresenter with a ForgetPwdFirstPresenter and its
 * mForgetPwdSecondFragment with a ForgetPwdSecondFragment, each drawn from its own stored Provider
 * at injection time. When secondFragmentProvider is backed by ForgetPwdSecondFragmentFactory,
 * injecting a first fragment also builds a second fragment, and that fragment's own injector gives
 * it its presenter.
 */
package com.cydefen.alpha.modules.forget_pwd.first;

import dagger.MembersInjector;

import com.cydefen.alpha.modules.forget_pwd.second.ForgetPwdSecondFragment;

import javax.inject.Provider;

public final class ForgetPwdFirstFragmentMembersInjector implements MembersInjector<ForgetPwdFirstFragment> {
  private final Provider<ForgetPwdFirstPresenter> presenterProvider;

  private final Provider<ForgetPwdSecondFragment> secondFragmentProvider;

  public ForgetPwdFirstFragmentMembersInjector(Provider<ForgetPwdFirstPresenter> presenterProvider, Provider<ForgetPwdSecondFragment> secondFragmentProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert secondFragmentProvider != null;
    this.secondFragmentProvider = secondFragmentProvider;
  }

  public static MembersInjector<ForgetPwdFirstFragment> create(Provider<ForgetPwdFirstPresenter> presenterProvider, Provider<ForgetPwdSecondFragment> secondFragmentProvider) {
    return new ForgetPwdFirstFragmentMembersInjector(presenterProvider, secondFragmentProvider);
  }

  @Override
  public void injectMembers(ForgetPwdFirstFragment instance) {
    // A null target throws NullPointerException before either provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = presenterProvider.get();
    instance.mForgetPwdSecondFragment = secondFragmentProvider.get();
  }

  public void injectForgetPwdFirstFragment(ForgetPwdFirstFragment instance) {
    injectMembers(instance);
  }
}
