/*
 * Supplies BillFragment objects made with the no-argument constructor and then handed to a member
 * injector, such as BillFragmentMembersInjector, which sets presenter and adapter.
 */
package com.cydefen.alpha.modules.main.wallet.bill.fragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public  final class BillFragmentFactory implements Factory<BillFragment> {
  public BillFragmentFactory(MembersInjector<BillFragment> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  private final MembersInjector<BillFragment> membersInjector;

  /**
   * Each call creates a separate fragment. When BillActivityMembersInjector is bound to this
   * factory, its two requests therefore yield two fragments.
   */
  @Override public BillFragment get() {
    return MembersInjectors.injectMembers(membersInjector, new BillFragment());
  }

  public static Factory<BillFragment> create(
          MembersInjector<BillFragment> membersInjector) {
    return new BillFragmentFactory(membersInjector);
  }
}
