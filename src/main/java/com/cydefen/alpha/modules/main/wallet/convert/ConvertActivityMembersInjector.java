/*
 * Fills a ConvertActivity's presenter and passwordDialog fields from two javax.inject providers. A
 * caller gets an instance from create or the constructor, then passes each activity to
 * injectMembers, which forwards to injectActivity.
 */
package com.cydefen.alpha.modules.main.wallet.convert;

import com.cydefen.alpha.customview.dialog.PasswordDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConvertActivityMembersInjector implements MembersInjector<ConvertActivity> {
  private final Provider<ConvertPresenter> presenterProvider;
  private final Provider<PasswordDialog> passwordDialogProvider;
  /**
   * These asserts reject null providers only when the JVM runs with assertions enabled. Without
   * them, a null provider shows up later as a NullPointerException inside injectActivity.
   */
  public ConvertActivityMembersInjector(Provider<ConvertPresenter> presenterProvider, Provider<PasswordDialog> passwordDialogProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert passwordDialogProvider != null;
    this.passwordDialogProvider = passwordDialogProvider;
  }

  public static MembersInjector<ConvertActivity> create(Provider<ConvertPresenter> presenterProvider, Provider<PasswordDialog> passwordDialogProvider) {  
      return new ConvertActivityMembersInjector(presenterProvider, passwordDialogProvider);
  }

  @Override
  public void injectMembers(ConvertActivity instance) {  
    injectActivity(instance);
  }

   public void injectActivity(ConvertActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // The presenter is fetched before the dialog, so if passwordDialogProvider throws, the
      // presenter field is already set.
      instance.presenter = presenterProvider.get();
      instance.passwordDialog = passwordDialogProvider.get();
    }
  }
}
