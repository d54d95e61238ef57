/*
 * Fills the presenter field of an AboutActivity from a presenter provider kept since construction.
 * The static create method builds the same injector as the constructor, and injectMembers must run
 * on an existing activity before that activity's presenter is used.
 */
package com.cydefen.alpha.modules.about;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivityMembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<AboutPresenter> presenterProvider;

  public AboutActivityMembersInjector(Provider<AboutPresenter> presenterProvider) {  
    // This check runs only when assertions are enabled; otherwise a null provider is stored and
    // fails later inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AboutActivity> create(Provider<AboutPresenter> presenterProvider) {  
      return new AboutActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

}
