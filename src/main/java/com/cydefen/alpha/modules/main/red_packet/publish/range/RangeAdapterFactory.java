/*
 * Supplies a RangeAdapter by calling its constructor with a Context from the provider and then
 * passing the new object through the member injector.
 */
package com.cydefen.alpha.modules.main.red_packet.publish.range;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public  final class RangeAdapterFactory implements Factory<RangeAdapter> {
  public RangeAdapterFactory(MembersInjector<RangeAdapter> membersInjector,
                              Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  private final MembersInjector<RangeAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  /**
   * Constructor injection runs first and member injection second, so fields filled by the injector
   * are still unset while the RangeAdapter constructor runs. injectMembers hands back the same
   * object.
   */
  @Override public RangeAdapter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new RangeAdapter(contextProvider.get()));
  }

  public static Factory<RangeAdapter> create(
      MembersInjector<RangeAdapter> membersInjector, Provider<Context> contextProvider) {
    return new RangeAdapterFactory(membersInjector, contextProvider);
  }
}
