/*
 * Writes a MarketPresenter into the presenter field and a MarketAdapter into the mAdapter field of
 * an existing MarketActivity. Each value comes from one of the providers given at construction.
 */
package com.cydefen.alpha.modules.market;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketActivityMembersInjector implements MembersInjector<MarketActivity> {
  private final Provider<MarketPresenter> marketPresenterProvider;

  private final Provider<MarketAdapter> marketAdapterProvider;

  public MarketActivityMembersInjector(
      Provider<MarketPresenter> marketPresenterProvider,
      Provider<MarketAdapter> marketAdapterProvider) {
    assert marketPresenterProvider != null;
    this.marketPresenterProvider = marketPresenterProvider;
    assert marketAdapterProvider != null;
    this.marketAdapterProvider = marketAdapterProvider;
  }

  public static MembersInjector<MarketActivity> create(
      Provider<MarketPresenter> marketPresenterProvider,
      Provider<MarketAdapter> marketAdapterProvider) {
    return new MarketActivityMembersInjector(marketPresenterProvider, marketAdapterProvider);
  }

  @Override
  public void injectMembers(MarketActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The null check comes first, so neither provider is asked for a value when there is no
    // target. After that the presenter is assigned before the adapter.
    instance.presenter = marketPresenterProvider.get();
    instance.mAdapter = marketAdapterProvider.get();
  }
}
