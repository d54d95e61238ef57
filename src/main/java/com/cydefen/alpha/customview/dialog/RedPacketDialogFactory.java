package com.cydefen.alpha.customview.dialog;

/**
 * b() just forwards to provide(), which builds a new RedPacketDialog every time.
 */
public final class RedPacketDialogFactory implements a.a.e_2<RedPacketDialog> {
  private final a.f_2<RedPacketDialog> membersInjector;

  @Override
  public RedPacketDialog b() {
     return provide();
  }
  
  public RedPacketDialogFactory(a.f_2<RedPacketDialog> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public RedPacketDialog provide() {  
    return a.a.j.a(membersInjector, new RedPacketDialog());  
  }

  public static a.a.e_2<RedPacketDialog> create(a.f_2<RedPacketDialog> membersInjector) {  
      return new RedPacketDialogFactory(membersInjector);  
  }
}
