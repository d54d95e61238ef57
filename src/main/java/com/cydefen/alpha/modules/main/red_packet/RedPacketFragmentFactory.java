package com.cydefen.alpha.modules.main.red_packet;

import a.a.j;

/**
 * RedPacketFragment takes no constructor arguments, so fragmentInjector is its only other input.
 */
public final class RedPacketFragmentFactory implements a.a.e_2<RedPacketFragment> {
  private final a.f_2<RedPacketFragment> fragmentInjector;

  public RedPacketFragmentFactory(a.f_2<RedPacketFragment> fragmentInjector) {
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
  }

  @Override
  public RedPacketFragment b() {
    // A new fragment is created on every call.
    return j.a(fragmentInjector, new RedPacketFragment());
  }

  public static a.a.e_2<RedPacketFragment> create(a.f_2<RedPacketFragment> fragmentInjector) {
    return new RedPacketFragmentFactory(fragmentInjector);
  }
}
