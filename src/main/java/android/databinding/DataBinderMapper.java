/*
 * Translates between three kinds of data-binding keys: layout resource ids to generated binding
 * objects, layout tag strings to layout resource ids, and BR property indices to property names. A
 * tag such as "layout/activity_login_0" goes through getLayoutId to become
 * R.layout.activity_login. That id, passed with a root View to getDataBinder, selects the matching
 * generated class and calls its static bind(view, bindingComponent). A lookup that matches nothing
 * ends in a neutral value: null from getDataBinder and convertBrIdToString, and 0 from
 * getLayoutId. The only shared state is the static name array in InnerBrLookup, which no method
 * here writes to.
 */
package android.databinding;

import android.view.View;

/**
 * Package-private, so only code in android.databinding can create or call it. It has no instance
 * fields, and each method answers from its own switch or from the static array below.
 */
class DataBinderMapper {
  /**
   * As a static final int with a constant initializer, this is a compile-time constant, so code
   * that reads it gets the value inlined when compiled rather than loaded from this class at run
   * time.
   */
  final static int TARGET_MIN_SDK = 19;

  /**
   * Needs no setup: with no fields to fill, every instance gives the same answers, and its methods
   * can be called in any order.
   */
  public DataBinderMapper() {
  }

  /**
   * Chooses the binding class from layoutId alone; the view itself is not inspected, so the caller
   * must pass a view inflated from that layout for the generated bind method to work with it. Each
   * case returns at once, so no case falls through into the next. Example: R.layout.activity_login
   * builds a LoginBinding over the view together with the given component.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    switch(layoutId) {
      // Each case label must be a compile-time constant, so this switch compiles only where the
      // R.layout fields are final static values. Java rejects duplicate labels, so each layout id
      // can appear here only once. A layout from another package must still be matched through its
      // id in com.cydefen.alpha.R.layout.
      case  com.cydefen.alpha.R.layout.activity_about:
        return com.cydefen.alpha.databinding.ActivityAboutBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.activity_account_add:
        return com.cydefen.alpha.databinding.ActivityAccountAddBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.activity_account_list:
        return com.cydefen.alpha.databinding.ActivityAccountListBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.activity_area_list:
        return com.cydefen.alpha.databinding.ActivityAreaListBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.activity_auth:
        return com.cydefen.alpha.databinding.ActivityAuthBinding.bind(view, bindingComponent);
      // Here and in several later cases, the binding class name does not follow the layout name
      // (activity_balance gives BalanceBinding, activity_login gives LoginBinding). A search by
      // layout name alone will therefore miss some of the lines to change when a layout or its
      // binding class is renamed.
      case  com.cydefen.alpha.R.layout.activity_balance:
        return com.cydefen.alpha.databinding.BalanceBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.activity_bankcard_add:
        return com.cydefen.alpha.databinding.BankcardAddBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.activity_bill:
        return com.cydefen.alpha.databinding.BillBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.activity_bill_detail:
        return com.cydefen.alpha.databinding.BillDetailBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.activity_castellan:
        return com.cydefen.alpha.databinding.CastellanBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.activity_cloud_miner:
        return com.cydefen.alpha.databinding.ActivityCloudMinerBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.activity_convert:
        return com.cydefen.alpha.databinding.ActivityConvertBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.activity_forget_pwd:
        return com.cydefen.alpha.databinding.ActivityForgetPwdBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.activity_help:
        return com.cydefen.alpha.databinding.ActivityHelpBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.activity_invitation_code:
        return com.cydefen.alpha.databinding.ActivityInvitationCodeBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.activity_login:
        return com.cydefen.alpha.databinding.LoginBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.activity_main:
        return com.cydefen.alpha.databinding.MainBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.activity_mall:
        return com.cydefen.alpha.databinding.MallBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.activity_market:
        return com.cydefen.alpha.databinding.MarketBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.activity_miner:
        return com.cydefen.alpha.databinding.MinerBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.activity_mining_detail:
        return com.cydefen.alpha.databinding.ActivityMiningDetailBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.activity_msg:
        return com.cydefen.alpha.databinding.ActivityMsgBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.activity_no_title_web:
        return com.cydefen.alpha.databinding.ActivityNoTitleWebBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.activity_pay_result:
        return com.cydefen.alpha.databinding.ActivityPayResultBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.activity_pay_types:
        return com.cydefen.alpha.databinding.ActivityPayTypesBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.activity_personal_data:
        return com.cydefen.alpha.databinding.PersonalDataBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.activity_power:
        return com.cydefen.alpha.databinding.ActivityPowerBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.activity_qrcode:
        return com.cydefen.alpha.databinding.ActivityQrcodeBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.activity_range:
        return com.cydefen.alpha.databinding.ActivityRangeBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.activity_recv_address:
        return com.cydefen.alpha.databinding.ActivityRecvAddressBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.activity_recv_address_add:
        return com.cydefen.alpha.databinding.ActivityRecvAddressAddBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.activity_red_packet_detail:
        return com.cydefen.alpha.databinding.ActivityRedPacketDetailBinding.bind(view, bindingComponent);
      // The v2 layout binds with RedPacketDetailBinding, which has neither Activity nor V2 in its
      // name, while the layout just above binds with ActivityRedPacketDetailBinding. The two
      // classes are easy to swap when editing these lines.
      case  com.cydefen.alpha.R.layout.activity_red_packet_detail_v2:
        return com.cydefen.alpha.databinding.RedPacketDetailBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.activity_register:
        return com.cydefen.alpha.databinding.RegisterBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.activity_remit_add:
        return com.cydefen.alpha.databinding.RemitAddBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.activity_reset_login_pwd:
        return com.cydefen.alpha.databinding.ResetLoginPwdBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.activity_rp_publish:
        return com.cydefen.alpha.databinding.RpPublishBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.activity_scan:
        return com.cydefen.alpha.databinding.ActivityScanBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.activity_team:
        return com.cydefen.alpha.databinding.ActivityTeamBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.activity_transfer:
        return com.cydefen.alpha.databinding.ActivityTransferBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.activity_user_center:
        return com.cydefen.alpha.databinding.ActivityUserCenterBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.activity_user_info:
        return com.cydefen.alpha.databinding.ActivityUserInfoBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.activity_wallet_alpha:
        return com.cydefen.alpha.databinding.ActivityWalletAlphaBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.activity_web:
        return com.cydefen.alpha.databinding.ActivityWebBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.activity_withdraw:
        return com.cydefen.alpha.databinding.ActivityWithdrawBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.activity_wx_add:
        return com.cydefen.alpha.databinding.ActivityWxAddBinding.bind(view, bindingComponent);
      // This layout id comes from com.cydefen.alpha.R, but its binding class is in
      // com.cydefen.basecore.databinding. Changing the package of that class means changing this
      // line too; the same holds for the other basecore and com.drasarix cases below.
      case  com.cydefen.alpha.R.layout.dialog_address_selector:
        return com.cydefen.basecore.databinding.DialogAddressSelectorBinding.bind(view, bindingComponent);
      // dialog_choose_image and dialog_choose_img are distinct layouts with separate ids. The
      // first binds with DialogChooseImageBinding from the alpha package, and the second binds
      // with DialogChooseImgBinding from basecore.
      case  com.cydefen.alpha.R.layout.dialog_choose_image:
        return com.cydefen.alpha.databinding.DialogChooseImageBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.dialog_choose_img:
        return com.cydefen.basecore.databinding.DialogChooseImgBinding.bind(view, bindingComponent);
      // dialog_map_choose binds with MapChooseDialogBinding, whose words are in a different order
      // from the layout name.
      case  com.cydefen.alpha.R.layout.dialog_map_choose:
        return com.cydefen.alpha.databinding.MapChooseDialogBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.dialog_miner_add:
        return com.cydefen.alpha.databinding.DialogMinerAddBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.dialog_new_version:
        return com.cydefen.alpha.databinding.DialogNewVersionBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.dialog_note_action:
        return com.cydefen.basecore.databinding.DialogNoteActionBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.dialog_password:
        return com.cydefen.alpha.databinding.DialogPasswordBinding.bind(view, bindingComponent);
      // The layout dialog_password_input_dialog binds with DialogPasswordInputBinding, which drops
      // the trailing word of the layout name. dialog_password, just above, is a separate layout
      // with its own class.
      case  com.cydefen.alpha.R.layout.dialog_password_input_dialog:
        return com.cydefen.alpha.databinding.DialogPasswordInputBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.dialog_pay_password:
        return com.cydefen.basecore.databinding.DialogPayPasswordBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.dialog_pay_type:
        return com.cydefen.alpha.databinding.DialogPayTypeBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.dialog_red_packet:
        return com.cydefen.alpha.databinding.DialogRedPacketBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.dialog_reply:
        return com.cydefen.alpha.databinding.DialogReplyBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.dialog_scanner:
        return com.cydefen.basecore.databinding.DialogScannerBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.dialog_withdraw_success:
        return com.cydefen.alpha.databinding.DialogWithdrawSuccessBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.fragment_areas:
        return com.cydefen.alpha.databinding.FragmentAreasBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.fragment_bill:
        return com.cydefen.alpha.databinding.FragmentBillBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.fragment_comment:
        return com.cydefen.alpha.databinding.FragmentCommentBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.fragment_forget_pwd_first:
        return com.cydefen.alpha.databinding.FragmentForgetPwdFirstBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.fragment_forget_pwd_second:
        return com.cydefen.alpha.databinding.FragmentForgetPwdSecondBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.fragment_home:
        return com.cydefen.alpha.databinding.FragmentHomeBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.fragment_login_pwd:
        return com.cydefen.alpha.databinding.FragmentLoginPwdBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.fragment_login_sms:
        return com.cydefen.alpha.databinding.FragmentLoginSmsBinding.bind(view, bindingComponent);
      // The plain, v2 and v3 mine field fragments each have their own id and their own binding
      // class, so every version needs its own case here and its own key in getLayoutId.
      case  com.cydefen.alpha.R.layout.fragment_mine_field:
        return com.cydefen.alpha.databinding.FragmentMineFieldBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.fragment_mine_field_v2:
        return com.cydefen.alpha.databinding.FragmentMineFieldV2Binding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.fragment_mine_field_v3:
        return com.cydefen.alpha.databinding.FragmentMineFieldV3Binding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.fragment_miner_params:
        return com.cydefen.alpha.databinding.FragmentMinerParamsBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.fragment_news:
        return com.cydefen.alpha.databinding.FragmentNewsBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.fragment_news_v2:
        return com.cydefen.alpha.databinding.FragmentNewsV2Binding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.fragment_red_packet:
        return com.cydefen.alpha.databinding.FragmentRedPacketBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.fragment_register_first:
        return com.cydefen.alpha.databinding.FragmentRegisterFirstBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.fragment_register_second:
        return com.cydefen.alpha.databinding.FragmentRegisterSecondBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.fragment_wallet:
        return com.cydefen.alpha.databinding.FragmentWalletBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.fragment_wallet_v2:
        return com.cydefen.alpha.databinding.FragmentWalletV2Binding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.fragment_web:
        return com.cydefen.alpha.databinding.FragmentWebBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.item_account:
        return com.cydefen.alpha.databinding.ItemAccountBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.item_area:
        return com.cydefen.alpha.databinding.ItemAreaBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.item_article:
        return com.cydefen.alpha.databinding.ItemArticleBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.item_bill:
        return com.cydefen.alpha.databinding.ItemBillBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.item_comment:
        return com.cydefen.alpha.databinding.ItemCommentBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.item_help_key:
        return com.cydefen.alpha.databinding.ItemHelpKeyBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.item_help_question:
        return com.cydefen.alpha.databinding.ItemHelpQuestionBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.item_image:
        return com.cydefen.alpha.databinding.ItemImageBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.item_mall:
        return com.cydefen.alpha.databinding.ItemMallBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.item_market:
        return com.cydefen.alpha.databinding.ItemMarketBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.item_message:
        return com.cydefen.alpha.databinding.ItemMessageBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.item_mine_field:
        return com.cydefen.alpha.databinding.ItemMineFieldBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.item_miner_basic_params:
        return com.cydefen.alpha.databinding.ItemMinerBasicParamsBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.item_news:
        return com.cydefen.alpha.databinding.ItemNewsBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.item_news_video:
        return com.cydefen.alpha.databinding.ItemNewsVideoBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.item_poi_info:
        return com.cydefen.alpha.databinding.ItemPoiInfoBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.item_recv_address:
        return com.cydefen.alpha.databinding.ItemRecvAddressBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.item_red_packet_detail:
        return com.cydefen.alpha.databinding.ItemRedPacketDetailBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.item_single_type:
        return com.drasarix.recyclerview.adapter.databinding.ItemSingleTypeBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.item_spinner_country:
        return com.cydefen.alpha.databinding.ItemSpinnerCountryBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.item_team:
        return com.cydefen.alpha.databinding.ItemTeamBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.item_upload_img:
        return com.cydefen.alpha.databinding.ItemUploadImgBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.item_wallet:
        return com.cydefen.alpha.databinding.ItemWalletBinding.bind(view, bindingComponent);
      // The refresh and footer layouts bind with basecore classes whose names drop the layout_
      // prefix and reorder words, for example ClassicFooterBinding and
      // RefreshableRecyclerViewBinding.
      case  com.cydefen.alpha.R.layout.layout_classic_footer:
        return com.cydefen.basecore.databinding.ClassicFooterBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.layout_empty_mine_field:
        return com.cydefen.alpha.databinding.LayoutEmptyMineFieldBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.layout_refreshable_recyclerview:
        return com.cydefen.basecore.databinding.RefreshableRecyclerViewBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.layout_simple_load_more:
        return com.drasarix.recyclerview.adapter.databinding.LayoutSimpleLoadMoreBinding.bind(view, bindingComponent);
      case  com.cydefen.alpha.R.layout.layout_twitter_refresh_header_view:
        return com.cydefen.basecore.databinding.TwitterRefreshHeaderBinding.bind(view, bindingComponent);
      // The case label must keep the layout's spelling, pop_comfirm, because it names the R field.
      // The class name PopConfirmBinding is spelled independently of that.
      case  com.cydefen.alpha.R.layout.pop_comfirm:
        return com.cydefen.basecore.databinding.PopConfirmBinding.bind(view, bindingComponent);
    }
    // Reached when layoutId matches no case, including 0, which getLayoutId returns for unknown
    // tags. Android never assigns 0 as a resource id, so that value cannot collide with a real
    // layout.
    return null;
  }

  /**
   * Overload for a layout whose content is given as several root views. It returns null for every
   * input, so no binding is produced through this path whatever the layout id.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    return null;
  }

  /**
   * Maps a tag string of the form "layout/<layout name>_0" to that layout's resource id. This is
   * the same id that getDataBinder switches on, so the result can be passed straight to it.
   */
  int getLayoutId(String tag) {
    // Checked first because a switch on a null String throws NullPointerException in Java; a null
    // tag instead gets 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // A String switch compares by hashCode and then by equals, so only an exact, case-sensitive
    // match counts. "layout/activity_login_0" returns R.layout.activity_login, while
    // "layout/activity_login_1" or "Layout/activity_login_0" falls through to 0. The cases are
    // ordered differently from getDataBinder, and the order here has no effect on the result.
    switch(tag) {
      case "layout/activity_transfer_0":
        return  com.cydefen.alpha.R.layout.activity_transfer;
      case "layout/item_image_0":
        return  com.cydefen.alpha.R.layout.item_image;
      case "layout/fragment_register_first_0":
        return  com.cydefen.alpha.R.layout.fragment_register_first;
      case "layout/fragment_areas_0":
        return  com.cydefen.alpha.R.layout.fragment_areas;
      case "layout/activity_forget_pwd_0":
        return  com.cydefen.alpha.R.layout.activity_forget_pwd;
      // Tags for layouts whose binding classes live in basecore, such as this one,
      // dialog_pay_password and pop_comfirm, are listed like any other. Adding a layout means
      // adding both a key here and a case in getDataBinder. If the key exists without the case,
      // the tag resolves to an id for which getDataBinder returns null.
      case "layout/dialog_address_selector_0":
        return  com.cydefen.alpha.R.layout.dialog_address_selector;
      case "layout/fragment_miner_params_0":
        return  com.cydefen.alpha.R.layout.fragment_miner_params;
      case "layout/activity_withdraw_0":
        return  com.cydefen.alpha.R.layout.activity_withdraw;
      case "layout/layout_simple_load_more_0":
        return  com.cydefen.alpha.R.layout.layout_simple_load_more;
      case "layout/activity_cloud_miner_0":
        return  com.cydefen.alpha.R.layout.activity_cloud_miner;
      case "layout/fragment_forget_pwd_first_0":
        return  com.cydefen.alpha.R.layout.fragment_forget_pwd_first;
      case "layout/item_comment_0":
        return  com.cydefen.alpha.R.layout.item_comment;
      case "layout/activity_recv_address_0":
        return  com.cydefen.alpha.R.layout.activity_recv_address;
      case "layout/activity_wx_add_0":
        return  com.cydefen.alpha.R.layout.activity_wx_add;
      case "layout/activity_account_list_0":
        return  com.cydefen.alpha.R.layout.activity_account_list;
      case "layout/item_message_0":
        return  com.cydefen.alpha.R.layout.item_message;
      case "layout/item_area_0":
        return  com.cydefen.alpha.R.layout.item_area;
      case "layout/item_bill_0":
        return  com.cydefen.alpha.R.layout.item_bill;
      case "layout/activity_about_0":
        return  com.cydefen.alpha.R.layout.activity_about;
      case "layout/activity_personal_data_0":
        return  com.cydefen.alpha.R.layout.activity_personal_data;
      case "layout/item_help_question_0":
        return  com.cydefen.alpha.R.layout.item_help_question;
      case "layout/activity_msg_0":
        return  com.cydefen.alpha.R.layout.activity_msg;
      case "layout/activity_web_0":
        return  com.cydefen.alpha.R.layout.activity_web;
      case "layout/dialog_miner_add_0":
        return  com.cydefen.alpha.R.layout.dialog_miner_add;
      case "layout/item_recv_address_0":
        return  com.cydefen.alpha.R.layout.item_recv_address;
      case "layout/item_mall_0":
        return  com.cydefen.alpha.R.layout.item_mall;
      case "layout/item_news_0":
        return  com.cydefen.alpha.R.layout.item_news;
      case "layout/dialog_red_packet_0":
        return  com.cydefen.alpha.R.layout.dialog_red_packet;
      case "layout/fragment_bill_0":
        return  com.cydefen.alpha.R.layout.fragment_bill;
      case "layout/item_team_0":
        return  com.cydefen.alpha.R.layout.item_team;
      case "layout/activity_mining_detail_0":
        return  com.cydefen.alpha.R.layout.activity_mining_detail;
      case "layout/item_upload_img_0":
        return  com.cydefen.alpha.R.layout.item_upload_img;
      case "layout/activity_wallet_alpha_0":
        return  com.cydefen.alpha.R.layout.activity_wallet_alpha;
      case "layout/layout_refreshable_recyclerview_0":
        return  com.cydefen.alpha.R.layout.layout_refreshable_recyclerview;
      case "layout/fragment_home_0":
        return  com.cydefen.alpha.R.layout.fragment_home;
      case "layout/activity_bill_detail_0":
        return  com.cydefen.alpha.R.layout.activity_bill_detail;
      case "layout/fragment_news_v2_0":
        return  com.cydefen.alpha.R.layout.fragment_news_v2;
      case "layout/dialog_choose_img_0":
        return  com.cydefen.alpha.R.layout.dialog_choose_img;
      case "layout/fragment_red_packet_0":
        return  com.cydefen.alpha.R.layout.fragment_red_packet;
      case "layout/activity_power_0":
        return  com.cydefen.alpha.R.layout.activity_power;
      case "layout/fragment_news_0":
        return  com.cydefen.alpha.R.layout.fragment_news;
      case "layout/item_miner_basic_params_0":
        return  com.cydefen.alpha.R.layout.item_miner_basic_params;
      case "layout/activity_reset_login_pwd_0":
        return  com.cydefen.alpha.R.layout.activity_reset_login_pwd;
      case "layout/activity_red_packet_detail_0":
        return  com.cydefen.alpha.R.layout.activity_red_packet_detail;
      case "layout/activity_market_0":
        return  com.cydefen.alpha.R.layout.activity_market;
      // The key keeps the layout's own spelling, so a tag written with "confirm" would not match
      // and would give 0.
      case "layout/pop_comfirm_0":
        return  com.cydefen.alpha.R.layout.pop_comfirm;
      case "layout/fragment_web_0":
        return  com.cydefen.alpha.R.layout.fragment_web;
      // This key gives the alpha app's id for item_single_type, even though its binding class is
      // in com.drasarix.recyclerview.adapter.databinding. The same is true for
      // layout_simple_load_more above.
      case "layout/item_single_type_0":
        return  com.cydefen.alpha.R.layout.item_single_type;
      case "layout/item_news_video_0":
        return  com.cydefen.alpha.R.layout.item_news_video;
      case "layout/fragment_wallet_v2_0":
        return  com.cydefen.alpha.R.layout.fragment_wallet_v2;
      case "layout/activity_qrcode_0":
        return  com.cydefen.alpha.R.layout.activity_qrcode;
      case "layout/dialog_map_choose_0":
        return  com.cydefen.alpha.R.layout.dialog_map_choose;
      case "layout/activity_user_info_0":
        return  com.cydefen.alpha.R.layout.activity_user_info;
      case "layout/activity_no_title_web_0":
        return  com.cydefen.alpha.R.layout.activity_no_title_web;
      case "layout/item_poi_info_0":
        return  com.cydefen.alpha.R.layout.item_poi_info;
      case "layout/activity_login_0":
        return  com.cydefen.alpha.R.layout.activity_login;
      case "layout/activity_user_center_0":
        return  com.cydefen.alpha.R.layout.activity_user_center;
      case "layout/item_market_0":
        return  com.cydefen.alpha.R.layout.item_market;
      case "layout/item_wallet_0":
        return  com.cydefen.alpha.R.layout.item_wallet;
      case "layout/layout_twitter_refresh_header_view_0":
        return  com.cydefen.alpha.R.layout.layout_twitter_refresh_header_view;
      case "layout/dialog_new_version_0":
        return  com.cydefen.alpha.R.layout.dialog_new_version;
      // This tag resolves to an id separate from activity_red_packet_detail, and getDataBinder
      // then picks RedPacketDetailBinding for it, not the Activity-prefixed class.
      case "layout/activity_red_packet_detail_v2_0":
        return  com.cydefen.alpha.R.layout.activity_red_packet_detail_v2;
      case "layout/activity_bankcard_add_0":
        return  com.cydefen.alpha.R.layout.activity_bankcard_add;
      case "layout/activity_account_add_0":
        return  com.cydefen.alpha.R.layout.activity_account_add;
      case "layout/activity_auth_0":
        return  com.cydefen.alpha.R.layout.activity_auth;
      case "layout/activity_bill_0":
        return  com.cydefen.alpha.R.layout.activity_bill;
      case "layout/item_article_0":
        return  com.cydefen.alpha.R.layout.item_article;
      case "layout/activity_pay_result_0":
        return  com.cydefen.alpha.R.layout.activity_pay_result;
      case "layout/dialog_password_0":
        return  com.cydefen.alpha.R.layout.dialog_password;
      case "layout/activity_help_0":
        return  com.cydefen.alpha.R.layout.activity_help;
      case "layout/activity_remit_add_0":
        return  com.cydefen.alpha.R.layout.activity_remit_add;
      case "layout/activity_invitation_code_0":
        return  com.cydefen.alpha.R.layout.activity_invitation_code;
      case "layout/activity_range_0":
        return  com.cydefen.alpha.R.layout.activity_range;
      case "layout/activity_main_0":
        return  com.cydefen.alpha.R.layout.activity_main;
      case "layout/activity_mall_0":
        return  com.cydefen.alpha.R.layout.activity_mall;
      case "layout/item_red_packet_detail_0":
        return  com.cydefen.alpha.R.layout.item_red_packet_detail;
      case "layout/fragment_mine_field_v2_0":
        return  com.cydefen.alpha.R.layout.fragment_mine_field_v2;
      case "layout/fragment_mine_field_v3_0":
        return  com.cydefen.alpha.R.layout.fragment_mine_field_v3;
      case "layout/activity_miner_0":
        return  com.cydefen.alpha.R.layout.activity_miner;
      case "layout/activity_scan_0":
        return  com.cydefen.alpha.R.layout.activity_scan;
      case "layout/fragment_mine_field_0":
        return  com.cydefen.alpha.R.layout.fragment_mine_field;
      case "layout/activity_team_0":
        return  com.cydefen.alpha.R.layout.activity_team;
      case "layout/activity_pay_types_0":
        return  com.cydefen.alpha.R.layout.activity_pay_types;
      case "layout/item_help_key_0":
        return  com.cydefen.alpha.R.layout.item_help_key;
      case "layout/dialog_scanner_0":
        return  com.cydefen.alpha.R.layout.dialog_scanner;
      case "layout/item_mine_field_0":
        return  com.cydefen.alpha.R.layout.item_mine_field;
      case "layout/item_spinner_country_0":
        return  com.cydefen.alpha.R.layout.item_spinner_country;
      case "layout/dialog_password_input_dialog_0":
        return  com.cydefen.alpha.R.layout.dialog_password_input_dialog;
      case "layout/dialog_choose_image_0":
        return  com.cydefen.alpha.R.layout.dialog_choose_image;
      case "layout/dialog_pay_password_0":
        return  com.cydefen.alpha.R.layout.dialog_pay_password;
      case "layout/dialog_note_action_0":
        return  com.cydefen.alpha.R.layout.dialog_note_action;
      case "layout/activity_convert_0":
        return  com.cydefen.alpha.R.layout.activity_convert;
      case "layout/layout_classic_footer_0":
        return  com.cydefen.alpha.R.layout.layout_classic_footer;
      case "layout/dialog_reply_0":
        return  com.cydefen.alpha.R.layout.dialog_reply;
      case "layout/fragment_forget_pwd_second_0":
        return  com.cydefen.alpha.R.layout.fragment_forget_pwd_second;
      case "layout/dialog_pay_type_0":
        return  com.cydefen.alpha.R.layout.dialog_pay_type;
      case "layout/fragment_comment_0":
        return  com.cydefen.alpha.R.layout.fragment_comment;
      case "layout/fragment_register_second_0":
        return  com.cydefen.alpha.R.layout.fragment_register_second;
      case "layout/layout_empty_mine_field_0":
        return  com.cydefen.alpha.R.layout.layout_empty_mine_field;
      case "layout/activity_rp_publish_0":
        return  com.cydefen.alpha.R.layout.activity_rp_publish;
      case "layout/activity_balance_0":
        return  com.cydefen.alpha.R.layout.activity_balance;
      case "layout/dialog_withdraw_success_0":
        return  com.cydefen.alpha.R.layout.dialog_withdraw_success;
      case "layout/activity_recv_address_add_0":
        return  com.cydefen.alpha.R.layout.activity_recv_address_add;
      case "layout/activity_castellan_0":
        return  com.cydefen.alpha.R.layout.activity_castellan;
      case "layout/activity_area_list_0":
        return  com.cydefen.alpha.R.layout.activity_area_list;
      case "layout/activity_register_0":
        return  com.cydefen.alpha.R.layout.activity_register;
      case "layout/item_account_0":
        return  com.cydefen.alpha.R.layout.item_account;
      case "layout/fragment_login_pwd_0":
        return  com.cydefen.alpha.R.layout.fragment_login_pwd;
      case "layout/fragment_login_sms_0":
        return  com.cydefen.alpha.R.layout.fragment_login_sms;
      case "layout/fragment_wallet_0":
        return  com.cydefen.alpha.R.layout.fragment_wallet;
    }
    // Reached for any tag not listed above. Because 0 is not a valid resource id, getDataBinder
    // given this value returns null.
    return 0;
  }

