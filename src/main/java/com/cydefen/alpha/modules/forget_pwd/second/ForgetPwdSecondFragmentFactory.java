package com.cydefen.alpha.modules.forget_pwd.second;

import a.a.e_2;
import a.a.j;
import a.f_2;

public final class ForgetPwdSecondFragmentFactory implements e_2<ForgetPwdSecondFragment> {
  private final f_2<ForgetPwdSecondFragment> membersInjector;

  public ForgetPwdSecondFragmentFactory(f_2<ForgetPwdSecondFragment> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ForgetPwdSecondFragment get() {
    return j.a(
        membersInjector, new ForgetPwdSecondFragment());
  }

  public static e_2<ForgetPwdSecondFragment> create(f_2<ForgetPwdSecondFragment> membersInjector) {
    return new ForgetPwdSecondFragmentFactory(membersInjector);
  }
}
