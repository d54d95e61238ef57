/*
 * Sets the presenter field of a MiningDetailActivity from presenterProvider. injectMembers(Object)
 * casts its argument to the activity type and delegates to inject(), which must receive a non-null
 * instance.
 */
package com.cydefen.alpha.modules.main.mine_field.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiningDetailActivityMembersInjector implements MembersInjector {
  private final Provider<MiningDetailPresenter> presenterProvider;

  @Override
  public void injectMembers(Object o) {
    inject((MiningDetailActivity) o);
  }

  public MiningDetailActivityMembersInjector(Provider<MiningDetailPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MiningDetailActivity> create(Provider<MiningDetailPresenter> presenterProvider) {  
      return new MiningDetailActivityMembersInjector(presenterProvider);
  }

  public void inject(MiningDetailActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned directly, so each inject() call overwrites it with the provider's
    // current value.
    instance.presenter = presenterProvider.get();
  }
}
