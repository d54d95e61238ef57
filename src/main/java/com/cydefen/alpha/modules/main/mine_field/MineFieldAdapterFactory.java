/*
 * Builds a new MineFieldAdapter on every get() call from the Context that contextProvider yields,
 * then runs membersInjector over it before returning it. The constructor and create() take the
 * same two dependencies, and b() forwards to get().
 */
package com.cydefen.alpha.modules.main.mine_field;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import android.content.Context;

import javax.inject.Provider;

public final class MineFieldAdapterFactory implements Factory {
  private final MembersInjector<MineFieldAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public Object b() {
    return get();
  }

  public MineFieldAdapterFactory(MembersInjector<MineFieldAdapter> membersInjector, Provider<Context> contextProvider) {  
    // These assert checks run only when the JVM has assertions enabled; otherwise a null provider
    // is stored and throws a NullPointerException at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * The adapter is constructed first. It is then passed with membersInjector to injectMembers, and that
   * result is returned.
   */
  public MineFieldAdapter get() {  
    return MembersInjectors.injectMembers(membersInjector, new MineFieldAdapter(contextProvider.get()));
  }

  public static Factory<MineFieldAdapter> create(MembersInjector<MineFieldAdapter> membersInjector, Provider<Context> contextProvider) {  
      return new MineFieldAdapterFactory(membersInjector, contextProvider);
  }
}
