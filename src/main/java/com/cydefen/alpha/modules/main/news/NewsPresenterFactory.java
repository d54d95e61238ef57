package com.cydefen.alpha.modules.main.news;

import a.a.e_2;
import a.a.j;
import a.f_2;

import com.cydefen.alpha.data.DataRepository;

import javax.inject.Provider;

/**
 * Builds a NewsPresenter from the DataRepository that appComponentProvider supplies. It then
 * passes the presenter with membersInjector to j.a and returns that result.
 */
public final class NewsPresenterFactory implements e_2 {
  private final f_2<NewsPresenter> membersInjector;

  private final Provider<DataRepository> appComponentProvider;

  @Override
  public Object b() {
    return get();
  }

  /**
   * These asserts check for null only when assertions are enabled.
   */
  public NewsPresenterFactory(f_2<NewsPresenter> membersInjector, Provider<DataRepository> appComponentProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appComponentProvider != null;
    this.appComponentProvider = appComponentProvider;
  }

  public NewsPresenter get() {  
    return j.a(membersInjector, new NewsPresenter(appComponentProvider.b()));
  }

  public static e_2<NewsPresenter> create(f_2<NewsPresenter> membersInjector, Provider<DataRepository> appComponentProvider) {  
      return new NewsPresenterFactory(membersInjector, appComponentProvider);
  }
}
