/*
 * Assigns the second registration fragment's presenter from a Dagger provider once the fragment
 * exists.
 */
package com.cydefen.alpha.modules.register.second;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterSecondFragmentMembersInjector
    implements MembersInjector<RegisterSecondFragment> {
  private final Provider<RegisterSecondPresenter> presenterProvider;

  /**
   * The assert guards against a null provider only when assertions are enabled.
   */
  public RegisterSecondFragmentMembersInjector(
      Provider<RegisterSecondPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterSecondFragment> create(
      Provider<RegisterSecondPresenter> presenterProvider) {
    return new RegisterSecondFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegisterSecondFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the presenter is set, and a null fragment is rejected first with NullPointerException,
    // so the provider is never called for it.
    instance.mPresenter = presenterProvider.get();
  }
}
