/*
 * Dagger factory that builds an AddressSelectorDialog with its empty constructor and runs the
 * supplied members injector on it before returning it. b() just delegates to get(), and create
 * wraps the injector in a new factory.
 */
package com.cydefen.basecore.customview.dialog;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

public final class AddressSelectorDialogFactory implements Factory {
  private final MembersInjector<AddressSelectorDialog> membersInjector;

  public AddressSelectorDialogFactory(MembersInjector<AddressSelectorDialog> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public Object b() {
    return get();
  }

  public AddressSelectorDialog get() {
    return MembersInjectors.injectMembers(membersInjector, new AddressSelectorDialog());
  }

  public static Factory<AddressSelectorDialog> create(MembersInjector<AddressSelectorDialog> membersInjector) {
    return new AddressSelectorDialogFactory(membersInjector);
  }
}
