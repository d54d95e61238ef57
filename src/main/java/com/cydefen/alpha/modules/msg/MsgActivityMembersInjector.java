/*
 * Injects a MsgPresenter into presenter and a MsgAdapter into adapter on an already created
 * MsgActivity, with one provider lookup per field per call. Calling injectMembers again replaces
 * both fields with whatever the providers return next.
 */
package com.cydefen.alpha.modules.msg;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgActivityMembersInjector implements MembersInjector<MsgActivity> {
  private final Provider<MsgPresenter> msgPresenterProvider;

  private final Provider<MsgAdapter> msgAdapterProvider;

  public MsgActivityMembersInjector(
      Provider<MsgPresenter> msgPresenterProvider,
      Provider<MsgAdapter> msgAdapterProvider) {
    assert msgPresenterProvider != null;
    this.msgPresenterProvider = msgPresenterProvider;
    assert msgAdapterProvider != null;
    this.msgAdapterProvider = msgAdapterProvider;
  }

  public static MembersInjector<MsgActivity> create(
      Provider<MsgPresenter> msgPresenterProvider,
      Provider<MsgAdapter> msgAdapterProvider) {
    return new MsgActivityMembersInjector(msgPresenterProvider, msgAdapterProvider);
  }

  @Override
  public void injectMembers(MsgActivity instance) {
    // A null activity fails here with a NullPointerException before any provider runs, so no
    // presenter or adapter is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = msgPresenterProvider.get();
    instance.adapter = msgAdapterProvider.get();
  }
}
