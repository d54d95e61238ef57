/*
 * Fills the income and expenses fields of an existing BillActivity, both from the same
 * BillFragment provider.
 */
package com.cydefen.alpha.modules.main.wallet.bill;

import com.cydefen.alpha.modules.main.wallet.bill.fragment.BillFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillActivityMembersInjector implements MembersInjector<BillActivity> {
  private final Provider<BillFragment> billFragmentProvider;

  public BillActivityMembersInjector(Provider<BillFragment> billFragmentProvider) {
    assert billFragmentProvider != null;
    this.billFragmentProvider = billFragmentProvider;
  }

  public static MembersInjector<BillActivity> create(Provider<BillFragment> billFragmentProvider) {
    return new BillActivityMembersInjector(billFragmentProvider);
  }

  @Override
  public void injectMembers(BillActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Two separate get calls are made. Whether income and expenses end up as different fragments
    // depends on the bound provider; BillFragmentFactory, for instance, builds a new fragment on
    // every call.
    instance.income = billFragmentProvider.get();
    instance.expenses = billFragmentProvider.get();
  }
}
