/*
 * Gives Dagger MapChooseDialog instances by constructing one with the no-argument constructor and
 * passing it through MembersInjectors.injectMembers, which applies the stored members injector and
 * returns the dialog. The injector is checked only by an assert, which has no effect unless
 * assertions are enabled.
 */
package com.cydefen.alpha.customview.dialog;

/**
 * Every get() or provide() call makes a new MapChooseDialog; nothing is cached between calls.
 */
public final class MapChooseDialogFactory implements dagger.internal.Factory<MapChooseDialog> {
  private final dagger.MembersInjector<MapChooseDialog> membersInjector;

  @Override
  public MapChooseDialog get() {
     return provide();
  }
  
  public MapChooseDialogFactory(dagger.MembersInjector<MapChooseDialog> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public MapChooseDialog provide() {  
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new MapChooseDialog());  
  }

  public static dagger.internal.Factory<MapChooseDialog> create(dagger.MembersInjector<MapChooseDialog> membersInjector) {  
      return new MapChooseDialogFactory(membersInjector);  
  }
}
