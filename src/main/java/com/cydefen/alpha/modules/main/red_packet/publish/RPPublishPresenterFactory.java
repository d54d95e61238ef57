/*
 * Ties the repository binding to RPPublishPresenter: both dependencies are stored at construction,
 * the presenter's constructor receives the repository directly, and member injection runs only
 * after construction.
 */
package com.cydefen.alpha.modules.main.red_packet.publish;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import com.cydefen.alpha.data.DataRepository;

import javax.inject.Provider;

/**
 * Each get() builds a new RPPublishPresenter around the DataRepository returned at that moment,
 * then passes it with presenterInjector to injectMembers.
 */
public final class RPPublishPresenterFactory implements Factory<RPPublishPresenter> {
  private final MembersInjector<RPPublishPresenter> presenterInjector;

  private final Provider<DataRepository> repositoryProvider;

  public RPPublishPresenterFactory(
      MembersInjector<RPPublishPresenter> presenterInjector, Provider<DataRepository> repositoryProvider) {
    // These asserts are checked only when assertions are enabled; otherwise null providers are
    // stored unchecked.
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RPPublishPresenter get() {
    return MembersInjectors.injectMembers(
        presenterInjector, new RPPublishPresenter(repositoryProvider.get()));
  }

  public static Factory<RPPublishPresenter> create(
      MembersInjector<RPPublishPresenter> presenterInjector,
      Provider<DataRepository> repositoryProvider) {
    // Only forwards both arguments to the constructor and returns the result typed as a Factory.
    return new RPPublishPresenterFactory(presenterInjector, repositoryProvider);
  }
}
