/*
 * Supplies ChooseImageDialog instances to Dagger: provide() calls the no-argument constructor,
 * then MembersInjectors.injectMembers runs the stored members injector on the new dialog and
 * returns that same dialog. create() is the static way to build the factory, and the constructor's
 * null check is an assert that only fires when Java assertions are enabled.
 */
package com.cydefen.alpha.customview.dialog;

/**
 * Each get() or provide() call builds a fresh ChooseImageDialog, so callers never share an instance.
 */
public final class ChooseImageDialogFactory implements dagger.internal.Factory<ChooseImageDialog> {
  private final dagger.MembersInjector<ChooseImageDialog> membersInjector;

  @Override
  public ChooseImageDialog get() {
     return provide();
  }
  
  public ChooseImageDialogFactory(dagger.MembersInjector<ChooseImageDialog> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public ChooseImageDialog provide() {  
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new ChooseImageDialog());  
  }

  public static dagger.internal.Factory<ChooseImageDialog> create(dagger.MembersInjector<ChooseImageDialog> membersInjector) {  
      return new ChooseImageDialogFactory(membersInjector);  
  }
}
