/*
 * Sets two fields on the team activity, a presenter and an adapter, each from its own Dagger
 * provider once the activity exists.
 */
package com.cydefen.alpha.modules.team;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamActivityMembersInjector implements MembersInjector<TeamActivity> {
  private final Provider<TeamPresenter> presenterProvider;

  private final Provider<TeamAdapter> adapterProvider;

  /**
   * Both providers must be non-null, but the asserts enforce this only when assertions are
   * enabled.
   */
  public TeamActivityMembersInjector(
      Provider<TeamPresenter> presenterProvider, Provider<TeamAdapter> adapterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<TeamActivity> create(
      Provider<TeamPresenter> presenterProvider, Provider<TeamAdapter> adapterProvider) {
    return new TeamActivityMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(TeamActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is assigned before the adapter, so if the presenter provider throws, the
    // adapter field is not set at all.
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
  }
}
