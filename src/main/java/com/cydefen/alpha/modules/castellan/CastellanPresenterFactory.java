package com.cydefen.alpha.modules.castellan;

import a.a.e_2;
import a.a.j;
import a.f_2;

import com.cydefen.alpha.data.DataRepository;

import javax.inject.Provider;

public final class CastellanPresenterFactory implements e_2<CastellanPresenter> {
  private final f_2<CastellanPresenter> membersInjector;
  private final Provider<DataRepository> dataManagerProvider;

  public CastellanPresenterFactory(f_2<CastellanPresenter> membersInjector, Provider<DataRepository> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CastellanPresenter get() {
    return j.a(
        membersInjector, new CastellanPresenter(dataManagerProvider.get()));
  }

  public static e_2<CastellanPresenter> create(f_2<CastellanPresenter> membersInjector, Provider<DataRepository> dataManagerProvider) {
    return new CastellanPresenterFactory(membersInjector, dataManagerProvider);
  }
}
