/*
 * Fills NewsFragment's mPresenter with one presenter from presenterProvider, and its provider
 * field with the SubNewsFragment provider itself. injectMembers(Object) casts and forwards to
 * inject(), which throws on a null fragment.
 */
package com.cydefen.alpha.modules.main.news;

import dagger.MembersInjector;

import com.cydefen.alpha.modules.main.news.fragment.SubNewsFragment;

import javax.inject.Provider;

public final class NewsFragmentMembersInjector implements MembersInjector {
  private final Provider<NewsPresenter> presenterProvider;

  private final Provider<SubNewsFragment> subFragmentProvider;

  @Override
  public void injectMembers(Object o) {
    inject((NewsFragment) o);
  }

  public NewsFragmentMembersInjector(Provider<NewsPresenter> presenterProvider, Provider<SubNewsFragment> subFragmentProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert subFragmentProvider != null;
    this.subFragmentProvider = subFragmentProvider;
  }

  public static MembersInjector<NewsFragment> create(Provider<NewsPresenter> presenterProvider, Provider<SubNewsFragment> subFragmentProvider) {  
      return new NewsFragmentMembersInjector(presenterProvider, subFragmentProvider);
  }

  public void inject(NewsFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = presenterProvider.get();
    // The Provider is stored rather than one SubNewsFragment, so the fragment calls get() itself
    // whenever it needs a sub-fragment, possibly several times.
    instance.provider = subFragmentProvider;
  }
}
