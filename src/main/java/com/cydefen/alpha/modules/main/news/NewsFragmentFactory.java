package com.cydefen.alpha.modules.main.news;

import a.a.e_2;
import a.a.j;
import a.f_2;

/**
 * Constructs NewsFragment with no arguments and passes it with membersInjector to j.a, returning
 * that result.
 */
public final class NewsFragmentFactory implements e_2 {
  private final f_2<NewsFragment> membersInjector;

  @Override
  public Object b() {
    return get();
  }

  public NewsFragmentFactory(f_2<NewsFragment> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public NewsFragment get() {  
    return j.a(membersInjector, new NewsFragment());
  }

  public static e_2<NewsFragment> create(f_2<NewsFragment> membersInjector) {  
      return new NewsFragmentFactory(membersInjector);
  }
}
