package com.cydefen.alpha.modules.main.red_packet.detail.comment;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

/**
 * Each get() creates a new CommentFragment and passes it with fragmentInjector to injectMembers. No instance
 * is reused between calls.
 */
public final class CommentFragmentFactory implements Factory<CommentFragment> {
  private final MembersInjector<CommentFragment> fragmentInjector;

  public CommentFragmentFactory(MembersInjector<CommentFragment> fragmentInjector) {
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
  }

  @Override
  public CommentFragment get() {
    return MembersInjectors.injectMembers(fragmentInjector, new CommentFragment());
  }

  public static Factory<CommentFragment> create(MembersInjector<CommentFragment> fragmentInjector) {
    return new CommentFragmentFactory(fragmentInjector);
  }
}
