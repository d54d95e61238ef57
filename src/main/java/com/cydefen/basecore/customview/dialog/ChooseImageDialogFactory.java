package com.cydefen.basecore.customview.dialog;

import a.a.e_2;
import a.a.j;
import a.f_2;

/**
 * Provider for ChooseImageDialog; b() delegates to get().
 */
public final class ChooseImageDialogFactory implements e_2 {
  private final f_2<ChooseImageDialog> membersInjector;

  public ChooseImageDialogFactory(f_2<ChooseImageDialog> membersInjector) {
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
  public ChooseImageDialog get() {
    return j.a(membersInjector, new ChooseImageDialog());
  }

  public static e_2<ChooseImageDialog> create(f_2<ChooseImageDialog> membersInjector) {
    return new ChooseImageDialogFactory(membersInjector);
  }
}
