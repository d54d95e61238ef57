/*
 * Fills the presenter field of an address-adding activity from a Dagger provider, so an instance
 * created outside the injector's control gets its dependency set after construction.
 */
package com.cydefen.alpha.modules.recv_address.add;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecvAddressAddActivityMembersInjector implements MembersInjector<RecvAddressAddActivity> {
  private final Provider<RecvAddressAddPresenter> presenterProvider;

  public RecvAddressAddActivityMembersInjector(Provider<RecvAddressAddPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecvAddressAddActivity> create(
      Provider<RecvAddressAddPresenter> presenterProvider) {
    return new RecvAddressAddActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecvAddressAddActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each injection, and its binding decides whether the presenter it
    // returns is shared or new.
    instance.presenter = presenterProvider.get();
  }
}
