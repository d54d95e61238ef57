/*
 * Supplies a new MinerAdapter on each get call. It builds the adapter from a Context taken from
 * the provider at that moment, then passes it through the members injector before returning it.
 * Because the Context is read on every get, it is whatever the provider yields at call time, not a
 * value fixed when the factory was made.
 */
package com.cydefen.alpha.modules.mall.miner;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;

import javax.inject.Provider;

public final class MinerAdapterFactory implements Factory<MinerAdapter> {
  private final MembersInjector<MinerAdapter> minerAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  public MinerAdapterFactory(
      MembersInjector<MinerAdapter> minerAdapterMembersInjector,
      Provider<Context> contextProvider) {
    assert minerAdapterMembersInjector != null;
    this.minerAdapterMembersInjector = minerAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MinerAdapter get() {
    return MembersInjectors.injectMembers(
        minerAdapterMembersInjector, new MinerAdapter(contextProvider.get()));
  }

  public static Factory<MinerAdapter> create(
      MembersInjector<MinerAdapter> minerAdapterMembersInjector,
      Provider<Context> contextProvider) {
    return new MinerAdapterFactory(minerAdapterMembersInjector, contextProvider);
  }
}
