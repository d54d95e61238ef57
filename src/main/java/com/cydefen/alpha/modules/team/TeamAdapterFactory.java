/*
 * Builds team adapters: each get() takes a Context from its provider, constructs the adapter with
 * it, then runs field injection on the result.
 */
package com.cydefen.alpha.modules.team;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TeamAdapterFactory implements Factory<TeamAdapter> {
  private final MembersInjector<TeamAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public TeamAdapterFactory(
      MembersInjector<TeamAdapter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public TeamAdapter get() {
    // A new adapter is constructed on every call, and the Context passed in is whatever the graph
    // binds for Context at that moment.
    return MembersInjectors.injectMembers(
        membersInjector, new TeamAdapter(contextProvider.get()));
  }

  public static Factory<TeamAdapter> create(
      MembersInjector<TeamAdapter> membersInjector, Provider<Context> contextProvider) {
    return new TeamAdapterFactory(membersInjector, contextProvider);
  }
}
