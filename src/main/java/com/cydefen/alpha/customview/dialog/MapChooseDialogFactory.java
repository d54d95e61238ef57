package com.cydefen.alpha.customview.dialog;

/**
 * Every b() or provide() call makes a new MapChooseDialog; nothing is cached between calls.
 */
public final class MapChooseDialogFactory implements a.a.e_2<MapChooseDialog> {
  private final a.f_2<MapChooseDialog> membersInjector;

  @Override
  public MapChooseDialog b() {
     return provide();
  }
  
  public MapChooseDialogFactory(a.f_2<MapChooseDialog> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public MapChooseDialog provide() {  
    return a.a.j.a(membersInjector, new MapChooseDialog());  
  }

  public static a.a.e_2<MapChooseDialog> create(a.f_2<MapChooseDialog> membersInjector) {  
      return new MapChooseDialogFactory(membersInjector);  
  }
}
