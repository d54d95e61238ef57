/*
 * Builds the address-adding presenter for Dagger: get() reads a repository from its provider,
 * passes it to the presenter's constructor, then runs the members injector on the new object
 * before returning it.
 */
package com.cydefen.alpha.modules.recv_address.add;

import com.cydefen.alpha.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecvAddressAddPresenterFactory implements Factory<RecvAddressAddPresenter> {
  private final MembersInjector<RecvAddressAddPresenter> membersInjector;

  private final Provider<DataRepository> dataManagerProvider;

  public RecvAddressAddPresenterFactory(
      MembersInjector<RecvAddressAddPresenter> membersInjector,
      Provider<DataRepository> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RecvAddressAddPresenter get() {
    // Constructor injection comes first and field injection second, so injected fields are set
    // only after the repository is in place; MembersInjectors.injectMembers returns the same
    // instance it was given.
    return MembersInjectors.injectMembers(
        membersInjector, new RecvAddressAddPresenter(dataManagerProvider.get()));
  }

  public static Factory<RecvAddressAddPresenter> create(
      MembersInjector<RecvAddressAddPresenter> membersInjector,
      Provider<DataRepository> dataManagerProvider) {
    return new RecvAddressAddPresenterFactory(membersInjector, dataManagerProvider);
  }
}
