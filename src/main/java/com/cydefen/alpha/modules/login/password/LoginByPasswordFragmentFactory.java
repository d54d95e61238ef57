/*
 * Builds LoginByPasswordFragment instances for Dagger: get makes a new fragment with its
 * no-argument constructor on every call, then hands it to the stored MembersInjector so its
 * injected fields are set before the fragment is returned.
 */
package com.cydefen.alpha.modules.login.password;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import dagger.internal.Factory;

public final class LoginByPasswordFragmentFactory implements Factory<LoginByPasswordFragment> {
  private final MembersInjector<LoginByPasswordFragment> membersInjector;

  public LoginByPasswordFragmentFactory(
      MembersInjector<LoginByPasswordFragment> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public LoginByPasswordFragment get() {
    return MembersInjectors.injectMembers(membersInjector, new LoginByPasswordFragment());
  }

  public static Factory<LoginByPasswordFragment> create(
      MembersInjector<LoginByPasswordFragment> membersInjector) {
    return new LoginByPasswordFragmentFactory(membersInjector);
  }
}
