package com.cydefen.alpha.modules.main.mine_field.detail;

import a.a.e_2;
import a.a.j;
import a.f_2;

import com.cydefen.alpha.data.DataRepository;

import javax.inject.Provider;

/**
 * Constructs a MiningDetailPresenter from the DataRepository that appComponentProvider yields. The
 * presenter is then passed with membersInjector to j.a.
 */
public final class MiningDetailPresenterFactory implements e_2 {
  private final f_2<MiningDetailPresenter> membersInjector;

  private final Provider<DataRepository> appComponentProvider;

  @Override
  public Object b() {
    return get();
  }

  /**
   * These null checks apply only with assertions enabled. With them off, a null argument is stored
   * and fails on the first get().
   */
  public MiningDetailPresenterFactory(f_2<MiningDetailPresenter> membersInjector, Provider<DataRepository> appComponentProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appComponentProvider != null;
    this.appComponentProvider = appComponentProvider;
  }

  public MiningDetailPresenter get() {  
    return j.a(membersInjector, new MiningDetailPresenter(appComponentProvider.b()));
  }

  public static e_2<MiningDetailPresenter> create(f_2<MiningDetailPresenter> membersInjector, Provider<DataRepository> appComponentProvider) {  
      return new MiningDetailPresenterFactory(membersInjector, appComponentProvider);
  }
}
