/*
 * Supplies RedPacketDialog instances: provide() uses the no-argument constructor, then
 * MembersInjectors.injectMembers runs the stored members injector on the dialog and returns it.
 * create() is the static way to get the factory, and its null check relies on an assert.
 */
package com.cydefen.alpha.customview.dialog;

/**
 * get() just forwards to provide(), which builds a new RedPacketDialog every time.
 */
public final class RedPacketDialogFactory implements dagger.internal.Factory<RedPacketDialog> {
  private final dagger.MembersInjector<RedPacketDialog> membersInjector;

  @Override
  public RedPacketDialog get() {
     return provide();
  }
  
  public RedPacketDialogFactory(dagger.MembersInjector<RedPacketDialog> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public RedPacketDialog provide() {  
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new RedPacketDialog());  
  }

  public static dagger.internal.Factory<RedPacketDialog> create(dagger.MembersInjector<RedPacketDialog> membersInjector) {  
      return new RedPacketDialogFactory(membersInjector);  
  }
}
