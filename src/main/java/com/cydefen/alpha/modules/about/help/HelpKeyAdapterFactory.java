/*
 * Supplies HelpKeyAdapter objects. Each get takes a Context from its provider, constructs the
 * adapter with it, and hands the new adapter to the held members injector before returning it. The
 * Context is fetched on every get call rather than stored by the factory.
 */
package com.cydefen.alpha.modules.about.help;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;

import javax.inject.Provider;

public final class HelpKeyAdapterFactory implements Factory<HelpKeyAdapter> {
  private final MembersInjector<HelpKeyAdapter> membersInjector;
  private final Provider<Context> contextProvider;

  public HelpKeyAdapterFactory(MembersInjector<HelpKeyAdapter> membersInjector, Provider<Context> contextProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public HelpKeyAdapter get() {  
    // Constructor injection of the Context comes first, and the members injector then works on the
    // finished object.
    return MembersInjectors.injectMembers(membersInjector, new HelpKeyAdapter(contextProvider.get()));
  }

  public static Factory<HelpKeyAdapter> create(MembersInjector<HelpKeyAdapter> membersInjector, Provider<Context> contextProvider) {  
      return new HelpKeyAdapterFactory(membersInjector, contextProvider);
  }

}
