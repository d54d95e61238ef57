/*
 * Creates a new ForgetPwdFirstFragment with its no-argument constructor on each get() and runs the
 * stored MembersInjector over it before returning it.
 */
package com.cydefen.alpha.modules.forget_pwd.first;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

public final class ForgetPwdFirstFragmentFactory implements Factory<ForgetPwdFirstFragment> {
  private final MembersInjector<ForgetPwdFirstFragment> membersInjector;

  public ForgetPwdFirstFragmentFactory(MembersInjector<ForgetPwdFirstFragment> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ForgetPwdFirstFragment get() {
    // Every call yields a distinct fragment, because nothing is cached in this factory.
    return MembersInjectors.injectMembers(
        membersInjector, new ForgetPwdFirstFragment());
  }

  public static Factory<ForgetPwdFirstFragment> create(MembersInjector<ForgetPwdFirstFragment> membersInjector) {
    return new ForgetPwdFirstFragmentFactory(membersInjector);
  }
}
