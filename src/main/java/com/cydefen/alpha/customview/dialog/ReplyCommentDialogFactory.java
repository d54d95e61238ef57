/*
 * Provides ReplyCommentDialog instances by constructing one directly and running it through
 * MembersInjectors.injectMembers, which applies the stored members injector and returns the same
 * dialog. The static create() builds the factory, and the constructor checks the injector only
 * with an assert.
 */
package com.cydefen.alpha.customview.dialog;

/**
 * Each get() or provide() call builds a fresh ReplyCommentDialog, so callers never share an
 * instance.
 */
public final class ReplyCommentDialogFactory implements dagger.internal.Factory<ReplyCommentDialog> {
  private final dagger.MembersInjector<ReplyCommentDialog> membersInjector;

  @Override
  public ReplyCommentDialog get() {
     return provide();
  }
  
  public ReplyCommentDialogFactory(dagger.MembersInjector<ReplyCommentDialog> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public ReplyCommentDialog provide() {  
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new ReplyCommentDialog());  
  }

  public static dagger.internal.Factory<ReplyCommentDialog> create(dagger.MembersInjector<ReplyCommentDialog> membersInjector) {  
      return new ReplyCommentDialogFactory(membersInjector);  
  }
}
