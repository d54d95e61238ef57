/*
 * Fills a LoginActivity's two login fragment fields from Dagger providers. The constructor, or
 * create, stores one provider for the password fragment and one for the SMS fragment.
 * injectMembers then pulls a value from each provider into the activity. The activity must already
 * exist, because this class only assigns fields and never constructs it.
 */
package com.cydefen.alpha.modules.login;

import com.cydefen.alpha.modules.login.password.LoginByPasswordFragment;
import com.cydefen.alpha.modules.login.sms.LoginBySmsFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginByPasswordFragment> passwordFragmentProvider;

  private final Provider<LoginBySmsFragment> smsFragmentProvider;

  public LoginActivityMembersInjector(
      Provider<LoginByPasswordFragment> passwordFragmentProvider,
      Provider<LoginBySmsFragment> smsFragmentProvider) {
    assert passwordFragmentProvider != null;
    this.passwordFragmentProvider = passwordFragmentProvider;
    assert smsFragmentProvider != null;
    this.smsFragmentProvider = smsFragmentProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginByPasswordFragment> passwordFragmentProvider,
      Provider<LoginBySmsFragment> smsFragmentProvider) {
    return new LoginActivityMembersInjector(passwordFragmentProvider, smsFragmentProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null target is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.passwordFragment = passwordFragmentProvider.get();
    instance.smsFragment = smsFragmentProvider.get();
  }
}
