/*
 * Sets a RedPacketFragment's presenter and dialog fields from two providers. injectMembers
 * forwards to injectRedPacketFragment, which does the null check and the assignments.
 */
package com.cydefen.alpha.modules.main.red_packet;

import com.cydefen.alpha.customview.dialog.RedPacketDialog;

import javax.inject.Provider;

public final class RedPacketFragmentMembersInjector implements dagger.MembersInjector<RedPacketFragment> {
  private final Provider<RedPacketPresenter> presenterProvider;

  private final Provider<RedPacketDialog> dialogProvider;

  public RedPacketFragmentMembersInjector(
      Provider<RedPacketPresenter> presenterProvider, Provider<RedPacketDialog> dialogProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
  }

  public static dagger.MembersInjector<RedPacketFragment> create(
      Provider<RedPacketPresenter> presenterProvider, Provider<RedPacketDialog> dialogProvider) {
    return new RedPacketFragmentMembersInjector(presenterProvider, dialogProvider);
  }

  @Override
  public void injectMembers(RedPacketFragment instance) {
    injectRedPacketFragment(instance);
  }

  /**
   * The presenter is assigned before the dialog. If the dialog provider throws, the fragment is
   * left holding a new presenter and whatever dialog it had before.
   */
  public void injectRedPacketFragment(RedPacketFragment instance) {
    // A null instance is rejected here whether or not assertions are enabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = presenterProvider.get();
    instance.mRedPacketDialog = dialogProvider.get();
  }
}
