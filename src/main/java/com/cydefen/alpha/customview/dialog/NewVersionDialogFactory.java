package com.cydefen.alpha.customview.dialog;

/**
 * Each b() or provide() call builds a fresh NewVersionDialog, so callers never share an instance.
 */
public final class NewVersionDialogFactory implements a.a.e_2<NewVersionDialog> {
  private final a.f_2<NewVersionDialog> membersInjector;

  @Override
  public NewVersionDialog b() {
     return provide();
  }
  
  public NewVersionDialogFactory(a.f_2<NewVersionDialog> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public NewVersionDialog provide() {  
    return a.a.j.a(membersInjector, new NewVersionDialog());  
  }

  public static a.a.e_2<NewVersionDialog> create(a.f_2<NewVersionDialog> membersInjector) {  
      return new NewVersionDialogFactory(membersInjector);  
  }
}
