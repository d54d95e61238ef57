/*
 * Produces a new MinerParamsFragment on each get by calling its no-argument constructor, then
 * letting the held members injector fill its fields. Only the injector is needed here because the
 * fragment's constructor takes nothing.
 */
package com.cydefen.alpha.modules.mall.miner.fragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MinerParamsFragmentFactory implements Factory<MinerParamsFragment> {
  private final MembersInjector<MinerParamsFragment> paramsFragmentMembersInjector;

  public MinerParamsFragmentFactory(
      MembersInjector<MinerParamsFragment> paramsFragmentMembersInjector) {
    assert paramsFragmentMembersInjector != null;
    this.paramsFragmentMembersInjector = paramsFragmentMembersInjector;
  }

  @Override
  public MinerParamsFragment get() {
    return MembersInjectors.injectMembers(paramsFragmentMembersInjector, new MinerParamsFragment());
  }

  public static Factory<MinerParamsFragment> create(
      MembersInjector<MinerParamsFragment> paramsFragmentMembersInjector) {
    return new MinerParamsFragmentFactory(paramsFragmentMembersInjector);
  }
}
