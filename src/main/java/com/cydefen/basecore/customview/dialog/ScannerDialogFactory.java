/*
 * Dagger factory that builds a ScannerDialog with its empty constructor and runs the supplied
 * members injector on it before returning it. b() delegates to get(), and create wraps the
 * injector.
 */
package com.cydefen.basecore.customview.dialog;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

public final class ScannerDialogFactory implements Factory {
  private final MembersInjector<ScannerDialog> membersInjector;

  public ScannerDialogFactory(MembersInjector<ScannerDialog> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public Object b() {
    return get();
  }

  public ScannerDialog get() {
    return MembersInjectors.injectMembers(membersInjector, new ScannerDialog());
  }

  public static Factory<ScannerDialog> create(MembersInjector<ScannerDialog> membersInjector) {
    return new ScannerDialogFactory(membersInjector);
  }
}
