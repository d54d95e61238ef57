/*
 * Fills a MallActivity's presenter and adapter fields from two providers. injectMembers forwards
 * each activity to injectActivity.
 */
package com.cydefen.alpha.modules.mall;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallActivityMembersInjector implements MembersInjector<MallActivity> {
  private final Provider<MallPresenter> presenterProvider;
  private final Provider<MallAdapter> adapterProvider;
  /**
   * A null provider is caught here only when assertions are enabled.
   */
  public MallActivityMembersInjector(Provider<MallPresenter> presenterProvider, Provider<MallAdapter> adapterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MallActivity> create(Provider<MallPresenter> presenterProvider, Provider<MallAdapter> adapterProvider) {  
      return new MallActivityMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(MallActivity instance) {  
    injectActivity(instance);
  }

   public void injectActivity(MallActivity instance) {  
    // A null activity is rejected before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // The presenter comes first, so if adapterProvider throws, presenter is set and adapter is
      // unchanged.
      instance.presenter = presenterProvider.get();
      instance.adapter = adapterProvider.get();
    }
  }
}
