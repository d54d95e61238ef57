package com.cydefen.alpha.customview.dialog;

/**
 * b() just forwards to provide(), which builds a new PayTypeDialog every time.
 */
public final class PayTypeDialogFactory implements a.a.e_2<PayTypeDialog> {
  private final a.f_2<PayTypeDialog> membersInjector;

  @Override
  public PayTypeDialog b() {
     return provide();
  }
  
  public PayTypeDialogFactory(a.f_2<PayTypeDialog> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public PayTypeDialog provide() {  
    return a.a.j.a(membersInjector, new PayTypeDialog());  
  }

  public static a.a.e_2<PayTypeDialog> create(a.f_2<PayTypeDialog> membersInjector) {  
      return new PayTypeDialogFactory(membersInjector);  
  }
}
