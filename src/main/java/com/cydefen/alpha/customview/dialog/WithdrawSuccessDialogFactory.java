/*
 * Gives Dagger WithdrawSuccessDialog objects: provide() creates the dialog, then
 * MembersInjectors.injectMembers fills its injected fields with the stored members injector and
 * returns it. The injector's null check is an assert, so it is skipped unless assertions are
 * enabled.
 */
package com.cydefen.alpha.customview.dialog;

public final class WithdrawSuccessDialogFactory implements dagger.internal.Factory<WithdrawSuccessDialog> {
  private final dagger.MembersInjector<WithdrawSuccessDialog> membersInjector;

  @Override
  public WithdrawSuccessDialog get() {
     return provide();
  }
  
  public WithdrawSuccessDialogFactory(dagger.MembersInjector<WithdrawSuccessDialog> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public WithdrawSuccessDialog provide() {  
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new WithdrawSuccessDialog());  
  }

  public static dagger.internal.Factory<WithdrawSuccessDialog> create(dagger.MembersInjector<WithdrawSuccessDialog> membersInjector) {  
      return new WithdrawSuccessDialogFactory(membersInjector);  
  }
}
