/*
 * Fills a HomeFragment's presenter and article adapter fields. injectMembers first rejects a null
 * fragment, then reads the presenter provider and the adapter provider once each and assigns the
 * results. HomeFragmentFactory applies this injector to each fragment it builds.
 */
package com.cydefen.alpha.modules.main.home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragmentMembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> presenterProvider;

  private final Provider<ArticleAdapter> articleAdapterProvider;

  public HomeFragmentMembersInjector(
      Provider<HomePresenter> presenterProvider,
      Provider<ArticleAdapter> articleAdapterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert articleAdapterProvider != null;
    this.articleAdapterProvider = articleAdapterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomePresenter> presenterProvider,
      Provider<ArticleAdapter> articleAdapterProvider) {
    return new HomeFragmentMembersInjector(presenterProvider, articleAdapterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set before the adapter, so if the presenter provider throws, mAdapter is
    // left unassigned.
    instance.mPresenter = presenterProvider.get();
    instance.mAdapter = articleAdapterProvider.get();
  }
}
