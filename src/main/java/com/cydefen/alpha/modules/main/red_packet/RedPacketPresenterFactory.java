package com.cydefen.alpha.modules.main.red_packet;

import dagger.internal.MembersInjectors;

import com.cydefen.alpha.data.DataRepository;
import com.baidu.location.BDLocation;

import javax.inject.Provider;

/**
 * Constructor arguments are resolved on each get() call. Each presenter gets whatever the repository
 * and location providers return at that moment.
 */
public final class RedPacketPresenterFactory implements dagger.internal.Factory<RedPacketPresenter> {
  private final dagger.MembersInjector<RedPacketPresenter> presenterInjector;

  private final Provider<DataRepository> dependencyProvider;

  private final Provider<rx.subjects.BehaviorSubject<BDLocation>> locationProvider;

  public RedPacketPresenterFactory(
      dagger.MembersInjector<RedPacketPresenter> presenterInjector,
      Provider<DataRepository> dependencyProvider,
      Provider<rx.subjects.BehaviorSubject<BDLocation>> locationProvider) {
    // Asserts only run with assertions enabled. Otherwise a null provider surfaces later as a
    // NullPointerException in get().
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;
    assert locationProvider != null;
    this.locationProvider = locationProvider;
  }

  @Override
  public RedPacketPresenter get() {
    // Both dependencies are fetched before the presenter exists, so a throwing provider means no
    // presenter is built.
    return MembersInjectors.injectMembers(
        presenterInjector,
        new RedPacketPresenter(dependencyProvider.get(), locationProvider.get()));
  }

  public static dagger.internal.Factory<RedPacketPresenter> create(
      dagger.MembersInjector<RedPacketPresenter> presenterInjector,
      Provider<DataRepository> dependencyProvider,
      Provider<rx.subjects.BehaviorSubject<BDLocation>> locationProvider) {
    return new RedPacketPresenterFactory(presenterInjector, dependencyProvider, locationProvider);
  }
}
