/*
 * Sets three fields of an existing WalletFragment from three providers, in the order presenter,
 * adapter, view model. The view model comes from the parameter named repositoryProvider, whose
 * type is Provider<WalletViewModel>, and create simply forwards all three to the constructor.
 */
package com.cydefen.alpha.modules.main.wallet;

import dagger.MembersInjector;

import javax.inject.Provider;

public  final class WalletFragmentMembersInjector implements MembersInjector<WalletFragment> {
  private final Provider<WalletPresenter> presenterProvider;

  private final Provider<WalletAdapter> adapterProvider;

  /**
   * Feeds the viewModel field, not a field of a repository type.
   */
  private final Provider<WalletViewModel> repositoryProvider;

  public WalletFragmentMembersInjector(Provider<WalletPresenter> presenterProvider, Provider<WalletAdapter> adapterProvider, Provider<WalletViewModel> repositoryProvider) {
    // These asserts run only when assertions are enabled. Otherwise nulls are kept until
    // injectMembers calls get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<WalletFragment> create(
          Provider<WalletPresenter> presenterProvider,
          Provider<WalletAdapter> adapterProvider,
          Provider<WalletViewModel> repositoryProvider){
    return new WalletFragmentMembersInjector(presenterProvider, adapterProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(WalletFragment instance) {
    // A null fragment fails here, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
     instance.presenter = presenterProvider.get();
     instance.adapter = adapterProvider.get();
     instance.viewModel = repositoryProvider.get();
  }
}
