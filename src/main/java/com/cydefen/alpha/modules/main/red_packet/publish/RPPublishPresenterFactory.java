package com.cydefen.alpha.modules.main.red_packet.publish;

import a.a.e_2;
import a.a.j;
import a.f_2;

import com.cydefen.alpha.data.DataRepository;

import javax.inject.Provider;

/**
 * Each get() builds a new RPPublishPresenter around the DataRepository returned at that moment,
 * then passes it with presenterInjector to j.a.
 */
public final class RPPublishPresenterFactory implements e_2<RPPublishPresenter> {
  private final f_2<RPPublishPresenter> presenterInjector;

  private final Provider<DataRepository> repositoryProvider;

  public RPPublishPresenterFactory(
      f_2<RPPublishPresenter> presenterInjector, Provider<DataRepository> repositoryProvider) {
    // The asserts are skipped unless assertions are enabled, so a null provider would only fail
    // inside get().
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RPPublishPresenter get() {
    return j.a(
        presenterInjector, new RPPublishPresenter(repositoryProvider.get()));
  }

  public static e_2<RPPublishPresenter> create(
      f_2<RPPublishPresenter> presenterInjector,
      Provider<DataRepository> repositoryProvider) {
    return new RPPublishPresenterFactory(presenterInjector, repositoryProvider);
  }
}
