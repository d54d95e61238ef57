/*
 * Makes a new RedPacketImageAdapter on each get(). The adapter's constructor takes the resolved
 * Context, and adapterInjector then sets its injected fields before the instance is returned.
 */
package com.cydefen.alpha.modules.main.red_packet.detail;

import dagger.internal.MembersInjectors;

import android.content.Context;

import javax.inject.Provider;

/**
 * Built from a Context alone, which is fetched again on each get() call.
 */
public final class RedPacketImageAdapterFactory implements dagger.internal.Factory<RedPacketImageAdapter> {
  private final dagger.MembersInjector<RedPacketImageAdapter> adapterInjector;

  private final Provider<Context> contextProvider;

  public RedPacketImageAdapterFactory(
      dagger.MembersInjector<RedPacketImageAdapter> adapterInjector, Provider<Context> contextProvider) {
    assert adapterInjector != null;
    this.adapterInjector = adapterInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RedPacketImageAdapter get() {
    // MembersInjectors.injectMembers calls adapterInjector.injectMembers on the adapter and
    // returns the same object, so the caller receives the injected instance and not a copy.
    return MembersInjectors.injectMembers(adapterInjector, new RedPacketImageAdapter(contextProvider.get()));
  }

  public static dagger.internal.Factory<RedPacketImageAdapter> create(
      dagger.MembersInjector<RedPacketImageAdapter> adapterInjector, Provider<Context> contextProvider) {
    return new RedPacketImageAdapterFactory(adapterInjector, contextProvider);
  }
}
