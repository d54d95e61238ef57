package com.cydefen.alpha.customview.dialog;

public final class WithdrawSuccessDialogFactory implements a.a.e_2<WithdrawSuccessDialog> {
  private final a.f_2<WithdrawSuccessDialog> membersInjector;

  @Override
  public WithdrawSuccessDialog b() {
     return provide();
  }
  
  public WithdrawSuccessDialogFactory(a.f_2<WithdrawSuccessDialog> membersInjector) {  
    // Checked only when Java assertions are enabled; otherwise a null injector is stored and used
    // as is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public WithdrawSuccessDialog provide() {  
    return a.a.j.a(membersInjector, new WithdrawSuccessDialog());  
  }

  public static a.a.e_2<WithdrawSuccessDialog> create(a.f_2<WithdrawSuccessDialog> membersInjector) {  
      return new WithdrawSuccessDialogFactory(membersInjector);  
  }
}
