/*
 * Fills the presenter and chooseImageDialog fields of a RemitAddActivity from two providers stored
 * at construction. injectMembers throws NullPointerException for a null activity; otherwise it
 * calls the presenter provider and then the dialog provider, once each, and assigns the results in
 * that order.
 */
package com.cydefen.alpha.modules.account.remit.add;

import com.cydefen.alpha.customview.dialog.ChooseImageDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemitAddActivityMembersInjector implements MembersInjector<RemitAddActivity> {
  private final Provider<RemitPresenter> presenterProvider;
  private final Provider<ChooseImageDialog> dialogProvider;

  public RemitAddActivityMembersInjector(Provider<RemitPresenter> presenterProvider, Provider<ChooseImageDialog> dialogProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
  }

  public static MembersInjector<RemitAddActivity> create(Provider<RemitPresenter> presenterProvider, Provider<ChooseImageDialog> dialogProvider) {  
      return new RemitAddActivityMembersInjector(presenterProvider, dialogProvider);
  }

  @Override
  public void injectMembers(RemitAddActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    // The dialog comes from its provider at injection time, so anything that provider needs must
    // already be available when injectMembers runs.
    instance.chooseImageDialog = dialogProvider.get();
  }

}
