/*
 * Fills the presenter and dialog fields of an already built CloudMinerActivity from two providers
 * stored when the injector is made. The static create and the public constructor build the same
 * injector. Each injectMembers call does one get on each provider and writes the results straight
 * into the activity, so those fields must be visible to this package.
 */
package com.cydefen.alpha.modules.mall.cloud;

import dagger.MembersInjector;

import com.cydefen.alpha.customview.dialog.PasswordInputDialog;

import javax.inject.Provider;

public final class CloudMinerActivityMembersInjector implements MembersInjector<CloudMinerActivity> {
  private final Provider<CloudMinerPresenter> cloudMinerPresenterProvider;

  private final Provider<PasswordInputDialog> passwordInputDialogProvider;

  public CloudMinerActivityMembersInjector(
      Provider<CloudMinerPresenter> cloudMinerPresenterProvider,
      Provider<PasswordInputDialog> passwordInputDialogProvider) {
    assert cloudMinerPresenterProvider != null;
    this.cloudMinerPresenterProvider = cloudMinerPresenterProvider;
    assert passwordInputDialogProvider != null;
    this.passwordInputDialogProvider = passwordInputDialogProvider;
  }

  public static MembersInjector<CloudMinerActivity> create(
      Provider<CloudMinerPresenter> cloudMinerPresenterProvider,
      Provider<PasswordInputDialog> passwordInputDialogProvider) {
    return new CloudMinerActivityMembersInjector(
        cloudMinerPresenterProvider, passwordInputDialogProvider);
  }

  @Override
  public void injectMembers(CloudMinerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Null is rejected before either provider is asked for anything. After that the presenter is
    // set before the dialog, so if the dialog provider throws, the presenter field is already
    // assigned.
    instance.presenter = cloudMinerPresenterProvider.get();
    instance.dialog = passwordInputDialogProvider.get();
  }
}
