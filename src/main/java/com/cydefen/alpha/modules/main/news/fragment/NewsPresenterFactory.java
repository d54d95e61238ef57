package com.cydefen.alpha.modules.main.news.fragment;

import dagger.internal.MembersInjectors;

import com.cydefen.alpha.data.DataRepository;

import javax.inject.Provider;

/**
 * The repository is fetched from dependencyProvider on every get() call, not once at construction.
 */
public final class NewsPresenterFactory implements dagger.internal.Factory<NewsPresenter> {
  private final dagger.MembersInjector<NewsPresenter> presenterInjector;

  private final Provider<DataRepository> dependencyProvider;

  public NewsPresenterFactory(
      dagger.MembersInjector<NewsPresenter> presenterInjector, Provider<DataRepository> dependencyProvider) {
    // A disabled assert lets a null argument through, and the failure then appears later in get().
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public NewsPresenter get() {
    // A new presenter is constructed on each call, and nothing in this class caches it.
    return MembersInjectors.injectMembers(presenterInjector, new NewsPresenter(dependencyProvider.get()));
  }

  public static dagger.internal.Factory<NewsPresenter> create(
      dagger.MembersInjector<NewsPresenter> presenterInjector, Provider<DataRepository> dependencyProvider) {
    return new NewsPresenterFactory(presenterInjector, dependencyProvider);
  }
}
