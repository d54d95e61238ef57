/*
 * Supplies NewVersionDialog instances to Dagger: provide() calls the no-argument constructor, then
 * MembersInjectors.injectMembers applies the stored members injector to the new dialog and returns
 * it. The constructor guards the injector with an assert, which only fires when assertions are
 * enabled.
 */
package com.cydefen.alpha.customview.dialog;

/**
 * Each get() or provide() call builds a fresh NewVersionDialog, so callers never share an instance.
 */
public final class NewVersionDialogFactory implements dagger.internal.Factory<NewVersionDialog> {
  private final dagger.MembersInjector<NewVersionDialog> membersInjector;

  @Override
  public NewVersionDialog get() {
     return provide();
  }
  
  public NewVersionDialogFactory(dagger.MembersInjector<NewVersionDialog> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public NewVersionDialog provide() {  
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new NewVersionDialog());  
  }

  public static dagger.internal.Factory<NewVersionDialog> create(dagger.MembersInjector<NewVersionDialog> membersInjector) {  
      return new NewVersionDialogFactory(membersInjector);  
  }
}
