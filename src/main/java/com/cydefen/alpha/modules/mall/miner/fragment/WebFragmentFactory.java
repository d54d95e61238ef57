/*
 * Hands out a new WebFragment on every get, built with its no-argument constructor and then passed
 * through the stored members injector. Nothing is cached, so two calls give two fragments.
 */
package com.cydefen.alpha.modules.mall.miner.fragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WebFragmentFactory implements Factory<WebFragment> {
  private final MembersInjector<WebFragment> webFragmentMembersInjector;

  public WebFragmentFactory(MembersInjector<WebFragment> webFragmentMembersInjector) {
    assert webFragmentMembersInjector != null;
    this.webFragmentMembersInjector = webFragmentMembersInjector;
  }

  @Override
  public WebFragment get() {
    return MembersInjectors.injectMembers(webFragmentMembersInjector, new WebFragment());
  }

  public static Factory<WebFragment> create(MembersInjector<WebFragment> webFragmentMembersInjector) {
    return new WebFragmentFactory(webFragmentMembersInjector);
  }
}
