package com.cydefen.alpha.customview.dialog;

/**
 * b() just forwards to provide(), which builds a new MinerAddDialog every time.
 */
public final class MinerAddDialogFactory implements a.a.e_2<MinerAddDialog> {
  private final a.f_2<MinerAddDialog> membersInjector;

  @Override
  public MinerAddDialog b() {
     return provide();
  }
  
  public MinerAddDialogFactory(a.f_2<MinerAddDialog> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public MinerAddDialog provide() {  
    return a.a.j.a(membersInjector, new MinerAddDialog());  
  }

  public static a.a.e_2<MinerAddDialog> create(a.f_2<MinerAddDialog> membersInjector) {  
      return new MinerAddDialogFactory(membersInjector);  
  }
}
