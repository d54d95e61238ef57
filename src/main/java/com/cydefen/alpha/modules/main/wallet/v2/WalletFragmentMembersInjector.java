/*
 * Sets a WalletFragment's presenter and viewModel fields. walletAdapterProvider supplies the
 * WalletViewModel that lands in viewModel. injectMembers delegates to injectFragment, which does
 * the null check and the assignments.
 */
package com.cydefen.alpha.modules.main.wallet.v2;

import com.cydefen.alpha.modules.main.wallet.WalletViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletFragmentMembersInjector implements MembersInjector<WalletFragment> {
  private final Provider<WalletPresenter> presenterProvider;
  private final Provider<WalletViewModel> walletAdapterProvider;

  /**
   * Both providers are checked only when assertions are enabled. Otherwise a null one fails on
   * first use in injectFragment.
   */
  public WalletFragmentMembersInjector(Provider<WalletPresenter> presenterProvider,
                                       Provider<WalletViewModel> walletAdapterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert walletAdapterProvider != null;
    this.walletAdapterProvider = walletAdapterProvider;
  }

  public static MembersInjector<WalletFragment> create(Provider<WalletPresenter> presenterProvider,
                                                       Provider<WalletViewModel> walletAdapterProvider) {
    return new WalletFragmentMembersInjector(presenterProvider, walletAdapterProvider);
  }

  @Override
  public void injectMembers(WalletFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(WalletFragment instance) {
    // A null fragment throws before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // The presenter is set before the view model. An exception from walletAdapterProvider leaves
      // presenter assigned and viewModel unchanged.
      instance.presenter = presenterProvider.get();
      instance.viewModel = walletAdapterProvider.get();
    }
  }
}
