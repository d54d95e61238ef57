/*
 * Produces WalletFragment objects with the no-argument constructor, then applies presenterInjector
 * to fill their injected fields before returning them.
 */
package com.cydefen.alpha.modules.main.wallet.v2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WalletFragmentFactory implements Factory<WalletFragment> {
  private final MembersInjector<WalletFragment> presenterInjector;

  public WalletFragmentFactory(MembersInjector<WalletFragment> presenterInjector) {
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
  }

  @Override
  public WalletFragment get() {
    return newFragment();
  }

  public WalletFragment newFragment() {
    // Each call creates a separate fragment, and member injection finishes before the caller
    // receives it.
    return MembersInjectors.injectMembers(presenterInjector, new WalletFragment());
  }

  public static Factory<WalletFragment> create(MembersInjector<WalletFragment> presenterInjector) {
    return new WalletFragmentFactory(presenterInjector);
  }
}
