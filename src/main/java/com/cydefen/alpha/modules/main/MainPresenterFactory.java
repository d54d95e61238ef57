/*
 * Makes a new MainPresenter on every get call. It takes a DataRepository from the stored provider,
 * passes it to the presenter constructor, then runs the presenter MembersInjector on that object
 * and returns it. create is a static shorthand for the constructor.
 */
package com.cydefen.alpha.modules.main;

import com.cydefen.alpha.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenterFactory implements Factory<MainPresenter> {
  private final MembersInjector<MainPresenter> presenterInjector;

  private final Provider<DataRepository> dataManagerProvider;

  public MainPresenterFactory(
      MembersInjector<MainPresenter> presenterInjector,
      Provider<DataRepository> dataManagerProvider) {
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MainPresenter get() {
    // The repository is fetched before construction, so a failing repository provider means no
    // presenter is built.
    return MembersInjectors.injectMembers(
        presenterInjector, new MainPresenter(dataManagerProvider.get()));
  }

  public static Factory<MainPresenter> create(
      MembersInjector<MainPresenter> presenterInjector,
      Provider<DataRepository> dataManagerProvider) {
    return new MainPresenterFactory(presenterInjector, dataManagerProvider);
  }
}
