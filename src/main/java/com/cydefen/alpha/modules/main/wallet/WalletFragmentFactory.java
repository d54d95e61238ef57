/*
 * Supplies WalletFragment objects made with the no-argument constructor and then passed to a
 * member injector, such as WalletFragmentMembersInjector, which sets presenter, adapter and view
 * model.
 */
package com.cydefen.alpha.modules.main.wallet;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public  final class WalletFragmentFactory implements Factory<WalletFragment> {
  public WalletFragmentFactory(MembersInjector<WalletFragment> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  private final MembersInjector<WalletFragment> membersInjector;

  /**
   * Every call creates a separate fragment object.
   */
  @Override public WalletFragment get() {
    return MembersInjectors.injectMembers(membersInjector, new WalletFragment());
  }

  public static Factory<WalletFragment> create(
          MembersInjector<WalletFragment> membersInjector) {
    return new WalletFragmentFactory(membersInjector);
  }
}
