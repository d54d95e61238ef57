package com.cydefen.alpha.modules.castellan;

import a.f_2;

import javax.inject.Provider;

public final class CastellanActivityMembersInjector implements f_2<CastellanActivity> {
  private final Provider<CastellanPresenter> presenterProvider;

  public CastellanActivityMembersInjector(Provider<CastellanPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static f_2<CastellanActivity> create(Provider<CastellanPresenter> presenterProvider) {
    return new CastellanActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CastellanActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public void injectCastellanActivity(CastellanActivity instance) {
    injectMembers(instance);
  }
}
