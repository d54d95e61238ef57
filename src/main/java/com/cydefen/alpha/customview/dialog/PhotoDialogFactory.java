package com.cydefen.alpha.customview.dialog;

/**
 * Every b() or provide() call makes a new PhotoDialog; no instance is cached.
 */
public final class PhotoDialogFactory implements a.a.e_2<PhotoDialog> {
  private final a.f_2<PhotoDialog> membersInjector;

  @Override
  public PhotoDialog b() {
     return provide();
  }
  
  public PhotoDialogFactory(a.f_2<PhotoDialog> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public PhotoDialog provide() {  
    return a.a.j.a(membersInjector, new PhotoDialog());  
  }

  public static a.a.e_2<PhotoDialog> create(a.f_2<PhotoDialog> membersInjector) {  
      return new PhotoDialogFactory(membersInjector);  
  }
}
