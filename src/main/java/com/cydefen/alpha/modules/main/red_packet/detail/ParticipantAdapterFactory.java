package com.cydefen.alpha.modules.main.red_packet.detail;

import a.a.j;

import android.content.Context;

import javax.inject.Provider;

/**
 * Only a Context is needed to build a ParticipantAdapter, and it is fetched on each b() call.
 */
public final class ParticipantAdapterFactory implements a.a.e_2<ParticipantAdapter> {
  private final a.f_2<ParticipantAdapter> adapterInjector;

  private final Provider<Context> contextProvider;

  public ParticipantAdapterFactory(
      a.f_2<ParticipantAdapter> adapterInjector, Provider<Context> contextProvider) {
    // These null checks apply only when assertions are enabled at runtime.
    assert adapterInjector != null;
    this.adapterInjector = adapterInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ParticipantAdapter b() {
    // A new adapter is created per call.
    return j.a(adapterInjector, new ParticipantAdapter(contextProvider.get()));
  }

  public static a.a.e_2<ParticipantAdapter> create(
      a.f_2<ParticipantAdapter> adapterInjector, Provider<Context> contextProvider) {
    return new ParticipantAdapterFactory(adapterInjector, contextProvider);
  }
}
