package com.cydefen.alpha.modules.main.mine_field;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

/**
 * Builds MineFieldFragment through its no-argument constructor. The new fragment is passed with
 * membersInjector to injectMembers, and that result is returned.
 */
public final class MineFieldFragmentFactory implements Factory {
  private final MembersInjector<MineFieldFragment> membersInjector;

  public Object b() {
    return get();
  }

  public MineFieldFragmentFactory(MembersInjector<MineFieldFragment> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public MineFieldFragment get() {  
    return MembersInjectors.injectMembers(membersInjector, new MineFieldFragment());
  }

  public static Factory<MineFieldFragment> create(MembersInjector<MineFieldFragment> membersInjector) {  
      return new MineFieldFragmentFactory(membersInjector);
  }
}
