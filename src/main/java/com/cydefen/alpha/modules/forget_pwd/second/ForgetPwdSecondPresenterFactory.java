package com.cydefen.alpha.modules.forget_pwd.second;

import a.a.e_2;
import a.a.j;
import a.f_2;

import com.cydefen.alpha.data.DataRepository;

import javax.inject.Provider;

public final class ForgetPwdSecondPresenterFactory implements e_2<ForgetPwdSecondPresenter> {
  private final f_2<ForgetPwdSecondPresenter> membersInjector;
  private final Provider<DataRepository> dataManagerProvider;

  public ForgetPwdSecondPresenterFactory(f_2<ForgetPwdSecondPresenter> membersInjector, Provider<DataRepository> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ForgetPwdSecondPresenter get() {
    return j.a(
        membersInjector, new ForgetPwdSecondPresenter(dataManagerProvider.get()));
  }

  public static e_2<ForgetPwdSecondPresenter> create(f_2<ForgetPwdSecondPresenter> membersInjector, Provider<DataRepository> dataManagerProvider) {
    return new ForgetPwdSecondPresenterFactory(membersInjector, dataManagerProvider);
  }
}
