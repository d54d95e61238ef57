/*
 * Dagger factory that builds a PayPasswordDialog with its empty constructor and runs the supplied
 * members injector on it before returning it. b() delegates to get(), and create wraps the
 * injector in a new factory.
 */
package com.cydefen.basecore.customview.dialog;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

public final class PayPasswordDialogFactory implements Factory {
  private final MembersInjector<PayPasswordDialog> membersInjector;

  public PayPasswordDialogFactory(MembersInjector<PayPasswordDialog> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public Object b() {
    return get();
  }

  public PayPasswordDialog get() {
    return MembersInjectors.injectMembers(membersInjector, new PayPasswordDialog());
  }

  public static Factory<PayPasswordDialog> create(MembersInjector<PayPasswordDialog> membersInjector) {
    return new PayPasswordDialogFactory(membersInjector);
  }
}
