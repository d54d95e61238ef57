/*
 * Supplies LoginBySmsFragment instances: each get call makes a new fragment through its
 * no-argument constructor and runs the stored MembersInjector on it, which sets its presenter
 * field, before returning the injected fragment.
 */
package com.cydefen.alpha.modules.login.sms;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import dagger.internal.Factory;

public final class LoginBySmsFragmentFactory implements Factory<LoginBySmsFragment> {
  private final MembersInjector<LoginBySmsFragment> membersInjector;

  public LoginBySmsFragmentFactory(
      MembersInjector<LoginBySmsFragment> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public LoginBySmsFragment get() {
    return MembersInjectors.injectMembers(membersInjector, new LoginBySmsFragment());
  }

  public static Factory<LoginBySmsFragment> create(
      MembersInjector<LoginBySmsFragment> membersInjector) {
    return new LoginBySmsFragmentFactory(membersInjector);
  }
}
