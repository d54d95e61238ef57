/*
 * Sets RecordFragment's single injectable field, participantAdapter, from the provider given at
 * construction; create() is a static wrapper around the constructor.
 */
package com.cydefen.alpha.modules.main.red_packet.detail.record;

import dagger.MembersInjector;

import com.cydefen.alpha.modules.main.red_packet.detail.ParticipantAdapter;

import javax.inject.Provider;

public final class RecordFragmentMembersInjector implements MembersInjector<RecordFragment> {
  private final Provider<ParticipantAdapter> participantAdapterProvider;

  public RecordFragmentMembersInjector(Provider<ParticipantAdapter> participantAdapterProvider) {
    assert participantAdapterProvider != null;
    this.participantAdapterProvider = participantAdapterProvider;
  }

  public static MembersInjector<RecordFragment> create(
      Provider<ParticipantAdapter> participantAdapterProvider) {
    return new RecordFragmentMembersInjector(participantAdapterProvider);
  }

  @Override
  public void injectMembers(RecordFragment instance) {
    // A null target is rejected with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Replaces any adapter already held in the field.
    instance.participantAdapter = participantAdapterProvider.get();
  }
}
