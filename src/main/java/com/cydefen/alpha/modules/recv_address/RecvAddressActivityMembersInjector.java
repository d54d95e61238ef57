/*
 * Populates the presenter and adapter fields of an existing RecvAddressActivity from a
 * RecvAddressPresenter provider and a RecvAddressAdapter provider stored at construction. Each
 * injectMembers call does one get on each provider, presenter first, and writes the results
 * directly into the activity. Those fields must therefore be reachable from this package.
 */
package com.cydefen.alpha.modules.recv_address;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecvAddressActivityMembersInjector implements MembersInjector<RecvAddressActivity> {
  private final Provider<RecvAddressPresenter> recvAddressPresenterProvider;

  private final Provider<RecvAddressAdapter> recvAddressAdapterProvider;

  public RecvAddressActivityMembersInjector(
      Provider<RecvAddressPresenter> recvAddressPresenterProvider,
      Provider<RecvAddressAdapter> recvAddressAdapterProvider) {
    assert recvAddressPresenterProvider != null;
    this.recvAddressPresenterProvider = recvAddressPresenterProvider;
    assert recvAddressAdapterProvider != null;
    this.recvAddressAdapterProvider = recvAddressAdapterProvider;
  }

  public static MembersInjector<RecvAddressActivity> create(
      Provider<RecvAddressPresenter> recvAddressPresenterProvider,
      Provider<RecvAddressAdapter> recvAddressAdapterProvider) {
    return new RecvAddressActivityMembersInjector(
        recvAddressPresenterProvider, recvAddressAdapterProvider);
  }

  @Override
  public void injectMembers(RecvAddressActivity instance) {
    // Rejecting null up front keeps both providers from being asked for objects that would have
    // nowhere to go.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = recvAddressPresenterProvider.get();
    instance.adapter = recvAddressAdapterProvider.get();
  }
}
