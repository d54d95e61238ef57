/*
 * Produces second registration fragments through the no-argument constructor, then runs field
 * injection on each new one before returning it.
 */
package com.cydefen.alpha.modules.register.second;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RegisterSecondFragmentFactory implements Factory<RegisterSecondFragment> {
  private final MembersInjector<RegisterSecondFragment> membersInjector;

  public RegisterSecondFragmentFactory(MembersInjector<RegisterSecondFragment> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public RegisterSecondFragment get() {
    // No provider is needed here because the fragment takes no constructor arguments, and all its
    // dependencies arrive through the members injector.
    return MembersInjectors.injectMembers(membersInjector, new RegisterSecondFragment());
  }

  public static Factory<RegisterSecondFragment> create(
      MembersInjector<RegisterSecondFragment> membersInjector) {
    return new RegisterSecondFragmentFactory(membersInjector);
  }
}
