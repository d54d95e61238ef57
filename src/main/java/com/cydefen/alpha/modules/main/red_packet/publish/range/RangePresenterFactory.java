/*
 * Supplies RangePresenter objects: get asks the data-repository provider and then the
 * location-subject provider, passes both to the constructor, and finishes with member injection.
 * The held MembersInjector<RangePresenter> can be, for example, RangePresenterMembersInjector in
 * this package, which sets the listener and client fields.
 */
package com.cydefen.alpha.modules.main.red_packet.publish.range;

import com.cydefen.alpha.data.DataRepository;
import com.baidu.location.BDLocation;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds RangePresenter through its constructor from a DataRepository and the rx.subjects.BehaviorSubject value, then
 * applies member injection.
 */
public  final class RangePresenterFactory implements Factory<RangePresenter> {
  public RangePresenterFactory(MembersInjector<RangePresenter> membersInjector,
                                Provider<DataRepository> appDataManagerProvider,
                                Provider<rx.subjects.BehaviorSubject<BDLocation>> locationProvider) {
    // Each assert is checked only with assertions enabled. Without them, a null provider surfaces
    // as a NullPointerException inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appDataManagerProvider != null;
    this.appDataManagerProvider = appDataManagerProvider;
    assert locationProvider != null;
    this.locationProvider = locationProvider;
  }

  private final MembersInjector<RangePresenter> membersInjector;

  private final Provider<DataRepository> appDataManagerProvider;

  private final Provider<rx.subjects.BehaviorSubject<BDLocation>> locationProvider;

  /**
   * Arguments are evaluated left to right, so the repository is obtained before the location
   * subject. Injected fields are set only after the constructor returns, so the constructor cannot
   * rely on them.
   */
  @Override public RangePresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new RangePresenter(appDataManagerProvider.get(), locationProvider.get()));
  }

  public static Factory<RangePresenter> create(
      MembersInjector<RangePresenter> membersInjector,
      Provider<DataRepository> appDataManagerProvider,
      Provider<rx.subjects.BehaviorSubject<BDLocation>> locationProvider) {
    return new RangePresenterFactory(membersInjector, appDataManagerProvider, locationProvider);
  }
}
