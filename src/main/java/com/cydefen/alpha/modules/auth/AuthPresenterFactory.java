package com.cydefen.alpha.modules.auth;

import a.a.e_2;
import a.a.j;
import a.f_2;

import com.cydefen.alpha.data.DataRepository;

import javax.inject.Provider;

public final class AuthPresenterFactory implements e_2<AuthPresenter> {
  private final f_2<AuthPresenter> membersInjector;
  private final Provider<DataRepository> dataManagerProvider;

  public AuthPresenterFactory(f_2<AuthPresenter> membersInjector, Provider<DataRepository> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AuthPresenter get() {
    return j.a(
        membersInjector, new AuthPresenter(dataManagerProvider.get()));
  }

  public static e_2<AuthPresenter> create(f_2<AuthPresenter> membersInjector, Provider<DataRepository> dataManagerProvider) {
    return new AuthPresenterFactory(membersInjector, dataManagerProvider);
  }
}
