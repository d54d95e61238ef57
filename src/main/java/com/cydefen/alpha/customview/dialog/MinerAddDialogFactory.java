/*
 * Builds MinerAddDialog objects for Dagger: provide() creates the dialog directly, then hands it
 * to MembersInjectors.injectMembers so the stored members injector fills its injected fields
 * before it is returned. The static create() wraps the constructor, whose null check relies on an
 * assert.
 */
package com.cydefen.alpha.customview.dialog;

/**
 * get() just forwards to provide(), which builds a new MinerAddDialog every time.
 */
public final class MinerAddDialogFactory implements dagger.internal.Factory<MinerAddDialog> {
  private final dagger.MembersInjector<MinerAddDialog> membersInjector;

  @Override
  public MinerAddDialog get() {
     return provide();
  }
  
  public MinerAddDialogFactory(dagger.MembersInjector<MinerAddDialog> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public MinerAddDialog provide() {  
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new MinerAddDialog());  
  }

  public static dagger.internal.Factory<MinerAddDialog> create(dagger.MembersInjector<MinerAddDialog> membersInjector) {  
      return new MinerAddDialogFactory(membersInjector);  
  }
}
