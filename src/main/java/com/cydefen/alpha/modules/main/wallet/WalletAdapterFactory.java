/*
 * Supplies a WalletAdapter by building it with a Context taken from the provider and then running
 * the member injector on it. create just wraps the constructor.
 */
package com.cydefen.alpha.modules.main.wallet;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public  final class WalletAdapterFactory implements Factory<WalletAdapter> {
  public WalletAdapterFactory(MembersInjector<WalletAdapter> membersInjector,
                               Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  private final MembersInjector<WalletAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  /**
   * Each call asks the Context provider once and builds a fresh WalletAdapter, which the member
   * injector fills before it is returned.
   */
  @Override
  public WalletAdapter get() {
    return MembersInjectors.injectMembers(
           membersInjector, new WalletAdapter(contextProvider.get()));
  }

  public static Factory<WalletAdapter> create(
          MembersInjector<WalletAdapter> membersInjector, Provider<Context> contextProvider) {
    return new WalletAdapterFactory(membersInjector, contextProvider);
  }
}
