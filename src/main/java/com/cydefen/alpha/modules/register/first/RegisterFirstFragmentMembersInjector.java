/*
 * Fills three fields of the first registration fragment (its presenter, the second registration
 * fragment and the spinner adapter), each from its own Dagger provider.
 */
package com.cydefen.alpha.modules.register.first;

import com.cydefen.alpha.modules.register.second.RegisterSecondFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterFirstFragmentMembersInjector
    implements MembersInjector<RegisterFirstFragment> {
  private final Provider<RegisterFirstPresenter> presenterProvider;

  private final Provider<RegisterSecondFragment> secondFragmentProvider;

  private final Provider<RegisterFirstFragment.CustomSpinnerAdapter> adapterProvider;

  /**
   * All three providers must be non-null, but the asserts check this only when assertions are
   * enabled.
   */
  public RegisterFirstFragmentMembersInjector(
      Provider<RegisterFirstPresenter> presenterProvider,
      Provider<RegisterSecondFragment> secondFragmentProvider,
      Provider<RegisterFirstFragment.CustomSpinnerAdapter> adapterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert secondFragmentProvider != null;
    this.secondFragmentProvider = secondFragmentProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<RegisterFirstFragment> create(
      Provider<RegisterFirstPresenter> presenterProvider,
      Provider<RegisterSecondFragment> secondFragmentProvider,
      Provider<RegisterFirstFragment.CustomSpinnerAdapter> adapterProvider) {
    return new RegisterFirstFragmentMembersInjector(
        presenterProvider, secondFragmentProvider, adapterProvider);
  }

  @Override
  public void injectMembers(RegisterFirstFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in the order presenter, second fragment, adapter; if one provider throws, the
    // fields before it stay assigned and the later ones are left untouched.
    instance.mPresenter = presenterProvider.get();
    // The second fragment is obtained through a provider, so its own factory and injector run
    // here, nested inside this injection.
    instance.mSecondFragment = secondFragmentProvider.get();
    instance.spinnerAdapter = adapterProvider.get();
  }
}
