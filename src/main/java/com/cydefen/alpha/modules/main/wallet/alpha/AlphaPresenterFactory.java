/*
 * Supplies AlphaPresenter objects built from the DataRepository provider's value and then
 * completed by the member injector. create is a static shorthand for the constructor.
 */
package com.cydefen.alpha.modules.main.wallet.alpha;

import com.cydefen.alpha.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public  final class AlphaPresenterFactory implements Factory<AlphaPresenter> {
  public AlphaPresenterFactory(MembersInjector<AlphaPresenter> membersInjector,
                               Provider<DataRepository> appDataManagerProvider) {
    // With assertions disabled these checks are skipped, and a null provider or injector only
    // fails once get is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appDataManagerProvider != null;
    this.appDataManagerProvider = appDataManagerProvider;
  }

  private final MembersInjector<AlphaPresenter> membersInjector;

  private final Provider<DataRepository> appDataManagerProvider;

  /**
   * The repository is passed in at construction. Anything the injector sets arrives afterwards.
   */
  @Override public AlphaPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new AlphaPresenter(appDataManagerProvider.get()));
  }

  public static Factory<AlphaPresenter> create(
      MembersInjector<AlphaPresenter> membersInjector,
      Provider<DataRepository> appDataManagerProvider) {
    return new AlphaPresenterFactory(membersInjector, appDataManagerProvider);
  }
}
