/*
 * Builds a MsgAdapter on each get call from a Context obtained at that moment, then applies the
 * members injector to it and returns the same object. The injector and the Context provider are
 * bound once, by the constructor or the static create, and reused for every call.
 */
package com.cydefen.alpha.modules.msg;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;

import javax.inject.Provider;

public final class MsgAdapterFactory implements Factory<MsgAdapter> {
  private final MembersInjector<MsgAdapter> msgAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  public MsgAdapterFactory(
      MembersInjector<MsgAdapter> msgAdapterMembersInjector,
      Provider<Context> contextProvider) {
    assert msgAdapterMembersInjector != null;
    this.msgAdapterMembersInjector = msgAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MsgAdapter get() {
    return MembersInjectors.injectMembers(
        msgAdapterMembersInjector, new MsgAdapter(contextProvider.get()));
  }

  public static Factory<MsgAdapter> create(
      MembersInjector<MsgAdapter> msgAdapterMembersInjector,
      Provider<Context> contextProvider) {
    return new MsgAdapterFactory(msgAdapterMembersInjector, contextProvider);
  }
}
