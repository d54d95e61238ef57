package com.cydefen.alpha.modules.main.mine_field.v2;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

/**
 * Builds the v2 MineFieldFragment with no arguments. The new fragment is passed with
 * membersInjector to injectMembers, and that result is returned.
 */
public final class MineFieldV2FragmentFactory implements Factory {
  private final MembersInjector<MineFieldFragment> membersInjector;

  public Object b() {
    return get();
  }

  public MineFieldV2FragmentFactory(MembersInjector<MineFieldFragment> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public MineFieldFragment get() {  
    return MembersInjectors.injectMembers(membersInjector, new MineFieldFragment());
  }

  public static Factory<MineFieldFragment> create(MembersInjector<MineFieldFragment> membersInjector) {  
      return new MineFieldV2FragmentFactory(membersInjector);
  }
}
