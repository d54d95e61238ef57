package com.cydefen.alpha.modules.main.news.fragment;

import a.a.j;

import com.cydefen.alpha.data.DataRepository;

import javax.inject.Provider;

/**
 * The repository is fetched from dependencyProvider on every b() call, not once at construction.
 */
public final class NewsPresenterFactory implements a.a.e_2<NewsPresenter> {
  private final a.f_2<NewsPresenter> presenterInjector;

  private final Provider<DataRepository> dependencyProvider;

  public NewsPresenterFactory(
      a.f_2<NewsPresenter> presenterInjector, Provider<DataRepository> dependencyProvider) {
    // A disabled assert lets a null argument through, and the failure then appears later in b().
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public NewsPresenter b() {
    // A new presenter is constructed on each call, and nothing in this class caches it.
    return j.a(presenterInjector, new NewsPresenter(dependencyProvider.get()));
  }

  public static a.a.e_2<NewsPresenter> create(
      a.f_2<NewsPresenter> presenterInjector, Provider<DataRepository> dependencyProvider) {
    return new NewsPresenterFactory(presenterInjector, dependencyProvider);
  }
}
