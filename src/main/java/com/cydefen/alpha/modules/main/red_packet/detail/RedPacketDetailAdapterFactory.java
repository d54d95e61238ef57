package com.cydefen.alpha.modules.main.red_packet.detail;

import a.a.j;

import android.content.Context;

import javax.inject.Provider;

/**
 * Builds RedPacketDetailAdapter, the type stored in the activity's imageAdapter field, from a
 * Context fetched per call.
 */
public final class RedPacketDetailAdapterFactory implements a.a.e_2<RedPacketDetailAdapter> {
  private final a.f_2<RedPacketDetailAdapter> adapterInjector;

  private final Provider<Context> contextProvider;

  public RedPacketDetailAdapterFactory(
      a.f_2<RedPacketDetailAdapter> adapterInjector, Provider<Context> contextProvider) {
    // Asserts only run when enabled, so a null provider is otherwise stored and fails in b().
    assert adapterInjector != null;
    this.adapterInjector = adapterInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RedPacketDetailAdapter b() {
    // A new adapter is created on each call, with nothing cached here.
    return j.a(adapterInjector, new RedPacketDetailAdapter(contextProvider.get()));
  }

  public static a.a.e_2<RedPacketDetailAdapter> create(
      a.f_2<RedPacketDetailAdapter> adapterInjector, Provider<Context> contextProvider) {
    return new RedPacketDetailAdapterFactory(adapterInjector, contextProvider);
  }
}
