/*
 * Creates a SubNewsFragment with its no-argument constructor and hands it to the members injector,
 * so callers get an instance whose injected fields are already filled in.
 */
package com.cydefen.alpha.modules.main.news.fragment;

import dagger.internal.MembersInjectors;

public final class SubNewsFragmentFactory implements dagger.internal.Factory<SubNewsFragment> {
  private final dagger.MembersInjector<SubNewsFragment> fragmentInjector;

  public SubNewsFragmentFactory(dagger.MembersInjector<SubNewsFragment> fragmentInjector) {
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
  }

  @Override
  public SubNewsFragment get() {
    // injectMembers passes the new fragment to fragmentInjector and returns that same fragment
    // object.
    return MembersInjectors.injectMembers(fragmentInjector, new SubNewsFragment());
  }

  public static dagger.internal.Factory<SubNewsFragment> create(dagger.MembersInjector<SubNewsFragment> fragmentInjector) {
    return new SubNewsFragmentFactory(fragmentInjector);
  }
}
