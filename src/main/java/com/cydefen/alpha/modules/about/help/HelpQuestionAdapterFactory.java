/*
 * Supplies HelpQuestionAdapter objects. Each get asks the Context provider for a context, builds
 * the adapter around it, and runs the members injector on it before returning it. It works like
 * the key adapter factory and differs only in the adapter type produced.
 */
package com.cydefen.alpha.modules.about.help;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;

import javax.inject.Provider;

public final class HelpQuestionAdapterFactory implements Factory<HelpQuestionAdapter> {
  private final MembersInjector<HelpQuestionAdapter> membersInjector;
  private final Provider<Context> contextProvider;

  public HelpQuestionAdapterFactory(MembersInjector<HelpQuestionAdapter> membersInjector, Provider<Context> contextProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public HelpQuestionAdapter get() {  
    // If the context provider throws, no adapter is built and the members injector never runs.
    return MembersInjectors.injectMembers(membersInjector, new HelpQuestionAdapter(contextProvider.get()));
  }

  public static Factory<HelpQuestionAdapter> create(MembersInjector<HelpQuestionAdapter> membersInjector, Provider<Context> contextProvider) {  
      return new HelpQuestionAdapterFactory(membersInjector, contextProvider);
  }

}
