/*
 * Produces MineFieldPresenter instances for the injection graph. Each get() asks
 * appComponentProvider for a DataRepository, passes it to the presenter's constructor, and lets
 * membersInjector fill the new presenter's injected members before returning it. b() simply
 * forwards to get().
 */
package com.cydefen.alpha.modules.main.mine_field;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import com.cydefen.alpha.data.DataRepository;

import javax.inject.Provider;

public final class MineFieldPresenterFactory implements Factory {
  private final MembersInjector<MineFieldPresenter> membersInjector;

  private final Provider<DataRepository> appComponentProvider;

  public Object b() {
    return get();
  }

  public MineFieldPresenterFactory(MembersInjector<MineFieldPresenter> membersInjector, Provider<DataRepository> appComponentProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appComponentProvider != null;
    this.appComponentProvider = appComponentProvider;
  }

  /**
   * Nothing is cached here: two get() calls construct two presenters, though they may share one
   * repository if the provider returns the same object.
   */
  public MineFieldPresenter get() {  
    return MembersInjectors.injectMembers(membersInjector, new MineFieldPresenter(appComponentProvider.get()));
  }

  public static Factory<MineFieldPresenter> create(MembersInjector<MineFieldPresenter> membersInjector, Provider<DataRepository> appComponentProvider) {  
      return new MineFieldPresenterFactory(membersInjector, appComponentProvider);
  }
}
