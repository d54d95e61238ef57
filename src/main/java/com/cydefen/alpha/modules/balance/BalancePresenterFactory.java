/*
 * Each get() builds a new BalancePresenter from the DataRepository its provider supplies. It then
 * hands the presenter to the stored MembersInjector for field injection and returns that same
 * instance.
 */
package com.cydefen.alpha.modules.balance;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import com.cydefen.alpha.data.DataRepository;

import javax.inject.Provider;

public final class BalancePresenterFactory implements Factory<BalancePresenter> {
  private final MembersInjector<BalancePresenter> membersInjector;
  private final Provider<DataRepository> dataManagerProvider;

  public BalancePresenterFactory(MembersInjector<BalancePresenter> membersInjector, Provider<DataRepository> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BalancePresenter get() {
    // The repository provider is read on every call, so two get() calls make two presenters, which
    // share one repository only if the provider returns the same instance.
    return MembersInjectors.injectMembers(
        membersInjector, new BalancePresenter(dataManagerProvider.get()));
  }

  public static Factory<BalancePresenter> create(MembersInjector<BalancePresenter> membersInjector, Provider<DataRepository> dataManagerProvider) {
    return new BalancePresenterFactory(membersInjector, dataManagerProvider);
  }
}
