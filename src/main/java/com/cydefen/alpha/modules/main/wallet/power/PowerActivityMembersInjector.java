/*
 * Fills a PowerActivity's presenter and billAdapter fields from two providers. injectMembers
 * forwards to injectActivity, which does the assignment.
 */
package com.cydefen.alpha.modules.main.wallet.power;

import com.cydefen.alpha.modules.main.wallet.bill.fragment.BillAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PowerActivityMembersInjector implements MembersInjector<PowerActivity> {
  private final Provider<PowerPresenter> presenterProvider;
  private final Provider<BillAdapter> billAdapterProvider;
  /**
   * Null providers are caught here only when assertions are enabled at runtime.
   */
  public PowerActivityMembersInjector(Provider<PowerPresenter> presenterProvider, Provider<BillAdapter> billAdapterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert billAdapterProvider != null;
    this.billAdapterProvider = billAdapterProvider;
  }

  public static MembersInjector<PowerActivity> create(Provider<PowerPresenter> presenterProvider, Provider<BillAdapter> billAdapterProvider) {  
      return new PowerActivityMembersInjector(presenterProvider, billAdapterProvider);
  }

  @Override
  public void injectMembers(PowerActivity instance) {  
    injectActivity(instance);
  }

   public void injectActivity(PowerActivity instance) {  
    // A null activity is rejected with a NullPointerException before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // The presenter is assigned first, so an exception from billAdapterProvider leaves the
      // presenter set but billAdapter unchanged.
      instance.presenter = presenterProvider.get();
      instance.billAdapter = billAdapterProvider.get();
    }
  }
}
