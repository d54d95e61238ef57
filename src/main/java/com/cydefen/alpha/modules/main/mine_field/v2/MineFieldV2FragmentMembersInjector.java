/*
 * Injects the v2 mine field fragment. create() and the constructor take a presenter provider and a
 * MinerAddDialog provider. injectMembers(Object) casts to the v2 MineFieldFragment and delegates
 * to inject(), which throws a NullPointerException for a null fragment and then takes one value
 * from each provider, presenter first.
 */
package com.cydefen.alpha.modules.main.mine_field.v2;

import dagger.MembersInjector;

import com.cydefen.alpha.customview.dialog.MinerAddDialog;

import javax.inject.Provider;

/**
 * Sets the v2 fragment's mPresenter and mMinerAddDialog fields. Both are assigned directly here, so
 * neither may be private.
 */
public final class MineFieldV2FragmentMembersInjector implements MembersInjector {
  private final Provider<MineFieldPresenter> presenterProvider;

  private final Provider<MinerAddDialog> dialogProvider;

  @Override
  public void injectMembers(Object o) {
    inject((MineFieldFragment) o);
  }

  public MineFieldV2FragmentMembersInjector(Provider<MineFieldPresenter> presenterProvider, Provider<MinerAddDialog> dialogProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
  }

  public static MembersInjector<MineFieldFragment> create(Provider<MineFieldPresenter> presenterProvider, Provider<MinerAddDialog> dialogProvider) {  
      return new MineFieldV2FragmentMembersInjector(presenterProvider, dialogProvider);
  }

  public void inject(MineFieldFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Repeated inject() calls on one fragment ask both providers again and overwrite the earlier
    // values.
    instance.mPresenter = presenterProvider.get();
    instance.mMinerAddDialog = dialogProvider.get();
  }
}
