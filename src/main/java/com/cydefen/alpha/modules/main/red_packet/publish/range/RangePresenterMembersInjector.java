/*
 * Sets the location listener and location client fields of an already built RangePresenter from
 * two providers, listener first. When RangePresenterFactory is given this injector, it runs it
 * right after the constructor, so these fields are empty during construction.
 */
package com.cydefen.alpha.modules.main.red_packet.publish.range;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RangePresenterMembersInjector implements MembersInjector<RangePresenter> {
  private final Provider<BDLocationListener> locationListenerProvider;

  private final Provider<LocationClient> locationClientProvider;

  public RangePresenterMembersInjector(Provider<BDLocationListener> locationListenerProvider,
                                       Provider<LocationClient> locationClientProvider) {
    // Assertions are checked only when enabled, so with them off a null provider is stored and the
    // failure moves to injectMembers.
    assert locationListenerProvider != null;
    this.locationListenerProvider = locationListenerProvider;
    assert locationClientProvider != null;
    this.locationClientProvider = locationClientProvider;
  }

  public static MembersInjector<RangePresenter> create(Provider<BDLocationListener>
                                                               locationListenerProvider,
                                                       Provider<LocationClient>
                                                               locationClientProvider) {
    return new RangePresenterMembersInjector(locationListenerProvider, locationClientProvider);
  }

  @Override
  public void injectMembers(RangePresenter instance) {
    // A null presenter is rejected here, before either provider's get runs, so no listener or
    // client is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBdLocationListener = locationListenerProvider.get();
    instance.locationClient = locationClientProvider.get();
  }

}
