/*
 * Builds ParticipantAdapter instances by constructing each with a Context and passing it through a
 * members injector before returning it. The static create method is only a shorthand for the
 * constructor.
 */
package com.cydefen.alpha.modules.main.red_packet.detail;

import dagger.internal.MembersInjectors;

import android.content.Context;

import javax.inject.Provider;

/**
 * Only a Context is needed to build a ParticipantAdapter, and it is fetched on each get() call.
 */
public final class ParticipantAdapterFactory implements dagger.internal.Factory<ParticipantAdapter> {
  private final dagger.MembersInjector<ParticipantAdapter> adapterInjector;

  private final Provider<Context> contextProvider;

  public ParticipantAdapterFactory(
      dagger.MembersInjector<ParticipantAdapter> adapterInjector, Provider<Context> contextProvider) {
    assert adapterInjector != null;
    this.adapterInjector = adapterInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ParticipantAdapter get() {
    // The Context is resolved before the constructor runs, and the adapter is injected only after
    // construction, so its injected fields are not yet set inside its constructor.
    return MembersInjectors.injectMembers(adapterInjector, new ParticipantAdapter(contextProvider.get()));
  }

  public static dagger.internal.Factory<ParticipantAdapter> create(
      dagger.MembersInjector<ParticipantAdapter> adapterInjector, Provider<Context> contextProvider) {
    return new ParticipantAdapterFactory(adapterInjector, contextProvider);
  }
}
