package com.cydefen.alpha.modules.main.mine_field;

import a.a.e_2;
import a.a.j;
import a.f_2;

import com.cydefen.alpha.data.DataRepository;

import javax.inject.Provider;

/**
 * Builds a MineFieldPresenter around what appComponentProvider yields. Despite its name, that
 * provider yields a DataRepository, not a component.
 */
public final class MineFieldPresenterFactory implements e_2 {
  private final f_2<MineFieldPresenter> membersInjector;

  private final Provider<DataRepository> appComponentProvider;

  @Override
  public Object b() {
    return get();
  }

  /**
   * The asserts check for null only when the JVM runs with assertions enabled. Otherwise a null
   * provider is stored and only fails in get().
   */
  public MineFieldPresenterFactory(f_2<MineFieldPresenter> membersInjector, Provider<DataRepository> appComponentProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appComponentProvider != null;
    this.appComponentProvider = appComponentProvider;
  }

  public MineFieldPresenter get() {  
    return j.a(membersInjector, new MineFieldPresenter(appComponentProvider.b()));
  }

  public static e_2<MineFieldPresenter> create(f_2<MineFieldPresenter> membersInjector, Provider<DataRepository> appComponentProvider) {  
      return new MineFieldPresenterFactory(membersInjector, appComponentProvider);
  }
}
