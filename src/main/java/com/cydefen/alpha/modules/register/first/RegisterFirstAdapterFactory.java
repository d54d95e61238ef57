/*
 * Supplies the spinner adapter nested in the first registration fragment: each get() takes a
 * Context from its provider, constructs the adapter with it, then lets the members injector fill
 * any injected fields before the adapter is returned.
 */
package com.cydefen.alpha.modules.register.first;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegisterFirstAdapterFactory
    implements Factory<RegisterFirstFragment.CustomSpinnerAdapter> {
  private final MembersInjector<RegisterFirstFragment.CustomSpinnerAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public RegisterFirstAdapterFactory(
      MembersInjector<RegisterFirstFragment.CustomSpinnerAdapter> membersInjector,
      Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RegisterFirstFragment.CustomSpinnerAdapter get() {
    // The Context comes from whatever the graph binds for Context, so the adapter's context
    // lifetime follows that binding, not this factory.
    return MembersInjectors.injectMembers(
        membersInjector, new RegisterFirstFragment.CustomSpinnerAdapter(contextProvider.get()));
  }

  public static Factory<RegisterFirstFragment.CustomSpinnerAdapter> create(
      MembersInjector<RegisterFirstFragment.CustomSpinnerAdapter> membersInjector,
      Provider<Context> contextProvider) {
    return new RegisterFirstAdapterFactory(membersInjector, contextProvider);
  }
}
