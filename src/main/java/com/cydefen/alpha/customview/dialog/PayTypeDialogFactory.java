/*
 * Gives Dagger PayTypeDialog instances: the dialog is constructed directly and then handed to
 * MembersInjectors.injectMembers, so the stored members injector fills its fields before it is
 * returned. The static create() wraps the constructor, whose null check is an assert.
 */
package com.cydefen.alpha.customview.dialog;

/**
 * get() just forwards to provide(), which builds a new PayTypeDialog every time.
 */
public final class PayTypeDialogFactory implements dagger.internal.Factory<PayTypeDialog> {
  private final dagger.MembersInjector<PayTypeDialog> membersInjector;

  @Override
  public PayTypeDialog get() {
     return provide();
  }
  
  public PayTypeDialogFactory(dagger.MembersInjector<PayTypeDialog> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public PayTypeDialog provide() {  
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new PayTypeDialog());  
  }

  public static dagger.internal.Factory<PayTypeDialog> create(dagger.MembersInjector<PayTypeDialog> membersInjector) {  
      return new PayTypeDialogFactory(membersInjector);  
  }
}
