package com.cydefen.alpha.modules.forget_pwd.first;

import a.a.e_2;
import a.a.j;
import a.f_2;

import com.cydefen.alpha.data.DataRepository;

import javax.inject.Provider;

public final class ForgetPwdFirstPresenterFactory implements e_2<ForgetPwdFirstPresenter> {
  private final f_2<ForgetPwdFirstPresenter> membersInjector;
  private final Provider<DataRepository> dataManagerProvider;

  public ForgetPwdFirstPresenterFactory(f_2<ForgetPwdFirstPresenter> membersInjector, Provider<DataRepository> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ForgetPwdFirstPresenter get() {
    return j.a(
        membersInjector, new ForgetPwdFirstPresenter(dataManagerProvider.get()));
  }

  public static e_2<ForgetPwdFirstPresenter> create(f_2<ForgetPwdFirstPresenter> membersInjector, Provider<DataRepository> dataManagerProvider) {
    return new ForgetPwdFirstPresenterFactory(membersInjector, dataManagerProvider);
  }
}
