/*
 * Supplies BillDetailPresenter objects: get asks the DataRepository provider once, passes the
 * result to the constructor, and then runs the member injector on the new presenter. create is a
 * static shorthand for the constructor.
 */
package com.cydefen.alpha.modules.main.wallet.bill.detail;

import com.cydefen.alpha.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public  final class BillDetailPresenterFactory implements Factory<BillDetailPresenter> {
  public BillDetailPresenterFactory(MembersInjector<BillDetailPresenter> membersInjector,
                                    Provider<DataRepository> appDataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appDataManagerProvider != null;
    this.appDataManagerProvider = appDataManagerProvider;
  }

  private final MembersInjector<BillDetailPresenter> membersInjector;

  private final Provider<DataRepository> appDataManagerProvider;

  /**
   * The injector returns the same object it received, so the caller gets the constructed presenter
   * with its injected fields set. Those fields are unset during construction.
   */
  @Override public BillDetailPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new BillDetailPresenter(appDataManagerProvider.get()));
  }

  public static Factory<BillDetailPresenter> create(
      MembersInjector<BillDetailPresenter> membersInjector,
      Provider<DataRepository> appDataManagerProvider) {
    return new BillDetailPresenterFactory(membersInjector, appDataManagerProvider);
  }
}
