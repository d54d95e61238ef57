/*
 * Hands out RecordFragment objects through the Factory interface; the static create() and the
 * public constructor both just wrap the single fragmentInjector.
 */
package com.cydefen.alpha.modules.main.red_packet.detail.record;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

/**
 * Each get() builds a fresh RecordFragment and passes it with fragmentInjector to injectMembers.
 */
public final class RecordFragmentFactory implements Factory<RecordFragment> {
  private final MembersInjector<RecordFragment> fragmentInjector;

  public RecordFragmentFactory(MembersInjector<RecordFragment> fragmentInjector) {
    // The assert is checked only when assertions are enabled; otherwise a null injector is stored
    // as is.
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
  }

  @Override
  public RecordFragment get() {
    return MembersInjectors.injectMembers(fragmentInjector, new RecordFragment());
  }

  public static Factory<RecordFragment> create(MembersInjector<RecordFragment> fragmentInjector) {
    return new RecordFragmentFactory(fragmentInjector);
  }
}
