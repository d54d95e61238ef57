/*
 * Makes a CastellanPresenter on each get() call. The DataRepository from its provider goes into
 * the constructor, and the stored MembersInjector then fills any injected fields of the new
 * presenter.
 */
package com.cydefen.alpha.modules.castellan;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import com.cydefen.alpha.data.DataRepository;

import javax.inject.Provider;

public final class CastellanPresenterFactory implements Factory<CastellanPresenter> {
  private final MembersInjector<CastellanPresenter> membersInjector;
  private final Provider<DataRepository> dataManagerProvider;

  public CastellanPresenterFactory(MembersInjector<CastellanPresenter> membersInjector, Provider<DataRepository> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CastellanPresenter get() {
    // MembersInjectors.injectMembers returns the instance it was given, so the caller receives the
    // presenter only after both construction and field injection are done.
    return MembersInjectors.injectMembers(
        membersInjector, new CastellanPresenter(dataManagerProvider.get()));
  }

  public static Factory<CastellanPresenter> create(MembersInjector<CastellanPresenter> membersInjector, Provider<DataRepository> dataManagerProvider) {
    return new CastellanPresenterFactory(membersInjector, dataManagerProvider);
  }
}
