/*
 * Supplies NewsPresenter objects through create(), which pairs the presenter's members injector
 * with a DataRepository provider. b() returns whatever get() builds.
 */
package com.cydefen.alpha.modules.main.news;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import com.cydefen.alpha.data.DataRepository;

import javax.inject.Provider;

/**
 * Builds a NewsPresenter from the DataRepository that appComponentProvider supplies. It then
 * passes the presenter with membersInjector to injectMembers and returns that result.
 */
public final class NewsPresenterFactory implements Factory {
  private final MembersInjector<NewsPresenter> membersInjector;

  private final Provider<DataRepository> appComponentProvider;

  public Object b() {
    return get();
  }

  public NewsPresenterFactory(MembersInjector<NewsPresenter> membersInjector, Provider<DataRepository> appComponentProvider) {  
    // Assertions are checked only when enabled at run time; without them a null argument is
    // accepted here and raises a NullPointerException on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appComponentProvider != null;
    this.appComponentProvider = appComponentProvider;
  }

  public NewsPresenter get() {  
    // Each call constructs a new presenter. Whether the DataRepository is shared across presenters
    // depends on what appComponentProvider returns.
    return MembersInjectors.injectMembers(membersInjector, new NewsPresenter(appComponentProvider.get()));
  }

  public static Factory<NewsPresenter> create(MembersInjector<NewsPresenter> membersInjector, Provider<DataRepository> appComponentProvider) {  
      return new NewsPresenterFactory(membersInjector, appComponentProvider);
  }
}
