/*
 * Sets the presenter field of an existing AlphaActivity from one provider. create forwards to the
 * constructor, and each injection asks the provider again.
 */
package com.cydefen.alpha.modules.main.wallet.alpha;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlphaActivityMembersInjector implements MembersInjector<AlphaActivity> {
  private final Provider<AlphaPresenter> presenterProvider;

  public AlphaActivityMembersInjector(Provider<AlphaPresenter> presenterProvider) {
    // Checked only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AlphaActivity> create(Provider<AlphaPresenter> presenterProvider) {
    return new AlphaActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AlphaActivity instance) {
    // A null activity is rejected before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
