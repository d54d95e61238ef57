/*
 * Completes a RedPacketPresenter after construction by giving it a location listener and a
 * location client from two providers. A factory that constructs the presenter first and then calls
 * injectMembers, as RedPacketPresenterFactory does, leaves these two fields unset while the
 * presenter's constructor runs.
 */
package com.cydefen.alpha.modules.main.red_packet;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;

import javax.inject.Provider;

public final class RedPacketPresenterMembersInjector implements dagger.MembersInjector<RedPacketPresenter> {
  private final Provider<BDLocationListener> locationListenerProvider;

  private final Provider<LocationClient> locationClientProvider;

  public RedPacketPresenterMembersInjector(
      Provider<BDLocationListener> locationListenerProvider,
      Provider<LocationClient> locationClientProvider) {
    assert locationListenerProvider != null;
    this.locationListenerProvider = locationListenerProvider;
    assert locationClientProvider != null;
    this.locationClientProvider = locationClientProvider;
  }

  public static dagger.MembersInjector<RedPacketPresenter> create(
      Provider<BDLocationListener> locationListenerProvider,
      Provider<LocationClient> locationClientProvider) {
    return new RedPacketPresenterMembersInjector(locationListenerProvider, locationClientProvider);
  }

  @Override
  public void injectMembers(RedPacketPresenter instance) {
    injectRedPacketPresenter(instance);
  }

  /**
   * The listener is assigned before the client, each from its provider at call time. A throw from
   * the client provider leaves only the listener updated.
   */
  public void injectRedPacketPresenter(RedPacketPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBdLocationListener = locationListenerProvider.get();
    instance.locationClient = locationClientProvider.get();
  }
}
