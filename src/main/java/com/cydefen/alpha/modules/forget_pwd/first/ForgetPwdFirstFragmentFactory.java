package com.cydefen.alpha.modules.forget_pwd.first;

import a.a.e_2;
import a.a.j;
import a.f_2;

public final class ForgetPwdFirstFragmentFactory implements e_2<ForgetPwdFirstFragment> {
  private final f_2<ForgetPwdFirstFragment> membersInjector;

  public ForgetPwdFirstFragmentFactory(f_2<ForgetPwdFirstFragment> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ForgetPwdFirstFragment get() {
    return j.a(
        membersInjector, new ForgetPwdFirstFragment());
  }

  public static e_2<ForgetPwdFirstFragment> create(f_2<ForgetPwdFirstFragment> membersInjector) {
    return new ForgetPwdFirstFragmentFactory(membersInjector);
  }
}
