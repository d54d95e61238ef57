/*
 * Supplies BillAdapter objects, each built from a Context taken from the provider and then passed
 * through the member injector. create wraps the constructor.
 */
package com.cydefen.alpha.modules.main.wallet.bill.fragment;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public  final class BillAdapterFactory implements Factory<BillAdapter> {
  public BillAdapterFactory(MembersInjector<BillAdapter> membersInjector,
                             Provider<Context> contextProvider) {
    // These checks only run with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  private final MembersInjector<BillAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  /**
   * Each call builds a fresh adapter and asks the Context provider again. Injected fields are
   * unset while the constructor runs.
   */
  @Override
  public BillAdapter get() {
    return MembersInjectors.injectMembers(
           membersInjector, new BillAdapter(contextProvider.get()));
  }

  public static Factory<BillAdapter> create(
          MembersInjector<BillAdapter> membersInjector, Provider<Context> contextProvider) {
    return new BillAdapterFactory(membersInjector, contextProvider);
  }
}
