/*
 * Fills two adapter fields of a MinerParamsFragment from one MinerAdapter provider.
 */
package com.cydefen.alpha.modules.mall.miner.fragment;

import dagger.MembersInjector;

import com.cydefen.alpha.modules.mall.miner.MinerAdapter;

import javax.inject.Provider;

public final class MinerParamsFragmentMembersInjector implements MembersInjector<MinerParamsFragment> {
  private final Provider<MinerAdapter> minerAdapterProvider;

  public MinerParamsFragmentMembersInjector(Provider<MinerAdapter> minerAdapterProvider) {
    assert minerAdapterProvider != null;
    this.minerAdapterProvider = minerAdapterProvider;
  }

  public static MembersInjector<MinerParamsFragment> create(
      Provider<MinerAdapter> minerAdapterProvider) {
    return new MinerParamsFragmentMembersInjector(minerAdapterProvider);
  }

  @Override
  public void injectMembers(MinerParamsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.adapter = minerAdapterProvider.get();
    // get is called a second time rather than reusing the first result. So adapter and mAdapter
    // hold the same object only if the provider returns one shared instance; otherwise they hold
    // two separate adapters.
    instance.mAdapter = minerAdapterProvider.get();
  }
}
