package com.cydefen.alpha.modules.main.mine_field;

import a.a.e_2;
import a.a.j;
import a.f_2;

/**
 * Builds MineFieldFragment through its no-argument constructor. The new fragment is passed with
 * membersInjector to j.a, and that result is returned.
 */
public final class MineFieldFragmentFactory implements e_2 {
  private final f_2<MineFieldFragment> membersInjector;

  @Override
  public Object b() {
    return get();
  }

  public MineFieldFragmentFactory(f_2<MineFieldFragment> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public MineFieldFragment get() {  
    return j.a(membersInjector, new MineFieldFragment());
  }

  public static e_2<MineFieldFragment> create(f_2<MineFieldFragment> membersInjector) {  
      return new MineFieldFragmentFactory(membersInjector);
  }
}
