/*
 * Builds ArticleAdapter objects that need an Android Context. get pulls a Context from the stored
 * provider, constructs a new adapter with it, runs the adapter's MembersInjector and returns the
 * result. The adapter receives whichever Context that provider is bound to; this factory does not
 * choose it.
 */
package com.cydefen.alpha.modules.main.home;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleAdapterFactory implements Factory<ArticleAdapter> {
  private final MembersInjector<ArticleAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public ArticleAdapterFactory(
      MembersInjector<ArticleAdapter> membersInjector,
      Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ArticleAdapter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new ArticleAdapter(contextProvider.get()));
  }

  public static Factory<ArticleAdapter> create(
      MembersInjector<ArticleAdapter> membersInjector,
      Provider<Context> contextProvider) {
    return new ArticleAdapterFactory(membersInjector, contextProvider);
  }
}
