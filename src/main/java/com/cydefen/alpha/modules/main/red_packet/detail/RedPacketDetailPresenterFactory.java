/*
 * Creates RedPacketDetailPresenter objects by handing a DataRepository to the constructor and then
 * applying presenterInjector to the new object before returning it.
 */
package com.cydefen.alpha.modules.main.red_packet.detail;

import dagger.internal.MembersInjectors;

import com.cydefen.alpha.data.DataRepository;

import javax.inject.Provider;

/**
 * The repository is resolved on every get() call, so each presenter gets the provider's current
 * result.
 */
public final class RedPacketDetailPresenterFactory implements dagger.internal.Factory<RedPacketDetailPresenter> {
  private final dagger.MembersInjector<RedPacketDetailPresenter> presenterInjector;

  private final Provider<DataRepository> dependencyProvider;

  public RedPacketDetailPresenterFactory(
      dagger.MembersInjector<RedPacketDetailPresenter> presenterInjector,
      Provider<DataRepository> dependencyProvider) {
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public RedPacketDetailPresenter get() {
    // The constructor receives the repository, and injected fields are filled only afterwards, so
    // they are still unset while the presenter's constructor runs. A new presenter is made on
    // every call.
    return MembersInjectors.injectMembers(presenterInjector, new RedPacketDetailPresenter(dependencyProvider.get()));
  }

  /**
   * Gives the same result as calling the constructor directly.
   */
  public static dagger.internal.Factory<RedPacketDetailPresenter> create(
      dagger.MembersInjector<RedPacketDetailPresenter> presenterInjector,
      Provider<DataRepository> dependencyProvider) {
    return new RedPacketDetailPresenterFactory(presenterInjector, dependencyProvider);
  }
}
