/*
 * Supplies MiningDetailPresenter objects to the injection graph. create() is the static entry
 * point that wires in the members injector and the repository provider, and b() delegates to
 * get(), so both return a newly built presenter.
 */
package com.cydefen.alpha.modules.main.mine_field.detail;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import com.cydefen.alpha.data.DataRepository;

import javax.inject.Provider;

/**
 * Constructs a MiningDetailPresenter from the DataRepository that appComponentProvider yields. The
 * presenter is then passed with membersInjector to injectMembers.
 */
public final class MiningDetailPresenterFactory implements Factory {
  private final MembersInjector<MiningDetailPresenter> membersInjector;

  private final Provider<DataRepository> appComponentProvider;

  public Object b() {
    return get();
  }

  public MiningDetailPresenterFactory(MembersInjector<MiningDetailPresenter> membersInjector, Provider<DataRepository> appComponentProvider) {  
    // These asserts are skipped unless assertions are enabled, so a null argument would instead
    // surface as a NullPointerException inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appComponentProvider != null;
    this.appComponentProvider = appComponentProvider;
  }

  public MiningDetailPresenter get() {  
    // appComponentProvider.get() runs once per call, before the constructor and before injection.
    return MembersInjectors.injectMembers(membersInjector, new MiningDetailPresenter(appComponentProvider.get()));
  }

  public static Factory<MiningDetailPresenter> create(MembersInjector<MiningDetailPresenter> membersInjector, Provider<DataRepository> appComponentProvider) {  
      return new MiningDetailPresenterFactory(membersInjector, appComponentProvider);
  }
}
