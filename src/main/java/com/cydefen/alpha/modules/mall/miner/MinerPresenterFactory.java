/*
 * Creates MinerPresenter objects. Each get asks the provider for a DataRepository, constructs the
 * presenter with it, runs the members injector over the result and returns that same instance. The
 * static create and the public constructor are interchangeable ways to bind the injector and the
 * provider.
 */
package com.cydefen.alpha.modules.mall.miner;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.cydefen.alpha.data.DataRepository;

import javax.inject.Provider;

public final class MinerPresenterFactory implements Factory<MinerPresenter> {
  private final MembersInjector<MinerPresenter> minerPresenterMembersInjector;

  private final Provider<DataRepository> dependencyProvider;

  public MinerPresenterFactory(
      MembersInjector<MinerPresenter> minerPresenterMembersInjector,
      Provider<DataRepository> dependencyProvider) {
    assert minerPresenterMembersInjector != null;
    this.minerPresenterMembersInjector = minerPresenterMembersInjector;
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public MinerPresenter get() {
    // If the repository provider throws, no presenter is built and the injector is never called.
    return MembersInjectors.injectMembers(
        minerPresenterMembersInjector, new MinerPresenter(dependencyProvider.get()));
  }

  public static Factory<MinerPresenter> create(
      MembersInjector<MinerPresenter> minerPresenterMembersInjector,
      Provider<DataRepository> dependencyProvider) {
    return new MinerPresenterFactory(minerPresenterMembersInjector, dependencyProvider);
  }
}
