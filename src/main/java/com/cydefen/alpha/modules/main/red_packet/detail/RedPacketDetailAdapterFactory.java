/*
 * Produces RedPacketDetailAdapter instances. get() resolves a Context, passes it to the adapter's
 * constructor, runs the members injector on the result and returns that same adapter.
 */
package com.cydefen.alpha.modules.main.red_packet.detail;

import dagger.internal.MembersInjectors;

import android.content.Context;

import javax.inject.Provider;

public final class RedPacketDetailAdapterFactory implements dagger.internal.Factory<RedPacketDetailAdapter> {
  private final dagger.MembersInjector<RedPacketDetailAdapter> adapterInjector;

  private final Provider<Context> contextProvider;

  public RedPacketDetailAdapterFactory(
      dagger.MembersInjector<RedPacketDetailAdapter> adapterInjector, Provider<Context> contextProvider) {
    // Asserts only run when enabled, so a null provider is otherwise stored and fails in get().
    assert adapterInjector != null;
    this.adapterInjector = adapterInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RedPacketDetailAdapter get() {
    // Each call resolves contextProvider again and builds a new adapter, so two get() calls give
    // two separate adapters, each with whatever Context the provider returned at that moment.
    return MembersInjectors.injectMembers(adapterInjector, new RedPacketDetailAdapter(contextProvider.get()));
  }

  public static dagger.internal.Factory<RedPacketDetailAdapter> create(
      dagger.MembersInjector<RedPacketDetailAdapter> adapterInjector, Provider<Context> contextProvider) {
    return new RedPacketDetailAdapterFactory(adapterInjector, contextProvider);
  }
}
