/*
 * Supplies a ForgetPwdActivity with its forgetPwdFirstFragment, taken from the stored Provider
 * whenever injectMembers is called. The static create and injectForgetPwdActivity are thin entry
 * points onto the same logic.
 */
package com.cydefen.alpha.modules.forget_pwd;

import dagger.MembersInjector;

import com.cydefen.alpha.modules.forget_pwd.first.ForgetPwdFirstFragment;

import javax.inject.Provider;

public final class ForgetPwdActivityMembersInjector implements MembersInjector<ForgetPwdActivity> {
  private final Provider<ForgetPwdFirstFragment> fragmentProvider;

  public ForgetPwdActivityMembersInjector(Provider<ForgetPwdFirstFragment> fragmentProvider) {
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  public static MembersInjector<ForgetPwdActivity> create(Provider<ForgetPwdFirstFragment> fragmentProvider) {
    return new ForgetPwdActivityMembersInjector(fragmentProvider);
  }

  @Override
  public void injectMembers(ForgetPwdActivity instance) {
    // A null activity throws NullPointerException, and the provider is not called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.forgetPwdFirstFragment = fragmentProvider.get();
  }

  public void injectForgetPwdActivity(ForgetPwdActivity instance) {
    injectMembers(instance);
  }
}
