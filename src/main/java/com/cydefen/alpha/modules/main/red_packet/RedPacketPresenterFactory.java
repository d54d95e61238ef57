package com.cydefen.alpha.modules.main.red_packet;

import a.a.j;

import com.cydefen.alpha.data.DataRepository;
import com.baidu.location.BDLocation;

import javax.inject.Provider;

/**
 * Constructor arguments are resolved on each b() call. Each presenter gets whatever the repository
 * and location providers return at that moment.
 */
public final class RedPacketPresenterFactory implements a.a.e_2<RedPacketPresenter> {
  private final a.f_2<RedPacketPresenter> presenterInjector;

  private final Provider<DataRepository> dependencyProvider;

  private final Provider<f.k.b_2<BDLocation>> locationProvider;

  public RedPacketPresenterFactory(
      a.f_2<RedPacketPresenter> presenterInjector,
      Provider<DataRepository> dependencyProvider,
      Provider<f.k.b_2<BDLocation>> locationProvider) {
    // Asserts only run with assertions enabled. Otherwise a null provider surfaces later as a
    // NullPointerException in b().
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;
    assert locationProvider != null;
    this.locationProvider = locationProvider;
  }

  @Override
  public RedPacketPresenter b() {
    // Both dependencies are fetched before the presenter exists, so a throwing provider means no
    // presenter is built.
    return j.a(
        presenterInjector,
        new RedPacketPresenter(dependencyProvider.get(), locationProvider.get()));
  }

  public static a.a.e_2<RedPacketPresenter> create(
      a.f_2<RedPacketPresenter> presenterInjector,
      Provider<DataRepository> dependencyProvider,
      Provider<f.k.b_2<BDLocation>> locationProvider) {
    return new RedPacketPresenterFactory(presenterInjector, dependencyProvider, locationProvider);
  }
}
