/*
 * Fills a MineFieldFragment's presenter and adapter fields from two providers. The generic
 * injectMembers(Object) casts its argument and hands it to inject(), which rejects null and then
 * asks each provider for one value, presenter before adapter.
 */
package com.cydefen.alpha.modules.main.mine_field;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFieldFragmentMembersInjector implements MembersInjector {
  private final Provider<MineFieldPresenter> presenterProvider;

  private final Provider<MineFieldAdapter> adapterProvider;

  @Override
  public void injectMembers(Object o) {
    // An argument that is not a MineFieldFragment fails here with a ClassCastException before
    // inject() runs.
    inject((MineFieldFragment) o);
  }

  public MineFieldFragmentMembersInjector(Provider<MineFieldPresenter> presenterProvider, Provider<MineFieldAdapter> adapterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MineFieldFragment> create(Provider<MineFieldPresenter> presenterProvider, Provider<MineFieldAdapter> adapterProvider) {  
      return new MineFieldFragmentMembersInjector(presenterProvider, adapterProvider);
  }

  public void inject(MineFieldFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each inject() call asks both providers again, so injecting the same fragment twice
    // overwrites both fields.
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
  }
}
