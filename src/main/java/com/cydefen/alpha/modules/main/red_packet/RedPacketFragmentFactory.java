/*
 * Produces a RedPacketFragment by calling its no-argument constructor and passing the result
 * through the members injector, which sets its injected fields before get() returns it.
 */
package com.cydefen.alpha.modules.main.red_packet;

import dagger.internal.MembersInjectors;

public final class RedPacketFragmentFactory implements dagger.internal.Factory<RedPacketFragment> {
  private final dagger.MembersInjector<RedPacketFragment> fragmentInjector;

  public RedPacketFragmentFactory(dagger.MembersInjector<RedPacketFragment> fragmentInjector) {
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
  }

  @Override
  public RedPacketFragment get() {
    // The fragment takes no constructor arguments, so all its dependencies arrive through
    // fragmentInjector.
    return MembersInjectors.injectMembers(fragmentInjector, new RedPacketFragment());
  }

  public static dagger.internal.Factory<RedPacketFragment> create(dagger.MembersInjector<RedPacketFragment> fragmentInjector) {
    return new RedPacketFragmentFactory(fragmentInjector);
  }
}
