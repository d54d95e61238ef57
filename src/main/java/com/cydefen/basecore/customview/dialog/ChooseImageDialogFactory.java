/*
 * Dagger factory that builds a ChooseImageDialog with its empty constructor and runs the supplied
 * members injector on it before returning it. b() delegates to get(), and create wraps the
 * injector in a new factory.
 */
package com.cydefen.basecore.customview.dialog;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

public final class ChooseImageDialogFactory implements Factory {
  private final MembersInjector<ChooseImageDialog> membersInjector;

  public ChooseImageDialogFactory(MembersInjector<ChooseImageDialog> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public Object b() {
    return get();
  }

  public ChooseImageDialog get() {
    return MembersInjectors.injectMembers(membersInjector, new ChooseImageDialog());
  }

  public static Factory<ChooseImageDialog> create(MembersInjector<ChooseImageDialog> membersInjector) {
    return new ChooseImageDialogFactory(membersInjector);
  }
}
