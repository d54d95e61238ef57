package com.cydefen.alpha.modules.main.red_packet.detail.record;

import a.a.e_2;
import a.a.j;
import a.f_2;

/**
 * Each get() builds a fresh RecordFragment and passes it with fragmentInjector to j.a.
 */
public final class RecordFragmentFactory implements e_2<RecordFragment> {
  private final f_2<RecordFragment> fragmentInjector;

  public RecordFragmentFactory(f_2<RecordFragment> fragmentInjector) {
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
  }

  @Override
  public RecordFragment get() {
    return j.a(fragmentInjector, new RecordFragment());
  }

  public static e_2<RecordFragment> create(f_2<RecordFragment> fragmentInjector) {
    return new RecordFragmentFactory(fragmentInjector);
  }
}
