package com.cydefen.alpha.customview.dialog;

/**
 * Each b() or provide() call builds a fresh ChooseImageDialog, so callers never share an instance.
 */
public final class ChooseImageDialogFactory implements a.a.e_2<ChooseImageDialog> {
  private final a.f_2<ChooseImageDialog> membersInjector;

  @Override
  public ChooseImageDialog b() {
     return provide();
  }
  
  public ChooseImageDialogFactory(a.f_2<ChooseImageDialog> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public ChooseImageDialog provide() {  
    return a.a.j.a(membersInjector, new ChooseImageDialog());  
  }

  public static a.a.e_2<ChooseImageDialog> create(a.f_2<ChooseImageDialog> membersInjector) {  
      return new ChooseImageDialogFactory(membersInjector);  
  }
}
