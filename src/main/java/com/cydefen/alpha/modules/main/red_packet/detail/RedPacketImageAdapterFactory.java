package com.cydefen.alpha.modules.main.red_packet.detail;

import a.a.j;

import android.content.Context;

import javax.inject.Provider;

/**
 * Built from a Context alone, which is fetched again on each b() call.
 */
public final class RedPacketImageAdapterFactory implements a.a.e_2<RedPacketImageAdapter> {
  private final a.f_2<RedPacketImageAdapter> adapterInjector;

  private final Provider<Context> contextProvider;

  public RedPacketImageAdapterFactory(
      a.f_2<RedPacketImageAdapter> adapterInjector, Provider<Context> contextProvider) {
    // These asserts are skipped unless assertions are enabled, so null may be stored silently.
    assert adapterInjector != null;
    this.adapterInjector = adapterInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RedPacketImageAdapter b() {
    // A new adapter is created per call.
    return j.a(adapterInjector, new RedPacketImageAdapter(contextProvider.get()));
  }

  public static a.a.e_2<RedPacketImageAdapter> create(
      a.f_2<RedPacketImageAdapter> adapterInjector, Provider<Context> contextProvider) {
    return new RedPacketImageAdapterFactory(adapterInjector, contextProvider);
  }
}
