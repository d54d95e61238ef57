package com.cydefen.alpha.modules.main.red_packet.detail;

import a.a.j;

import com.cydefen.alpha.data.DataRepository;

import javax.inject.Provider;

/**
 * The repository is resolved on every b() call, so each presenter gets the provider's current
 * result.
 */
public final class RedPacketDetailPresenterFactory implements a.a.e_2<RedPacketDetailPresenter> {
  private final a.f_2<RedPacketDetailPresenter> presenterInjector;

  private final Provider<DataRepository> dependencyProvider;

  public RedPacketDetailPresenterFactory(
      a.f_2<RedPacketDetailPresenter> presenterInjector,
      Provider<DataRepository> dependencyProvider) {
    // Null arguments are only rejected when assertions are enabled at runtime.
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public RedPacketDetailPresenter b() {
    // If dependencyProvider throws, no presenter is constructed.
    return j.a(presenterInjector, new RedPacketDetailPresenter(dependencyProvider.get()));
  }

  public static a.a.e_2<RedPacketDetailPresenter> create(
      a.f_2<RedPacketDetailPresenter> presenterInjector,
      Provider<DataRepository> dependencyProvider) {
    return new RedPacketDetailPresenterFactory(presenterInjector, dependencyProvider);
  }
}
