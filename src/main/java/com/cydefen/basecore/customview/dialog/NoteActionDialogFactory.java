package com.cydefen.basecore.customview.dialog;

import a.a.e_2;
import a.a.j;
import a.f_2;

/**
 * Provider for NoteActionDialog; b() delegates to get().
 */
public final class NoteActionDialogFactory implements e_2 {
  private final f_2<NoteActionDialog> membersInjector;

  public NoteActionDialogFactory(f_2<NoteActionDialog> membersInjector) {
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
  public NoteActionDialog get() {
    return j.a(membersInjector, new NoteActionDialog());
  }

  public static e_2<NoteActionDialog> create(f_2<NoteActionDialog> membersInjector) {
    return new NoteActionDialogFactory(membersInjector);
  }
}
