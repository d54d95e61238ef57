package com.cydefen.alpha.modules.main.red_packet.detail.comment;

import a.a.e_2;
import a.a.j;
import a.f_2;

/**
 * Each get() creates a new CommentFragment and passes it with fragmentInjector to j.a. No instance
 * is reused between calls.
 */
public final class CommentFragmentFactory implements e_2<CommentFragment> {
  private final f_2<CommentFragment> fragmentInjector;

  public CommentFragmentFactory(f_2<CommentFragment> fragmentInjector) {
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
  }

  @Override
  public CommentFragment get() {
    return j.a(fragmentInjector, new CommentFragment());
  }

  public static e_2<CommentFragment> create(f_2<CommentFragment> fragmentInjector) {
    return new CommentFragmentFactory(fragmentInjector);
  }
}
