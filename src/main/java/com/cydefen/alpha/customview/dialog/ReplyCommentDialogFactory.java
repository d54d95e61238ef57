package com.cydefen.alpha.customview.dialog;

/**
 * Each b() or provide() call builds a fresh ReplyCommentDialog, so callers never share an
 * instance.
 */
public final class ReplyCommentDialogFactory implements a.a.e_2<ReplyCommentDialog> {
  private final a.f_2<ReplyCommentDialog> membersInjector;

  @Override
  public ReplyCommentDialog b() {
     return provide();
  }
  
  public ReplyCommentDialogFactory(a.f_2<ReplyCommentDialog> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public ReplyCommentDialog provide() {  
    return a.a.j.a(membersInjector, new ReplyCommentDialog());  
  }

  public static a.a.e_2<ReplyCommentDialog> create(a.f_2<ReplyCommentDialog> membersInjector) {  
      return new ReplyCommentDialogFactory(membersInjector);  
  }
}
