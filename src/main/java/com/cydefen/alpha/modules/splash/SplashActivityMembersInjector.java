/*
 * Injects the splash activity's presenter, typed as a base presenter over the base view interface,
 * from a Dagger provider.
 */
package com.cydefen.alpha.modules.splash;

import com.cydefen.alpha.base.BasePresenter;
import com.basecore.base.IBaseView;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The presenter is requested as BasePresenter over IBaseView, so only a binding for exactly
 * that generic type satisfies this provider.
 */
public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<BasePresenter<IBaseView>> basePresenterProvider;

  public SplashActivityMembersInjector(
      Provider<BasePresenter<IBaseView>> basePresenterProvider) {
    assert basePresenterProvider != null;
    this.basePresenterProvider = basePresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<BasePresenter<IBaseView>> basePresenterProvider) {
    return new SplashActivityMembersInjector(basePresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field receives the provider's object without any cast, so its declared type must accept
    // BasePresenter of IBaseView, and a null activity fails first with NullPointerException.
    instance.presenter = basePresenterProvider.get();
  }
}
