/*
 * Builds PhotoDialog objects for Dagger by constructing one and passing it through
 * MembersInjectors.injectMembers, which applies the stored members injector and returns the
 * dialog. The constructor checks the injector only with an assert, which is skipped unless
 * assertions are on.
 */
package com.cydefen.alpha.customview.dialog;

/**
 * Every get() or provide() call makes a new PhotoDialog; no instance is cached.
 */
public final class PhotoDialogFactory implements dagger.internal.Factory<PhotoDialog> {
  private final dagger.MembersInjector<PhotoDialog> membersInjector;

  @Override
  public PhotoDialog get() {
     return provide();
  }
  
  public PhotoDialogFactory(dagger.MembersInjector<PhotoDialog> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public PhotoDialog provide() {  
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new PhotoDialog());  
  }

  public static dagger.internal.Factory<PhotoDialog> create(dagger.MembersInjector<PhotoDialog> membersInjector) {  
      return new PhotoDialogFactory(membersInjector);  
  }
}
