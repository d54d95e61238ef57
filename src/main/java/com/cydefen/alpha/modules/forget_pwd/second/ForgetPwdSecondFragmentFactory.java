/*
 * Each get() constructs a ForgetPwdSecondFragment with its no-argument constructor, runs the
 * stored MembersInjector over it and returns that same fragment. No instance is cached, so
 * repeated calls give distinct fragments.
 */
package com.cydefen.alpha.modules.forget_pwd.second;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

public final class ForgetPwdSecondFragmentFactory implements Factory<ForgetPwdSecondFragment> {
  private final MembersInjector<ForgetPwdSecondFragment> membersInjector;

  /**
   * The assert rejects a null injector only when assertions are enabled in the JVM.
   */
  public ForgetPwdSecondFragmentFactory(MembersInjector<ForgetPwdSecondFragment> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ForgetPwdSecondFragment get() {
    return MembersInjectors.injectMembers(
        membersInjector, new ForgetPwdSecondFragment());
  }

  public static Factory<ForgetPwdSecondFragment> create(MembersInjector<ForgetPwdSecondFragment> membersInjector) {
    return new ForgetPwdSecondFragmentFactory(membersInjector);
  }
}
