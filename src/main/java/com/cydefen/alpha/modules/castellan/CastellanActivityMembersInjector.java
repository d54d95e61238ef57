/*
 * Sets the one injectable field of a CastellanActivity, its presenter, from the stored Provider.
 * The static create only wraps the provider, and injectCastellanActivity forwards to
 * injectMembers.
 */
package com.cydefen.alpha.modules.castellan;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CastellanActivityMembersInjector implements MembersInjector<CastellanActivity> {
  private final Provider<CastellanPresenter> presenterProvider;

  public CastellanActivityMembersInjector(Provider<CastellanPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CastellanActivity> create(Provider<CastellanPresenter> presenterProvider) {
    return new CastellanActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CastellanActivity instance) {
    // A null activity is rejected with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public void injectCastellanActivity(CastellanActivity instance) {
    injectMembers(instance);
  }
}
