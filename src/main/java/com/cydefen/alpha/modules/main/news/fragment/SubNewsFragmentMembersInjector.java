/*
 * Fills a SubNewsFragment's presenter, adapter and dialog fields from three providers.
 * injectMembers delegates to injectSubNewsFragment, which rejects null and then assigns the fields
 * one by one.
 */
package com.cydefen.alpha.modules.main.news.fragment;

import com.cydefen.alpha.customview.dialog.PhotoDialog;

import javax.inject.Provider;

public final class SubNewsFragmentMembersInjector implements dagger.MembersInjector<SubNewsFragment> {
  private final Provider<NewsPresenter> presenterProvider;

  private final Provider<NewsAdapter> adapterProvider;

  private final Provider<PhotoDialog> dialogProvider;

  public SubNewsFragmentMembersInjector(
      Provider<NewsPresenter> presenterProvider,
      Provider<NewsAdapter> adapterProvider,
      Provider<PhotoDialog> dialogProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
  }

  public static dagger.MembersInjector<SubNewsFragment> create(
      Provider<NewsPresenter> presenterProvider,
      Provider<NewsAdapter> adapterProvider,
      Provider<PhotoDialog> dialogProvider) {
    return new SubNewsFragmentMembersInjector(presenterProvider, adapterProvider, dialogProvider);
  }

  @Override
  public void injectMembers(SubNewsFragment instance) {
    injectSubNewsFragment(instance);
  }

  /**
   * Each field gets whatever its provider returns at call time, so a second call can replace
   * earlier values. The fields are set in presenter, adapter, dialog order, and if a provider
   * throws, the fields already assigned keep their new values.
   */
  public void injectSubNewsFragment(SubNewsFragment instance) {
    // Checked explicitly, so a null instance fails even when asserts are off.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = presenterProvider.get();
    instance.mAdapter = adapterProvider.get();
    instance.mDialog = dialogProvider.get();
  }
}