  /**
   * Turns a BR property index into its name by reading InnerBrLookup.sKeys, where the array
   * position is the index. For example, 0 gives "_all", 6 gives "data" and 19 gives "viewModel".
   */
  String convertBrIdToString(int id) {
    // Both bounds are checked so that an out-of-range index returns null instead of throwing
    // ArrayIndexOutOfBoundsException. With 20 names, both -1 and 20 return null. The first
    // reference here also initializes InnerBrLookup, which builds the array.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Keeping the names in a nested class means the array is built only when the class is first
   * used. The JVM initializes it on first access to sKeys, not when DataBinderMapper loads.
   */
  private static class InnerBrLookup {
    /**
     * Position carries meaning: each name's index is the id that convertBrIdToString is asked
     * about, so inserting or removing a name shifts every later id. "_all" sits at index 0, and
     * the names after it are in alphabetical order.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"address"
      ,"coin1"
      ,"coin2"
      ,"coin3"
      ,"controller"
      ,"data"
      ,"dialog"
      ,"fragment"
      ,"item"
      ,"loginVisible"
      ,"miner"
      ,"nickName"
      ,"participant"
      ,"phone"
      ,"presenter"
      ,"redPacket"
      ,"user"
      ,"view"
      ,"viewModel"};
  }
}
