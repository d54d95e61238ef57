package com.cydefen.alpha.modules.main.red_packet.detail.comment;

import a.a.e_2;
import a.a.j;
import a.f_2;

import android.content.Context;

import javax.inject.Provider;

/**
 * Each get() builds a new CommentAdapter. Nothing is cached here, so every call also fetches a
 * fresh Context from contextProvider.
 */
public final class CommentAdapterFactory implements e_2<CommentAdapter> {
  private final f_2<CommentAdapter> adapterInjector;

  private final Provider<Context> contextProvider;

  public CommentAdapterFactory(
      f_2<CommentAdapter> adapterInjector, Provider<Context> contextProvider) {
    // These asserts only run when assertions are enabled. Otherwise a null provider is stored and
    // fails later, inside get().
    assert adapterInjector != null;
    this.adapterInjector = adapterInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CommentAdapter get() {
    return j.a(
        adapterInjector, new CommentAdapter(contextProvider.get()));
  }

  public static e_2<CommentAdapter> create(
      f_2<CommentAdapter> adapterInjector, Provider<Context> contextProvider) {
    return new CommentAdapterFactory(adapterInjector, contextProvider);
  }
}
