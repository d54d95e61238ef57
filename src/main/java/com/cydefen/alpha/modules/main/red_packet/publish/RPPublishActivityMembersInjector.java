/*
 * Populates an RPPublishActivity with four collaborators: its presenter, grid adapter,
 * image-choosing dialog and password dialog. Each comes from its own provider, stored at
 * construction and asked for a value only when injectMembers runs, so nothing is created until a
 * target activity is supplied.
 */
package com.cydefen.alpha.modules.main.red_packet.publish;

import dagger.MembersInjector;

import com.cydefen.alpha.customview.dialog.ChooseImageDialog;
import com.cydefen.alpha.customview.dialog.PasswordDialog;

import javax.inject.Provider;

public final class RPPublishActivityMembersInjector implements MembersInjector<RPPublishActivity> {
  private final Provider<RPPublishPresenter> presenterProvider;

  private final Provider<RPPublishAdapter> adapterProvider;

  private final Provider<ChooseImageDialog> chooseImageDialogProvider;

  private final Provider<PasswordDialog> passwordDialogProvider;

  public RPPublishActivityMembersInjector(
      Provider<RPPublishPresenter> presenterProvider,
      Provider<RPPublishAdapter> adapterProvider,
      Provider<ChooseImageDialog> chooseImageDialogProvider,
      Provider<PasswordDialog> passwordDialogProvider) {
    // The asserts run only with assertions enabled; without them, a null provider is stored and
    // fails later inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert chooseImageDialogProvider != null;
    this.chooseImageDialogProvider = chooseImageDialogProvider;
    assert passwordDialogProvider != null;
    this.passwordDialogProvider = passwordDialogProvider;
  }

  public static MembersInjector<RPPublishActivity> create(
      Provider<RPPublishPresenter> presenterProvider,
      Provider<RPPublishAdapter> adapterProvider,
      Provider<ChooseImageDialog> chooseImageDialogProvider,
      Provider<PasswordDialog> passwordDialogProvider) {
    return new RPPublishActivityMembersInjector(
        presenterProvider, adapterProvider, chooseImageDialogProvider, passwordDialogProvider);
  }

  @Override
  public void injectMembers(RPPublishActivity instance) {
    // Checking for null first means no provider is asked for a value when there is nowhere to put
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in a fixed order, presenter, adapter, then both dialogs; if a provider
    // throws, the fields after it stay unset.
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
    instance.chooseImageDialog = chooseImageDialogProvider.get();
    instance.passwordDialog = passwordDialogProvider.get();
  }
}
