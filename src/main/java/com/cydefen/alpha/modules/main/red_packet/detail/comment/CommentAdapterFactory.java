/*
 * Supplies CommentAdapter objects: each get() reads a Context from contextProvider, constructs a
 * new adapter with it, then runs adapterInjector over that adapter and returns it, so field
 * injection always follows construction.
 */
package com.cydefen.alpha.modules.main.red_packet.detail.comment;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import android.content.Context;

import javax.inject.Provider;

public final class CommentAdapterFactory implements Factory<CommentAdapter> {
  private final MembersInjector<CommentAdapter> adapterInjector;

  private final Provider<Context> contextProvider;

  public CommentAdapterFactory(
      MembersInjector<CommentAdapter> adapterInjector, Provider<Context> contextProvider) {
    assert adapterInjector != null;
    this.adapterInjector = adapterInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CommentAdapter get() {
    // Nothing is cached, and the Context is fetched anew on every call, so each adapter gets
    // whatever contextProvider yields at that moment.
    return MembersInjectors.injectMembers(
        adapterInjector, new CommentAdapter(contextProvider.get()));
  }

  public static Factory<CommentAdapter> create(
      MembersInjector<CommentAdapter> adapterInjector, Provider<Context> contextProvider) {
    return new CommentAdapterFactory(adapterInjector, contextProvider);
  }
}
