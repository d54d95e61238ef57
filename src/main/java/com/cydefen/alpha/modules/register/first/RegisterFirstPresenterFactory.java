/*
 * Creates the first registration presenter by handing it the repository from its provider through
 * the constructor, then applying field injection to the result.
 */
package com.cydefen.alpha.modules.register.first;

import com.cydefen.alpha.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegisterFirstPresenterFactory implements Factory<RegisterFirstPresenter> {
  private final MembersInjector<RegisterFirstPresenter> membersInjector;

  /**
   * Read once per get() call.
   */
  private final Provider<DataRepository> dataManagerProvider;

  public RegisterFirstPresenterFactory(
      MembersInjector<RegisterFirstPresenter> membersInjector,
      Provider<DataRepository> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RegisterFirstPresenter get() {
    // dataManagerProvider.get() is evaluated before the presenter exists, so if it fails, no
    // presenter is built and the members injector never runs.
    return MembersInjectors.injectMembers(
        membersInjector, new RegisterFirstPresenter(dataManagerProvider.get()));
  }

  public static Factory<RegisterFirstPresenter> create(
      MembersInjector<RegisterFirstPresenter> membersInjector,
      Provider<DataRepository> dataManagerProvider) {
    return new RegisterFirstPresenterFactory(membersInjector, dataManagerProvider);
  }
}
