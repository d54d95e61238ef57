/*
 * Fills an AuthActivity's presenter and chooseImageDialog fields from two stored Providers, so the
 * activity gets its collaborators by field assignment rather than through its constructor. The
 * static create and the constructor only keep the providers, and nothing is built until
 * injectMembers runs.
 */
package com.cydefen.alpha.modules.auth;

import dagger.MembersInjector;

import com.cydefen.alpha.customview.dialog.ChooseImageDialog;

import javax.inject.Provider;

public final class AuthActivityMembersInjector implements MembersInjector<AuthActivity> {
  private final Provider<AuthPresenter> presenterProvider;

  private final Provider<ChooseImageDialog> chooseImageDialogProvider;

  public AuthActivityMembersInjector(Provider<AuthPresenter> presenterProvider, Provider<ChooseImageDialog> chooseImageDialogProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert chooseImageDialogProvider != null;
    this.chooseImageDialogProvider = chooseImageDialogProvider;
  }

  public static MembersInjector<AuthActivity> create(Provider<AuthPresenter> presenterProvider, Provider<ChooseImageDialog> chooseImageDialogProvider) {
    return new AuthActivityMembersInjector(presenterProvider, chooseImageDialogProvider);
  }

  @Override
  public void injectMembers(AuthActivity instance) {
    // A null target throws NullPointerException before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are queried on every call, so whether a presenter is new or shared depends on
    // what the provider returns.
    instance.presenter = presenterProvider.get();
    instance.chooseImageDialog = chooseImageDialogProvider.get();

  }

  public void injectAuthActivity(AuthActivity instance) {
    injectMembers(instance);
  }
}
