/*
 * Produces first registration fragments with a no-argument constructor and then applies field
 * injection to each one.
 */
package com.cydefen.alpha.modules.register.first;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RegisterFirstFragmentFactory implements Factory<RegisterFirstFragment> {
  private final MembersInjector<RegisterFirstFragment> membersInjector;

  public RegisterFirstFragmentFactory(MembersInjector<RegisterFirstFragment> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public RegisterFirstFragment get() {
    // This path creates the object itself, so every get() builds a new fragment before injecting
    // it.
    return MembersInjectors.injectMembers(membersInjector, new RegisterFirstFragment());
  }

  public static Factory<RegisterFirstFragment> create(
      MembersInjector<RegisterFirstFragment> membersInjector) {
    return new RegisterFirstFragmentFactory(membersInjector);
  }
}
