/*
 * Supplies MarketPresenter instances by constructing each with a DataRepository read from the
 * provider, then applying the members injector before returning it.
 */
package com.cydefen.alpha.modules.market;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.cydefen.alpha.data.DataRepository;

import javax.inject.Provider;

public final class MarketPresenterFactory implements Factory<MarketPresenter> {
  private final MembersInjector<MarketPresenter> marketPresenterMembersInjector;

  private final Provider<DataRepository> dependencyProvider;

  public MarketPresenterFactory(
      MembersInjector<MarketPresenter> marketPresenterMembersInjector,
      Provider<DataRepository> dependencyProvider) {
    assert marketPresenterMembersInjector != null;
    this.marketPresenterMembersInjector = marketPresenterMembersInjector;
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public MarketPresenter get() {
    // Order matters here. The repository is resolved first for the constructor, and field or
    // method injection happens only afterwards on the fully built presenter, so the constructor
    // sees none of the injected members.
    return MembersInjectors.injectMembers(
        marketPresenterMembersInjector, new MarketPresenter(dependencyProvider.get()));
  }

  public static Factory<MarketPresenter> create(
      MembersInjector<MarketPresenter> marketPresenterMembersInjector,
      Provider<DataRepository> dependencyProvider) {
    return new MarketPresenterFactory(marketPresenterMembersInjector, dependencyProvider);
  }
}
