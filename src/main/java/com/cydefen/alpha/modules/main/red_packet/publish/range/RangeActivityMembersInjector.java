/*
 * Sets the presenter and adapter fields of an existing RangeActivity from two providers kept since
 * construction. The static create method is a shorthand for the constructor, and each
 * injectMembers call asks both providers again.
 */
package com.cydefen.alpha.modules.main.red_packet.publish.range;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RangeActivityMembersInjector implements MembersInjector<RangeActivity> {
  private final Provider<RangePresenter> presenterProvider;

  private final Provider<RangeAdapter> adapterProvider;

  public RangeActivityMembersInjector(
      Provider<RangePresenter> presenterProvider,
      Provider<RangeAdapter> adapterProvider) {
    // The assert runs only when assertions are enabled. Otherwise a null provider is kept and
    // fails later, at get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<RangeActivity> create(
      Provider<RangePresenter> presenterProvider,
      Provider<RangeAdapter> adapterProvider) {
    return new RangeActivityMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(RangeActivity instance) {
    // A null activity is rejected before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
  }

}
