/*
 * Creates a RecvAddressAdapter on each get call. Its constructor receives a Context and a provider
 * of RecvAddressViewModel, and then the members injector is applied. This factory holds three
 * collaborators, and the view model one is handed on as a provider rather than resolved here.
 */
package com.cydefen.alpha.modules.recv_address;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;

import javax.inject.Provider;

public final class RecvAddressAdapterFactory implements Factory<RecvAddressAdapter> {
  private final MembersInjector<RecvAddressAdapter> recvAddressAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<RecvAddressViewModel> addressModelProvider;

  public RecvAddressAdapterFactory(
      MembersInjector<RecvAddressAdapter> recvAddressAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<RecvAddressViewModel> addressModelProvider) {
    assert recvAddressAdapterMembersInjector != null;
    this.recvAddressAdapterMembersInjector = recvAddressAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert addressModelProvider != null;
    this.addressModelProvider = addressModelProvider;
  }

  @Override
  public RecvAddressAdapter get() {
    // The Context is taken once per get, but the view model provider itself is passed in, so the
    // adapter decides when and how often to call get on it. Whether those calls yield one view
    // model or several depends on how that provider is scoped.
    return MembersInjectors.injectMembers(
        recvAddressAdapterMembersInjector,
        new RecvAddressAdapter(contextProvider.get(), addressModelProvider));
  }

  public static Factory<RecvAddressAdapter> create(
      MembersInjector<RecvAddressAdapter> recvAddressAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<RecvAddressViewModel> addressModelProvider) {
    return new RecvAddressAdapterFactory(
        recvAddressAdapterMembersInjector, contextProvider, addressModelProvider);
  }
}
