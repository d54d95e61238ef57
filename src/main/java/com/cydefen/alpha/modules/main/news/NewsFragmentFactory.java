/*
 * Provides NewsFragment instances through create(membersInjector). b() forwards to get(), and no
 * instance is kept between calls.
 */
package com.cydefen.alpha.modules.main.news;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

/**
 * Constructs NewsFragment with no arguments and passes it with membersInjector to injectMembers, returning
 * that result.
 */
public final class NewsFragmentFactory implements Factory {
  private final MembersInjector<NewsFragment> membersInjector;

  public Object b() {
    return get();
  }

  public NewsFragmentFactory(MembersInjector<NewsFragment> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public NewsFragment get() {  
    // The no-argument constructor runs first, so fields set by membersInjector are not yet
    // available inside that constructor.
    return MembersInjectors.injectMembers(membersInjector, new NewsFragment());
  }

  public static Factory<NewsFragment> create(MembersInjector<NewsFragment> membersInjector) {  
      return new NewsFragmentFactory(membersInjector);
  }
}
