/*
 * Populates a RedPacketDetailActivity with five collaborators: a presenter, a
 * RedPacketDetailAdapter, a CommentFragment, a RecordFragment and a MapChooseDialog. The activity
 * is not created here. The caller passes an existing instance to injectMembers, which forwards to
 * injectRedPacketDetailActivity. Each provider is stored at construction and queried only during
 * injection.
 */
package com.cydefen.alpha.modules.main.red_packet.detail;

import com.cydefen.alpha.customview.dialog.MapChooseDialog;
import com.cydefen.alpha.modules.main.red_packet.detail.comment.CommentFragment;
import com.cydefen.alpha.modules.main.red_packet.detail.record.RecordFragment;

import javax.inject.Provider;

public final class RedPacketDetailActivityMembersInjector
    implements dagger.MembersInjector<RedPacketDetailActivity> {
  private final Provider<RedPacketDetailPresenter> presenterProvider;

  private final Provider<RedPacketDetailAdapter> adapterProvider;

  private final Provider<CommentFragment> commentFragmentProvider;

  private final Provider<RecordFragment> recordFragmentProvider;

  private final Provider<MapChooseDialog> dialogProvider;

  public RedPacketDetailActivityMembersInjector(
      Provider<RedPacketDetailPresenter> presenterProvider,
      Provider<RedPacketDetailAdapter> adapterProvider,
      Provider<CommentFragment> commentFragmentProvider,
      Provider<RecordFragment> recordFragmentProvider,
      Provider<MapChooseDialog> dialogProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert commentFragmentProvider != null;
    this.commentFragmentProvider = commentFragmentProvider;
    assert recordFragmentProvider != null;
    this.recordFragmentProvider = recordFragmentProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
  }

  public static dagger.MembersInjector<RedPacketDetailActivity> create(
      Provider<RedPacketDetailPresenter> presenterProvider,
      Provider<RedPacketDetailAdapter> adapterProvider,
      Provider<CommentFragment> commentFragmentProvider,
      Provider<RecordFragment> recordFragmentProvider,
      Provider<MapChooseDialog> dialogProvider) {
    return new RedPacketDetailActivityMembersInjector(
        presenterProvider,
        adapterProvider,
        commentFragmentProvider,
        recordFragmentProvider,
        dialogProvider);
  }

  @Override
  public void injectMembers(RedPacketDetailActivity instance) {
    injectRedPacketDetailActivity(instance);
  }

  /**
   * The fields are filled in a fixed order, presenter first and dialog last, each from a new call
   * to its provider. If a provider throws, the fields before it already hold new values and the
   * rest keep what they had, so the activity can end up partly injected.
   */
  public void injectRedPacketDetailActivity(RedPacketDetailActivity instance) {
    // This explicit check fails fast on null even when assertions are disabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    // The RedPacketDetailAdapter is stored in the field named imageAdapter.
    instance.imageAdapter = adapterProvider.get();
    instance.commentFragment = commentFragmentProvider.get();
    instance.recordFragment = recordFragmentProvider.get();
    instance.mapChooseDialog = dialogProvider.get();
  }
}
