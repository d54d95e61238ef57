/*
 * Fills the two injectable fields of an existing CommentFragment, mPresenter and mAdapter, from
 * the providers kept at construction; create() is only a static wrapper around the constructor.
 */
package com.cydefen.alpha.modules.main.red_packet.detail.comment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentFragmentMembersInjector implements MembersInjector<CommentFragment> {
  private final Provider<CommentPresenter> presenterProvider;

  private final Provider<CommentAdapter> adapterProvider;

  public CommentFragmentMembersInjector(
      Provider<CommentPresenter> presenterProvider, Provider<CommentAdapter> adapterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CommentFragment> create(
      Provider<CommentPresenter> presenterProvider, Provider<CommentAdapter> adapterProvider) {
    return new CommentFragmentMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CommentFragment instance) {
    // A null target fails fast with a NullPointerException before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is fetched before the adapter, and the providers are asked again on every
    // call, so whether instances are shared depends on them.
    instance.mPresenter = presenterProvider.get();
    instance.mAdapter = adapterProvider.get();
  }
}
