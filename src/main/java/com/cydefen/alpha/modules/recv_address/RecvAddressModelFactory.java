/*
 * Produces a new RecvAddressViewModel on each get with its no-argument constructor, then lets the
 * held members injector fill it before returning it. Nothing is cached, so repeated calls give
 * distinct view models.
 */
package com.cydefen.alpha.modules.recv_address;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RecvAddressModelFactory implements Factory<RecvAddressViewModel> {
  private final MembersInjector<RecvAddressViewModel> modelMembersInjector;

  public RecvAddressModelFactory(MembersInjector<RecvAddressViewModel> modelMembersInjector) {
    assert modelMembersInjector != null;
    this.modelMembersInjector = modelMembersInjector;
  }

  @Override
  public RecvAddressViewModel get() {
    return MembersInjectors.injectMembers(modelMembersInjector, new RecvAddressViewModel());
  }

  public static Factory<RecvAddressViewModel> create(
      MembersInjector<RecvAddressViewModel> modelMembersInjector) {
    return new RecvAddressModelFactory(modelMembersInjector);
  }
}
