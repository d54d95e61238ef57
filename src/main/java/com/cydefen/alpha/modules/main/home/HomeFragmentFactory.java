/*
 * Creates a new HomeFragment on each get call with its no-argument constructor. It passes the
 * fragment through the stored MembersInjector, which sets its presenter and article adapter,
 * before returning it.
 */
package com.cydefen.alpha.modules.main.home;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import dagger.internal.Factory;

public final class HomeFragmentFactory implements Factory<HomeFragment> {
  private final MembersInjector<HomeFragment> membersInjector;

  public HomeFragmentFactory(
      MembersInjector<HomeFragment> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public HomeFragment get() {
    return MembersInjectors.injectMembers(membersInjector, new HomeFragment());
  }

  public static Factory<HomeFragment> create(
      MembersInjector<HomeFragment> membersInjector) {
    return new HomeFragmentFactory(membersInjector);
  }
}
