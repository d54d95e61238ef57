/*
 * Dagger factory that builds a NoteActionDialog with its empty constructor and runs the supplied
 * members injector on it before returning it. b() delegates to get(), and create wraps the
 * injector in a new factory.
 */
package com.cydefen.basecore.customview.dialog;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

public final class NoteActionDialogFactory implements Factory {
  private final MembersInjector<NoteActionDialog> membersInjector;

  public NoteActionDialogFactory(MembersInjector<NoteActionDialog> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public Object b() {
    return get();
  }

  public NoteActionDialog get() {
    return MembersInjectors.injectMembers(membersInjector, new NoteActionDialog());
  }

  public static Factory<NoteActionDialog> create(MembersInjector<NoteActionDialog> membersInjector) {
    return new NoteActionDialogFactory(membersInjector);
  }
}
