package com.cydefen.alpha.customview.dialog;

public final class PasswordInputDialogFactory implements a.a.e_2<PasswordInputDialog> {
  private final a.f_2<PasswordInputDialog> membersInjector;

  @Override
  public PasswordInputDialog b() {
     return provide();
  }
  
  public PasswordInputDialogFactory(a.f_2<PasswordInputDialog> membersInjector) {  
    // Checked only when Java assertions are enabled; otherwise a null injector is stored as is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public PasswordInputDialog provide() {  
    return a.a.j.a(membersInjector, new PasswordInputDialog());  
  }

  public static a.a.e_2<PasswordInputDialog> create(a.f_2<PasswordInputDialog> membersInjector) {  
      return new PasswordInputDialogFactory(membersInjector);  
  }
}
