/*
 * Supplies AccountListAdapter objects. Each get takes a Context from its provider, builds the
 * adapter with it, and runs the held members injector on that adapter before returning it. The
 * static create method builds the same factory as the constructor.
 */
package com.cydefen.alpha.modules.account.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;

import javax.inject.Provider;

public final class AccountListAdapterFactory implements Factory<AccountListAdapter> {
  private final MembersInjector<AccountListAdapter> membersInjector;
  private final Provider<Context> contextProvider;

  public AccountListAdapterFactory(MembersInjector<AccountListAdapter> membersInjector, Provider<Context> contextProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountListAdapter get() {  
    // Context lookup, construction and member injection happen in that order on every call.
    return MembersInjectors.injectMembers(membersInjector, new AccountListAdapter(contextProvider.get()));
  }

  public static Factory<AccountListAdapter> create(MembersInjector<AccountListAdapter> membersInjector, Provider<Context> contextProvider) {  
      return new AccountListAdapterFactory(membersInjector, contextProvider);
  }

}
