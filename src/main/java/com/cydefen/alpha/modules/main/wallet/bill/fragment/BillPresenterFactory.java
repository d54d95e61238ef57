/*
 * Supplies BillPresenter objects built from the DataRepository provider's value and then completed
 * by the member injector. create is a static shorthand for the constructor.
 */
package com.cydefen.alpha.modules.main.wallet.bill.fragment;

import com.cydefen.alpha.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public  final class BillPresenterFactory implements Factory<BillPresenter> {
  public BillPresenterFactory(MembersInjector<BillPresenter> membersInjector,
                               Provider<DataRepository> appDataManagerProvider) {
    // With assertions off, a null argument is stored and the failure shows up in get instead.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appDataManagerProvider != null;
    this.appDataManagerProvider = appDataManagerProvider;
  }

  private final MembersInjector<BillPresenter> membersInjector;

  private final Provider<DataRepository> appDataManagerProvider;

  /**
   * The constructor runs first and member injection second, so injected fields are unset inside
   * the constructor. The same presenter object is returned.
   */
  @Override public BillPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new BillPresenter(appDataManagerProvider.get()));
  }

  public static Factory<BillPresenter> create(
      MembersInjector<BillPresenter> membersInjector,
      Provider<DataRepository> appDataManagerProvider) {
    return new BillPresenterFactory(membersInjector, appDataManagerProvider);
  }
}
