/*
 * Sets the first registration fragment on a registration activity through a Dagger provider, after
 * the activity already exists.
 */
package com.cydefen.alpha.modules.register;

import com.cydefen.alpha.modules.register.first.RegisterFirstFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivityMembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterFirstFragment> firstFragmentProvider;

  /**
   * The assert checks for a null provider only when assertions are enabled.
   */
  public RegisterActivityMembersInjector(Provider<RegisterFirstFragment> firstFragmentProvider) {
    assert firstFragmentProvider != null;
    this.firstFragmentProvider = firstFragmentProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<RegisterFirstFragment> firstFragmentProvider) {
    return new RegisterActivityMembersInjector(firstFragmentProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection pulls the fragment from the provider once, and a null activity is rejected
    // above with NullPointerException before the provider is touched.
    instance.firstFragment = firstFragmentProvider.get();
  }
}
