/*
 * Creates RPPublishAdapter objects: get() obtains a Context, builds a new adapter whose
 * constructor measures the screen through that Context, then lets adapterInjector fill any fields
 * before returning it.
 */
package com.cydefen.alpha.modules.main.red_packet.publish;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import android.content.Context;

import javax.inject.Provider;

public final class RPPublishAdapterFactory implements Factory<RPPublishAdapter> {
  private final MembersInjector<RPPublishAdapter> adapterInjector;

  private final Provider<Context> contextProvider;

  public RPPublishAdapterFactory(
      MembersInjector<RPPublishAdapter> adapterInjector, Provider<Context> contextProvider) {
    assert adapterInjector != null;
    this.adapterInjector = adapterInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RPPublishAdapter get() {
    // There is no caching, so each call yields a separate adapter with its own items and sizes
    // lists.
    return MembersInjectors.injectMembers(
        adapterInjector, new RPPublishAdapter(contextProvider.get()));
  }

  public static Factory<RPPublishAdapter> create(
      MembersInjector<RPPublishAdapter> adapterInjector, Provider<Context> contextProvider) {
    return new RPPublishAdapterFactory(adapterInjector, contextProvider);
  }
}
