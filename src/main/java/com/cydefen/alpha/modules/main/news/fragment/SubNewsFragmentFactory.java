package com.cydefen.alpha.modules.main.news.fragment;

import a.a.j;

/**
 * SubNewsFragment is built with no arguments, so fragmentInjector is its only other input.
 */
public final class SubNewsFragmentFactory implements a.a.e_2<SubNewsFragment> {
  private final a.f_2<SubNewsFragment> fragmentInjector;

  public SubNewsFragmentFactory(a.f_2<SubNewsFragment> fragmentInjector) {
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
  }

  @Override
  public SubNewsFragment b() {
    // A new fragment is created on every call.
    return j.a(fragmentInjector, new SubNewsFragment());
  }

  public static a.a.e_2<SubNewsFragment> create(a.f_2<SubNewsFragment> fragmentInjector) {
    return new SubNewsFragmentFactory(fragmentInjector);
  }
}
