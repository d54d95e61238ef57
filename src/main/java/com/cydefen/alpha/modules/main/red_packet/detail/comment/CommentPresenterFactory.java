/*
 * Builds CommentPresenter objects on request: get() takes a DataRepository from
 * repositoryProvider, passes it to the presenter's constructor, then lets presenterInjector fill
 * remaining fields before returning the presenter.
 */
package com.cydefen.alpha.modules.main.red_packet.detail.comment;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import com.cydefen.alpha.data.DataRepository;

import javax.inject.Provider;

public final class CommentPresenterFactory implements Factory<CommentPresenter> {
  private final MembersInjector<CommentPresenter> presenterInjector;

  private final Provider<DataRepository> repositoryProvider;

  public CommentPresenterFactory(
      MembersInjector<CommentPresenter> presenterInjector, Provider<DataRepository> repositoryProvider) {
    // Each assert pairs with the field below it and is checked only when the JVM runs with
    // assertions enabled.
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CommentPresenter get() {
    // The repository is obtained per call, so two presenters share one repository only if the
    // provider returns the same instance.
    return MembersInjectors.injectMembers(
        presenterInjector, new CommentPresenter(repositoryProvider.get()));
  }

  public static Factory<CommentPresenter> create(
      MembersInjector<CommentPresenter> presenterInjector,
      Provider<DataRepository> repositoryProvider) {
    return new CommentPresenterFactory(presenterInjector, repositoryProvider);
  }
}
