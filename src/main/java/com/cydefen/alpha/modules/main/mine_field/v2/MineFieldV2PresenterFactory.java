package com.cydefen.alpha.modules.main.mine_field.v2;

import a.a.e_2;
import a.a.j;
import a.f_2;

import com.cydefen.alpha.data.DataRepository;

import javax.inject.Provider;

/**
 * Builds the v2 MineFieldPresenter from the DataRepository that appComponentProvider gives. Each
 * get() constructs a new presenter before handing it to j.a.
 */
public final class MineFieldV2PresenterFactory implements e_2 {
  private final f_2<MineFieldPresenter> membersInjector;

  private final Provider<DataRepository> appComponentProvider;

  @Override
  public Object b() {
    return get();
  }

  /**
   * These null checks run only when assertions are enabled.
   */
  public MineFieldV2PresenterFactory(f_2<MineFieldPresenter> membersInjector, Provider<DataRepository> appComponentProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appComponentProvider != null;
    this.appComponentProvider = appComponentProvider;
  }

  public MineFieldPresenter get() {  
    return j.a(membersInjector, new MineFieldPresenter(appComponentProvider.b()));
  }

  public static e_2<MineFieldPresenter> create(f_2<MineFieldPresenter> membersInjector, Provider<DataRepository> appComponentProvider) {  
      return new MineFieldV2PresenterFactory(membersInjector, appComponentProvider);
  }
}
