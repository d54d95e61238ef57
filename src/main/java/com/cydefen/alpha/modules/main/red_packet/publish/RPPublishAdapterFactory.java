package com.cydefen.alpha.modules.main.red_packet.publish;

import a.a.e_2;
import a.a.j;
import a.f_2;

import android.content.Context;

import javax.inject.Provider;

/**
 * Builds a new RPPublishAdapter per get(). Its constructor measures the screen from the supplied
 * Context, so that context must be able to report window size.
 */
public final class RPPublishAdapterFactory implements e_2<RPPublishAdapter> {
  private final f_2<RPPublishAdapter> adapterInjector;

  private final Provider<Context> contextProvider;

  public RPPublishAdapterFactory(
      f_2<RPPublishAdapter> adapterInjector, Provider<Context> contextProvider) {
    assert adapterInjector != null;
    this.adapterInjector = adapterInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RPPublishAdapter get() {
    return j.a(
        adapterInjector, new RPPublishAdapter(contextProvider.get()));
  }

  public static e_2<RPPublishAdapter> create(
      f_2<RPPublishAdapter> adapterInjector, Provider<Context> contextProvider) {
    return new RPPublishAdapterFactory(adapterInjector, contextProvider);
  }
}
