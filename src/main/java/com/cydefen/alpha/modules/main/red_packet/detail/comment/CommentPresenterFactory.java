package com.cydefen.alpha.modules.main.red_packet.detail.comment;

import a.a.e_2;
import a.a.j;
import a.f_2;

import com.cydefen.alpha.data.DataRepository;

import javax.inject.Provider;

/**
 * Each get() creates a new CommentPresenter around whatever DataRepository repositoryProvider
 * returns at that moment.
 */
public final class CommentPresenterFactory implements e_2<CommentPresenter> {
  private final f_2<CommentPresenter> presenterInjector;

  private final Provider<DataRepository> repositoryProvider;

  public CommentPresenterFactory(
      f_2<CommentPresenter> presenterInjector, Provider<DataRepository> repositoryProvider) {
    // The asserts are skipped unless assertions are enabled, so a null provider would only surface
    // when get() runs.
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CommentPresenter get() {
    return j.a(
        presenterInjector, new CommentPresenter(repositoryProvider.get()));
  }

  public static e_2<CommentPresenter> create(
      f_2<CommentPresenter> presenterInjector,
      Provider<DataRepository> repositoryProvider) {
    return new CommentPresenterFactory(presenterInjector, repositoryProvider);
  }
}
