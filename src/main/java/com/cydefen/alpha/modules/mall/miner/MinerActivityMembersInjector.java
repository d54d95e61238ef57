/*
 * Sets the presenter and webFragment fields of an existing MinerActivity, taking one value from
 * each stored provider on every injectMembers call. Both providers are fixed when the injector is
 * made, through the constructor or the equivalent static create.
 */
package com.cydefen.alpha.modules.mall.miner;

import dagger.MembersInjector;

import com.cydefen.alpha.modules.mall.miner.fragment.WebFragment;

import javax.inject.Provider;

public final class MinerActivityMembersInjector implements MembersInjector<MinerActivity> {
  private final Provider<MinerPresenter> minerPresenterProvider;

  private final Provider<WebFragment> webFragmentProvider;

  public MinerActivityMembersInjector(
      Provider<MinerPresenter> minerPresenterProvider,
      Provider<WebFragment> webFragmentProvider) {
    // These asserts run only when the runtime has assertions enabled. Otherwise a null provider is
    // stored and fails with a NullPointerException on the first injection.
    assert minerPresenterProvider != null;
    this.minerPresenterProvider = minerPresenterProvider;
    assert webFragmentProvider != null;
    this.webFragmentProvider = webFragmentProvider;
  }

  public static MembersInjector<MinerActivity> create(
      Provider<MinerPresenter> minerPresenterProvider,
      Provider<WebFragment> webFragmentProvider) {
    return new MinerActivityMembersInjector(minerPresenterProvider, webFragmentProvider);
  }

  @Override
  public void injectMembers(MinerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = minerPresenterProvider.get();
    instance.webFragment = webFragmentProvider.get();
  }
}
