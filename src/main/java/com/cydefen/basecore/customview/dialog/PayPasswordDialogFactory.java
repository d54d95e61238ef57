package com.cydefen.basecore.customview.dialog;

import a.a.e_2;
import a.a.j;
import a.f_2;

/**
 * Provider for PayPasswordDialog; b() delegates to get().
 */
public final class PayPasswordDialogFactory implements e_2 {
  private final f_2<PayPasswordDialog> membersInjector;

  public PayPasswordDialogFactory(f_2<PayPasswordDialog> membersInjector) {
    // Only checked when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public Object b() {
    return get();
  }

  /**
   * Builds a new dialog on every call, so no instance is shared.
   */
  public PayPasswordDialog get() {
    return j.a(membersInjector, new PayPasswordDialog());
  }

  public static e_2<PayPasswordDialog> create(f_2<PayPasswordDialog> membersInjector) {
    return new PayPasswordDialogFactory(membersInjector);
  }
}
