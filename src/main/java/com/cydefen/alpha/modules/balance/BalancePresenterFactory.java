package com.cydefen.alpha.modules.balance;

import a.a.e_2;
import a.a.j;
import a.f_2;

import com.cydefen.alpha.data.DataRepository;

import javax.inject.Provider;

public final class BalancePresenterFactory implements e_2<BalancePresenter> {
  private final f_2<BalancePresenter> membersInjector;
  private final Provider<DataRepository> dataManagerProvider;

  public BalancePresenterFactory(f_2<BalancePresenter> membersInjector, Provider<DataRepository> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BalancePresenter get() {
    return j.a(
        membersInjector, new BalancePresenter(dataManagerProvider.get()));
  }

  public static e_2<BalancePresenter> create(f_2<BalancePresenter> membersInjector, Provider<DataRepository> dataManagerProvider) {
    return new BalancePresenterFactory(membersInjector, dataManagerProvider);
  }
}
