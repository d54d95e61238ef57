/*
 * Creates a PasswordInputDialog on every get() or provide() call, builds it with the no-argument
 * constructor and returns it after MembersInjectors.injectMembers has applied the stored members
 * injector. The injector's null check is an assert and only runs with assertions enabled.
 */
package com.cydefen.alpha.customview.dialog;

public final class PasswordInputDialogFactory implements dagger.internal.Factory<PasswordInputDialog> {
  private final dagger.MembersInjector<PasswordInputDialog> membersInjector;

  @Override
  public PasswordInputDialog get() {
     return provide();
  }
  
  public PasswordInputDialogFactory(dagger.MembersInjector<PasswordInputDialog> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public PasswordInputDialog provide() {  
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new PasswordInputDialog());  
  }

  public static dagger.internal.Factory<PasswordInputDialog> create(dagger.MembersInjector<PasswordInputDialog> membersInjector) {  
      return new PasswordInputDialogFactory(membersInjector);  
  }
}
