/*
 * Supplies HelpPresenter objects built around a DataRepository. Each get call pulls the repository
 * from its provider, passes it into the constructor, then applies the members injector and returns
 * that same presenter. The factory holds no instances itself, so any sharing of objects depends on
 * the providers it is given.
 */
package com.cydefen.alpha.modules.about.help;

import com.cydefen.alpha.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HelpPresenterFactory implements Factory<HelpPresenter> {
  private final MembersInjector<HelpPresenter> membersInjector;
  private final Provider<DataRepository> dataRepositoryProvider;

  public HelpPresenterFactory(MembersInjector<HelpPresenter> membersInjector, Provider<DataRepository> dataRepositoryProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public HelpPresenter get() {  
    return MembersInjectors.injectMembers(membersInjector, new HelpPresenter(dataRepositoryProvider.get()));
  }

  /**
   * Static counterpart of the constructor, returning the new factory through its Factory
   * interface.
   */
  public static Factory<HelpPresenter> create(MembersInjector<HelpPresenter> membersInjector, Provider<DataRepository> dataRepositoryProvider) {  
      return new HelpPresenterFactory(membersInjector, dataRepositoryProvider);
  }

}
