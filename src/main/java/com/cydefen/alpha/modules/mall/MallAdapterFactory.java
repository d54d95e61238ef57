/*
 * Creates MallAdapter objects. Each get passes the Context from contextProvider into the
 * constructor and then applies adapterInjector to fill the adapter's injected members.
 */
package com.cydefen.alpha.modules.mall;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MallAdapterFactory implements Factory<MallAdapter> {
  private final MembersInjector<MallAdapter> adapterInjector;
  private final Provider<Context> contextProvider;
  /**
   * The null checks run only with assertions enabled. Otherwise a null contextProvider fails at
   * the first get.
   */
  public MallAdapterFactory(MembersInjector<MallAdapter> adapterInjector, Provider<Context> contextProvider) {  
    assert adapterInjector != null;
    this.adapterInjector = adapterInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MallAdapter get() {  
    return newAdapter();
  }

  public MallAdapter newAdapter() {
    // contextProvider is queried again on each call, and each call returns a new adapter once
    // injection has run.
    return MembersInjectors.injectMembers(adapterInjector, new MallAdapter(contextProvider.get()));
  }

  public static Factory<MallAdapter> create(MembersInjector<MallAdapter> adapterInjector, Provider<Context> contextProvider) {  
      return new MallAdapterFactory(adapterInjector, contextProvider);
  }
}
