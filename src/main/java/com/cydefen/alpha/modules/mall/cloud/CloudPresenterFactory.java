/*
 * Builds a CloudMinerPresenter on each get call. It takes a DataRepository from the provider,
 * passes it to the constructor, then runs the members injector on the new object and returns it.
 * Constructor injection therefore finishes before any field or method injection, so the
 * presenter's constructor cannot rely on injected members.
 */
package com.cydefen.alpha.modules.mall.cloud;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.cydefen.alpha.data.DataRepository;

import javax.inject.Provider;

public final class CloudPresenterFactory implements Factory<CloudMinerPresenter> {
  private final MembersInjector<CloudMinerPresenter> presenterMembersInjector;

  private final Provider<DataRepository> dependencyProvider;

  public CloudPresenterFactory(
      MembersInjector<CloudMinerPresenter> presenterMembersInjector,
      Provider<DataRepository> dependencyProvider) {
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CloudMinerPresenter get() {
    // MembersInjectors.injectMembers hands back the same instance it was given, after injecting
    // it.
    return MembersInjectors.injectMembers(
        presenterMembersInjector, new CloudMinerPresenter(dependencyProvider.get()));
  }

  public static Factory<CloudMinerPresenter> create(
      MembersInjector<CloudMinerPresenter> presenterMembersInjector,
      Provider<DataRepository> dependencyProvider) {
    return new CloudPresenterFactory(presenterMembersInjector, dependencyProvider);
  }
}
