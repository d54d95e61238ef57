/*
 * Creates a MsgPresenter on each get by passing a DataRepository from the provider to its
 * constructor. It then runs the members injector over the new presenter before returning it.
 */
package com.cydefen.alpha.modules.msg;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.cydefen.alpha.data.DataRepository;

import javax.inject.Provider;

public final class MsgPresenterFactory implements Factory<MsgPresenter> {
  private final MembersInjector<MsgPresenter> msgPresenterMembersInjector;

  private final Provider<DataRepository> dependencyProvider;

  public MsgPresenterFactory(
      MembersInjector<MsgPresenter> msgPresenterMembersInjector,
      Provider<DataRepository> dependencyProvider) {
    // Both asserts apply only when assertions are enabled. Otherwise a null argument is kept and
    // the failure shows up on the first get.
    assert msgPresenterMembersInjector != null;
    this.msgPresenterMembersInjector = msgPresenterMembersInjector;
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public MsgPresenter get() {
    return MembersInjectors.injectMembers(
        msgPresenterMembersInjector, new MsgPresenter(dependencyProvider.get()));
  }

  public static Factory<MsgPresenter> create(
      MembersInjector<MsgPresenter> msgPresenterMembersInjector,
      Provider<DataRepository> dependencyProvider) {
    return new MsgPresenterFactory(msgPresenterMembersInjector, dependencyProvider);
  }
}
