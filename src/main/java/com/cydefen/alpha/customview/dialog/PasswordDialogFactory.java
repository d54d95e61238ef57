package com.cydefen.alpha.customview.dialog;

/**
 * Every b() or provide() call makes a new PasswordDialog; nothing is cached between calls.
 */
public final class PasswordDialogFactory implements a.a.e_2<PasswordDialog> {
  private final a.f_2<PasswordDialog> membersInjector;

  @Override
  public PasswordDialog b() {
     return provide();
  }
  
  public PasswordDialogFactory(a.f_2<PasswordDialog> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public PasswordDialog provide() {  
    return a.a.j.a(membersInjector, new PasswordDialog());  
  }

  public static a.a.e_2<PasswordDialog> create(a.f_2<PasswordDialog> membersInjector) {  
      return new PasswordDialogFactory(membersInjector);  
  }
}
