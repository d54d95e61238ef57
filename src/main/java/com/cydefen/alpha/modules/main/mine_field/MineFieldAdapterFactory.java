package com.cydefen.alpha.modules.main.mine_field;

import a.a.e_2;
import a.a.j;
import a.f_2;

import android.content.Context;

import javax.inject.Provider;

/**
 * Builds a MineFieldAdapter from the Context that contextProvider supplies. Each get() call
 * constructs a new adapter before handing it on.
 */
public final class MineFieldAdapterFactory implements e_2 {
  private final f_2<MineFieldAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  @Override
  public Object b() {
    return get();
  }

  public MineFieldAdapterFactory(f_2<MineFieldAdapter> membersInjector, Provider<Context> contextProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * The adapter is constructed first. It is then passed with membersInjector to j.a, and that
   * result is returned.
   */
  public MineFieldAdapter get() {  
    return j.a(membersInjector, new MineFieldAdapter(contextProvider.b()));
  }

  public static e_2<MineFieldAdapter> create(f_2<MineFieldAdapter> membersInjector, Provider<Context> contextProvider) {  
      return new MineFieldAdapterFactory(membersInjector, contextProvider);
  }
}
