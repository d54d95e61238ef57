/*
 * Creates team presenters by giving the repository from its provider to the constructor, then
 * applying the members injector to the new presenter before returning it.
 */
package com.cydefen.alpha.modules.team;

import com.cydefen.alpha.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TeamPresenterFactory implements Factory<TeamPresenter> {
  private final MembersInjector<TeamPresenter> membersInjector;

  /**
   * Read once per get() call.
   */
  private final Provider<DataRepository> dataManagerProvider;

  public TeamPresenterFactory(
      MembersInjector<TeamPresenter> membersInjector,
      Provider<DataRepository> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TeamPresenter get() {
    // Each get() builds a distinct presenter, and a failing repository lookup stops construction,
    // so no partly injected presenter is returned.
    return MembersInjectors.injectMembers(
        membersInjector, new TeamPresenter(dataManagerProvider.get()));
  }

  public static Factory<TeamPresenter> create(
      MembersInjector<TeamPresenter> membersInjector,
      Provider<DataRepository> dataManagerProvider) {
    return new TeamPresenterFactory(membersInjector, dataManagerProvider);
  }
}
