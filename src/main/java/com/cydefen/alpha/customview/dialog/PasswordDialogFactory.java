/*
 * Provides PasswordDialog objects by constructing one directly and running it through
 * MembersInjectors.injectMembers, which fills injected fields with the stored members injector and
 * returns the same dialog. create() is the static entry for building this factory, and its null
 * check is only an assert.
 */
package com.cydefen.alpha.customview.dialog;

/**
 * Every get() or provide() call makes a new PasswordDialog; nothing is cached between calls.
 */
public final class PasswordDialogFactory implements dagger.internal.Factory<PasswordDialog> {
  private final dagger.MembersInjector<PasswordDialog> membersInjector;

  @Override
  public PasswordDialog get() {
     return provide();
  }
  
  public PasswordDialogFactory(dagger.MembersInjector<PasswordDialog> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public PasswordDialog provide() {  
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new PasswordDialog());  
  }

  public static dagger.internal.Factory<PasswordDialog> create(dagger.MembersInjector<PasswordDialog> membersInjector) {  
      return new PasswordDialogFactory(membersInjector);  
  }
}
