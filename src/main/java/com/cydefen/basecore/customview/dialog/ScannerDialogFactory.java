package com.cydefen.basecore.customview.dialog;

import a.a.e_2;
import a.a.j;
import a.f_2;

/**
 * Provider for ScannerDialog; b() delegates to get().
 */
public final class ScannerDialogFactory implements e_2 {
  private final f_2<ScannerDialog> membersInjector;

  public ScannerDialogFactory(f_2<ScannerDialog> membersInjector) {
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
  public ScannerDialog get() {
    return j.a(membersInjector, new ScannerDialog());
  }

  public static e_2<ScannerDialog> create(f_2<ScannerDialog> membersInjector) {
    return new ScannerDialogFactory(membersInjector);
  }
}
