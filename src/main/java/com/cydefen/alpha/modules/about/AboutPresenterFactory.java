/*
 * Builds AboutPresenter objects on request. Each get call fetches a DataRepository from its
 * provider, passes it to the presenter constructor, then runs the held members injector on the new
 * presenter before returning it. Field injection therefore always follows constructor injection.
 */
package com.cydefen.alpha.modules.about;

import com.cydefen.alpha.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AboutPresenterFactory implements Factory<AboutPresenter> {
  private final MembersInjector<AboutPresenter> membersInjector;
  private final Provider<DataRepository> dataRepositoryProvider;

  public AboutPresenterFactory(MembersInjector<AboutPresenter> membersInjector, Provider<DataRepository> dataRepositoryProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public AboutPresenter get() {  
    // The returned object is the same instance the members injector worked on, so any injected
    // fields are already set when the caller receives it.
    return MembersInjectors.injectMembers(membersInjector, new AboutPresenter(dataRepositoryProvider.get()));
  }

  public static Factory<AboutPresenter> create(MembersInjector<AboutPresenter> membersInjector, Provider<DataRepository> dataRepositoryProvider) {  
      return new AboutPresenterFactory(membersInjector, dataRepositoryProvider);
  }

}
