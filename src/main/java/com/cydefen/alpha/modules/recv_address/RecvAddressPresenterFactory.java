/*
 * Builds a RecvAddressPresenter on every get. A DataRepository is taken from the provider and
 * passed to the constructor, then the members injector runs on the new presenter, and that same
 * object is returned.
 */
package com.cydefen.alpha.modules.recv_address;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.cydefen.alpha.data.DataRepository;

import javax.inject.Provider;

public final class RecvAddressPresenterFactory implements Factory<RecvAddressPresenter> {
  private final MembersInjector<RecvAddressPresenter> presenterMembersInjector;

  private final Provider<DataRepository> dependencyProvider;

  public RecvAddressPresenterFactory(
      MembersInjector<RecvAddressPresenter> presenterMembersInjector,
      Provider<DataRepository> dependencyProvider) {
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public RecvAddressPresenter get() {
    // The repository lookup happens before construction. If the members injector then throws, the
    // exception leaves get and the presenter that was already constructed is never returned.
    return MembersInjectors.injectMembers(
        presenterMembersInjector, new RecvAddressPresenter(dependencyProvider.get()));
  }

  public static Factory<RecvAddressPresenter> create(
      MembersInjector<RecvAddressPresenter> presenterMembersInjector,
      Provider<DataRepository> dependencyProvider) {
    return new RecvAddressPresenterFactory(presenterMembersInjector, dependencyProvider);
  }
}
