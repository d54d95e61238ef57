/*
 * Supplies HomePresenter objects: each get call obtains a DataRepository from its provider,
 * constructs a new presenter with it, applies the stored MembersInjector and returns that
 * presenter. Both collaborators are fixed at construction and shared by every presenter the
 * factory makes.
 */
package com.cydefen.alpha.modules.main.home;

import com.cydefen.alpha.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenterFactory implements Factory<HomePresenter> {
  private final MembersInjector<HomePresenter> membersInjector;

  private final Provider<DataRepository> dataManagerProvider;

  public HomePresenterFactory(
      MembersInjector<HomePresenter> membersInjector,
      Provider<DataRepository> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public HomePresenter get() {
    // Field injection runs after the constructor, on the same object that is returned.
    return MembersInjectors.injectMembers(
        membersInjector, new HomePresenter(dataManagerProvider.get()));
  }

  public static Factory<HomePresenter> create(
      MembersInjector<HomePresenter> membersInjector,
      Provider<DataRepository> dataManagerProvider) {
    return new HomePresenterFactory(membersInjector, dataManagerProvider);
  }
}
