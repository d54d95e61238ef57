package com.cydefen.alpha.modules.main.mine_field.v2;

import a.a.e_2;
import a.a.j;
import a.f_2;

/**
 * Builds the v2 MineFieldFragment with no arguments. The new fragment is passed with
 * membersInjector to j.a, and that result is returned.
 */
public final class MineFieldV2FragmentFactory implements e_2 {
  private final f_2<MineFieldFragment> membersInjector;

  @Override
  public Object b() {
    return get();
  }

  public MineFieldV2FragmentFactory(f_2<MineFieldFragment> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public MineFieldFragment get() {  
    return j.a(membersInjector, new MineFieldFragment());
  }

  public static e_2<MineFieldFragment> create(f_2<MineFieldFragment> membersInjector) {  
      return new MineFieldV2FragmentFactory(membersInjector);
  }
}
