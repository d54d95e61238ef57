/*
 * Creates a MarketAdapter on each get. A Context is fetched from its provider and passed to the
 * adapter's constructor, then the members injector is applied to the new adapter, which is
 * returned. Both collaborators are fixed once, by the constructor or static create, while the
 * Context value itself is looked up on every call.
 */
package com.cydefen.alpha.modules.market;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;

import javax.inject.Provider;

public final class MarketAdapterFactory implements Factory<MarketAdapter> {
  private final MembersInjector<MarketAdapter> marketAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  public MarketAdapterFactory(
      MembersInjector<MarketAdapter> marketAdapterMembersInjector,
      Provider<Context> contextProvider) {
    assert marketAdapterMembersInjector != null;
    this.marketAdapterMembersInjector = marketAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MarketAdapter get() {
    return MembersInjectors.injectMembers(
        marketAdapterMembersInjector, new MarketAdapter(contextProvider.get()));
  }

  public static Factory<MarketAdapter> create(
      MembersInjector<MarketAdapter> marketAdapterMembersInjector,
      Provider<Context> contextProvider) {
    return new MarketAdapterFactory(marketAdapterMembersInjector, contextProvider);
  }
}
