/*
 * Supplies WalletPresenter objects: get builds one from the DataRepository provider's value and
 * then lets the member injector fill any further fields. create is a static shorthand for the
 * constructor.
 */
package com.cydefen.alpha.modules.main.wallet;

import com.cydefen.alpha.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public  final class WalletPresenterFactory implements Factory<WalletPresenter> {
  public WalletPresenterFactory(MembersInjector<WalletPresenter> membersInjector,
                                 Provider<DataRepository> appDataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appDataManagerProvider != null;
    this.appDataManagerProvider = appDataManagerProvider;
  }

  private final MembersInjector<WalletPresenter> membersInjector;

  private final Provider<DataRepository> appDataManagerProvider;

  /**
   * Member injection comes after the constructor, so the constructor can use the repository but no
   * injected field. The injector returns the same presenter it was given.
   */
  @Override public WalletPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new WalletPresenter(appDataManagerProvider.get()));
  }

  public static Factory<WalletPresenter> create(
      MembersInjector<WalletPresenter> membersInjector,
      Provider<DataRepository> appDataManagerProvider) {
    return new WalletPresenterFactory(membersInjector, appDataManagerProvider);
  }
}
