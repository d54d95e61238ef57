package com.cydefen.alpha.modules.main.news.fragment;

import dagger.internal.MembersInjectors;

import android.content.Context;

import com.cydefen.alpha.modules.main.red_packet.detail.RedPacketImageAdapter;

import javax.inject.Provider;

/**
 * Builds a NewsAdapter from two inputs. The Context is resolved when get() runs. The image-adapter
 * provider is handed over without being resolved.
 */
public final class NewsAdapterFactory implements dagger.internal.Factory<NewsAdapter> {
  private final dagger.MembersInjector<NewsAdapter> adapterInjector;

  private final Provider<Context> contextProvider;

  private final Provider<RedPacketImageAdapter> imageAdapterProvider;

  public NewsAdapterFactory(
      dagger.MembersInjector<NewsAdapter> adapterInjector,
      Provider<Context> contextProvider,
      Provider<RedPacketImageAdapter> imageAdapterProvider) {
    // Java asserts only run when assertions are enabled. Otherwise a null provider is stored and
    // only fails when get() first uses it.
    assert adapterInjector != null;
    this.adapterInjector = adapterInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert imageAdapterProvider != null;
    this.imageAdapterProvider = imageAdapterProvider;
  }

  @Override
  public NewsAdapter get() {
    // imageAdapterProvider is passed as a Provider, not a value, so NewsAdapter decides when and
    // how often to call get() on it.
    return MembersInjectors.injectMembers(adapterInjector, new NewsAdapter(contextProvider.get(), imageAdapterProvider));
  }

  public static dagger.internal.Factory<NewsAdapter> create(
      dagger.MembersInjector<NewsAdapter> adapterInjector,
      Provider<Context> contextProvider,
      Provider<RedPacketImageAdapter> imageAdapterProvider) {
    return new NewsAdapterFactory(adapterInjector, contextProvider, imageAdapterProvider);
  }
}
