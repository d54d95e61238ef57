package com.cydefen.basecore.customview.dialog;

import a.a.e_2;
import a.a.j;
import a.f_2;

/**
 * Provider for AddressSelectorDialog; b() delegates to get().
 */
public final class AddressSelectorDialogFactory implements e_2 {
  private final f_2<AddressSelectorDialog> membersInjector;

  public AddressSelectorDialogFactory(f_2<AddressSelectorDialog> membersInjector) {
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
  public AddressSelectorDialog get() {
    return j.a(membersInjector, new AddressSelectorDialog());
  }

  public static e_2<AddressSelectorDialog> create(f_2<AddressSelectorDialog> membersInjector) {
    return new AddressSelectorDialogFactory(membersInjector);
  }
}
