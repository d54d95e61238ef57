/*
 * Registers the v2 MineFieldPresenter with the graph through create(), which takes the presenter's
 * members injector and the DataRepository provider. b() and get() share one path: fetch the
 * repository, build the presenter with it, and return the presenter after membersInjector has
 * processed it.
 */
package com.cydefen.alpha.modules.main.mine_field.v2;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import com.cydefen.alpha.data.DataRepository;

import javax.inject.Provider;

/**
 * Builds the v2 MineFieldPresenter from the DataRepository that appComponentProvider gives. Each
 * get() constructs a new presenter before handing it to injectMembers.
 */
public final class MineFieldV2PresenterFactory implements Factory {
  private final MembersInjector<MineFieldPresenter> membersInjector;

  private final Provider<DataRepository> appComponentProvider;

  public Object b() {
    return get();
  }

  public MineFieldV2PresenterFactory(MembersInjector<MineFieldPresenter> membersInjector, Provider<DataRepository> appComponentProvider) {  
    // With assertions disabled these checks do nothing and a null is stored, failing only when
    // get() dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appComponentProvider != null;
    this.appComponentProvider = appComponentProvider;
  }

  public MineFieldPresenter get() {  
    return MembersInjectors.injectMembers(membersInjector, new MineFieldPresenter(appComponentProvider.get()));
  }

  public static Factory<MineFieldPresenter> create(MembersInjector<MineFieldPresenter> membersInjector, Provider<DataRepository> appComponentProvider) {  
      return new MineFieldV2PresenterFactory(membersInjector, appComponentProvider);
  }
}
