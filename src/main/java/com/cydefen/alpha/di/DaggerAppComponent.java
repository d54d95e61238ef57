package com.cydefen.alpha.di;

import android.content.Context;
import android.content.res.Resources;

import com.cydefen.alpha.data.RepositoryFactory;
import com.cydefen.alpha.di.module.ActivityModule;
import com.cydefen.alpha.di.module.ApiServiceFactory;
import com.cydefen.alpha.di.module.BaseUrlFactory;
import com.cydefen.alpha.di.module.CacheRepositoryFactory;
import com.cydefen.alpha.di.module.ContextServiceFactory;
import com.cydefen.alpha.di.module.HttpLoggerFactory;
import com.cydefen.alpha.di.module.LocalDataInterceptorFactory;
import com.cydefen.alpha.di.module.NetworkModule;
import com.cydefen.alpha.di.module.OkHttpClientFactory;
import com.cydefen.alpha.di.module.RetrofitFactory;
import com.cydefen.alpha.customview.dialog.ChooseImageDialog;
import com.cydefen.alpha.customview.dialog.ChooseImageDialog_Factory;
import com.cydefen.alpha.customview.dialog.MapChooseDialog;
import com.cydefen.alpha.customview.dialog.MapChooseDialog_Factory;
import com.cydefen.alpha.customview.dialog.MinerAddDialog;
import com.cydefen.alpha.customview.dialog.MinerAddDialog_Factory;
import com.cydefen.alpha.customview.dialog.NewVersionDialog;
import com.cydefen.alpha.customview.dialog.NewVersionDialog_Factory;
import com.cydefen.alpha.customview.dialog.PasswordDialog;
import com.cydefen.alpha.customview.dialog.PasswordDialog_Factory;
import com.cydefen.alpha.customview.dialog.PasswordInputDialog;
import com.cydefen.alpha.customview.dialog.PasswordInputDialog_Factory;
import com.cydefen.alpha.customview.dialog.PayTypeDialog;
import com.cydefen.alpha.customview.dialog.PayTypeDialog_Factory;
import com.cydefen.alpha.customview.dialog.PhotoDialog;
import com.cydefen.alpha.customview.dialog.PhotoDialog_Factory;
import com.cydefen.alpha.customview.dialog.RedPacketDialog;
import com.cydefen.alpha.customview.dialog.RedPacketDialog_Factory;
import com.cydefen.alpha.customview.dialog.WithdrawSuccessDialog;
import com.cydefen.alpha.customview.dialog.WithdrawSuccessDialog_Factory;
import com.cydefen.alpha.modules.about.AboutActivity;
import com.cydefen.alpha.modules.about.AboutActivity_MembersInjector;
import com.cydefen.alpha.modules.about.AboutPresenter_Factory;
import com.cydefen.alpha.modules.about.help.HelpActivity;
import com.cydefen.alpha.modules.about.help.HelpActivity_MembersInjector;
import com.cydefen.alpha.modules.about.help.HelpKeyAdapter;
import com.cydefen.alpha.modules.about.help.HelpKeyAdapter_Factory;
import com.cydefen.alpha.modules.about.help.HelpPresenter_Factory;
import com.cydefen.alpha.modules.about.help.HelpQuestionAdapter;
import com.cydefen.alpha.modules.about.help.HelpQuestionAdapter_Factory;
import com.cydefen.alpha.modules.account.add.AccountAddActivity;
import com.cydefen.alpha.modules.account.add.AccountAddActivity_MembersInjector;
import com.cydefen.alpha.modules.account.add.AccountAddPresenter_Factory;
import com.cydefen.alpha.modules.account.bankcard.add.BankcardAddActivity;
import com.cydefen.alpha.modules.account.bankcard.add.BankcardAddActivity_MembersInjector;
import com.cydefen.alpha.modules.account.bankcard.add.BankcardAddPresenter_Factory;
import com.cydefen.alpha.modules.account.list.AccountListActivity;
import com.cydefen.alpha.modules.account.list.AccountListActivity_MembersInjector;
import com.cydefen.alpha.modules.account.list.AccountListAdapter;
import com.cydefen.alpha.modules.account.list.AccountListAdapter_Factory;
import com.cydefen.alpha.modules.account.list.AccountListPresenter_Factory;
import com.cydefen.alpha.modules.account.remit.add.RemitAddActivity;
import com.cydefen.alpha.modules.account.remit.add.RemitAddActivity_MembersInjector;
import com.cydefen.alpha.modules.account.remit.add.RemitAddPresenter_Factory;
import com.cydefen.alpha.modules.account.types.PayTypesActivity;
import com.cydefen.alpha.modules.account.types.PayTypesActivity_MembersInjector;
import com.cydefen.alpha.modules.account.types.PayTypesPresenter_Factory;
import com.cydefen.alpha.modules.account.wx.add.WxAddActivity;
import com.cydefen.alpha.modules.account.wx.add.WxAddActivity_MembersInjector;
import com.cydefen.alpha.modules.account.wx.add.WxAddPresenter_Factory;
import com.cydefen.alpha.modules.auth.AuthActivity;
import com.cydefen.alpha.modules.auth.AuthActivity_MembersInjector;
import com.cydefen.alpha.modules.auth.AuthPresenter_Factory;
import com.cydefen.alpha.modules.balance.BalanceActivity;
import com.cydefen.alpha.modules.balance.BalanceActivity_MembersInjector;
import com.cydefen.alpha.modules.balance.BalancePresenter_Factory;
import com.cydefen.alpha.modules.castellan.CastellanActivity;
import com.cydefen.alpha.modules.castellan.CastellanActivity_MembersInjector;
import com.cydefen.alpha.modules.castellan.CastellanPresenter_Factory;
import com.cydefen.alpha.modules.forget_pwd.ForgetPwdActivity;
import com.cydefen.alpha.modules.forget_pwd.ForgetPwdActivity_MembersInjector;
import com.cydefen.alpha.modules.forget_pwd.first.ForgetPwdFirstFragment;
import com.cydefen.alpha.modules.forget_pwd.first.ForgetPwdFirstFragment_Factory;
import com.cydefen.alpha.modules.forget_pwd.first.ForgetPwdFirstFragment_MembersInjector;
import com.cydefen.alpha.modules.forget_pwd.first.ForgetPwdFirstPresenter_Factory;
import com.cydefen.alpha.modules.forget_pwd.second.ForgetPwdSecondFragment;
import com.cydefen.alpha.modules.forget_pwd.second.ForgetPwdSecondFragment_Factory;
import com.cydefen.alpha.modules.forget_pwd.second.ForgetPwdSecondFragment_MembersInjector;
import com.cydefen.alpha.modules.forget_pwd.second.ForgetPwdSecondPresenter_Factory;
import com.cydefen.alpha.modules.invitation.code.InvitationCodeActivity;
import com.cydefen.alpha.modules.login.LoginActivity;
import com.cydefen.alpha.modules.login.LoginActivity_MembersInjector;
import com.cydefen.alpha.modules.login.password.LoginByPasswordFragment;
import com.cydefen.alpha.modules.login.password.LoginByPasswordFragment_Factory;
import com.cydefen.alpha.modules.login.password.LoginByPasswordFragment_MembersInjector;
import com.cydefen.alpha.modules.login.password.LoginByPasswordPresenter_Factory;
import com.cydefen.alpha.modules.login.sms.LoginBySmsFragment;
import com.cydefen.alpha.modules.login.sms.LoginBySmsFragment_Factory;
import com.cydefen.alpha.modules.login.sms.LoginBySmsFragment_MembersInjector;
import com.cydefen.alpha.modules.login.sms.LoginBySmsPresenter_Factory;
import com.cydefen.alpha.modules.main.MainActivity;
import com.cydefen.alpha.modules.main.MainActivity_MembersInjector;
import com.cydefen.alpha.modules.main.MainPresenter_Factory;
import com.cydefen.alpha.modules.main.mine_field.detail.MiningDetailActivity;
import com.cydefen.alpha.modules.main.mine_field.detail.MiningDetailActivity_MembersInjector;
import com.cydefen.alpha.modules.main.mine_field.detail.MiningDetailPresenter_Factory;
import com.cydefen.alpha.modules.main.mine_field.v2.MineFieldFragment;
import com.cydefen.alpha.modules.main.mine_field.v2.MineFieldFragment_Factory;
import com.cydefen.alpha.modules.main.mine_field.v2.MineFieldFragment_MembersInjector;
import com.cydefen.alpha.modules.main.mine_field.v2.MineFieldV2Presenter_Factory;
import com.cydefen.alpha.modules.main.news.NewsFragment;
import com.cydefen.alpha.modules.main.news.NewsFragment_Factory;
import com.cydefen.alpha.modules.main.news.NewsFragment_MembersInjector;
import com.cydefen.alpha.modules.main.news.NewsPresenter_Factory;
import com.cydefen.alpha.modules.main.news.fragment.NewsAdapter;
import com.cydefen.alpha.modules.main.news.fragment.NewsAdapter_Factory;
import com.cydefen.alpha.modules.main.news.fragment.SubNewsFragment;
import com.cydefen.alpha.modules.main.news.fragment.SubNewsFragment_Factory;
import com.cydefen.alpha.modules.main.news.fragment.SubNewsFragment_MembersInjector;
import com.cydefen.alpha.modules.main.news.fragment.SubNewsPresenter_Factory;
import com.cydefen.alpha.modules.main.red_packet.RedPacketFragment;
import com.cydefen.alpha.modules.main.red_packet.RedPacketFragment_Factory;
import com.cydefen.alpha.modules.main.red_packet.RedPacketFragment_MembersInjector;
import com.cydefen.alpha.modules.main.red_packet.RedPacketPresenter_Factory;
import com.cydefen.alpha.modules.main.red_packet.RedPacketPresenter_MembersInjector;
import com.cydefen.alpha.modules.main.red_packet.detail.ParticipantAdapter;
import com.cydefen.alpha.modules.main.red_packet.detail.ParticipantAdapter_Factory;
import com.cydefen.alpha.modules.main.red_packet.detail.RedPacketDetailActivity;
import com.cydefen.alpha.modules.main.red_packet.detail.RedPacketDetailActivity_MembersInjector;
import com.cydefen.alpha.modules.main.red_packet.detail.RedPacketDetailAdapter;
import com.cydefen.alpha.modules.main.red_packet.detail.RedPacketDetailAdapter_Factory;
import com.cydefen.alpha.modules.main.red_packet.detail.RedPacketDetailPresenter_Factory;
import com.cydefen.alpha.modules.main.red_packet.detail.RedPacketImageAdapter;
import com.cydefen.alpha.modules.main.red_packet.detail.RedPacketImageAdapter_Factory;
import com.cydefen.alpha.modules.main.red_packet.detail.comment.CommentAdapter;
import com.cydefen.alpha.modules.main.red_packet.detail.comment.CommentAdapter_Factory;
import com.cydefen.alpha.modules.main.red_packet.detail.comment.CommentFragment;
import com.cydefen.alpha.modules.main.red_packet.detail.comment.CommentFragment_Factory;
import com.cydefen.alpha.modules.main.red_packet.detail.comment.CommentFragment_MembersInjector;
import com.cydefen.alpha.modules.main.red_packet.detail.comment.CommentPresenter_Factory;
import com.cydefen.alpha.modules.main.red_packet.detail.record.RecordFragment;
import com.cydefen.alpha.modules.main.red_packet.detail.record.RecordFragment_Factory;
import com.cydefen.alpha.modules.main.red_packet.detail.record.RecordFragment_MembersInjector;
import com.cydefen.alpha.modules.main.red_packet.publish.RPPublishActivity;
import com.cydefen.alpha.modules.main.red_packet.publish.RPPublishActivity_MembersInjector;
import com.cydefen.alpha.modules.main.red_packet.publish.RPPublishAdapter;
import com.cydefen.alpha.modules.main.red_packet.publish.RPPublishAdapter_Factory;
import com.cydefen.alpha.modules.main.red_packet.publish.RPPublishPresenter_Factory;
import com.cydefen.alpha.modules.main.red_packet.publish.range.RangeActivity;
import com.cydefen.alpha.modules.main.red_packet.publish.range.RangeActivity_MembersInjector;
import com.cydefen.alpha.modules.main.red_packet.publish.range.RangeAdapter;
import com.cydefen.alpha.modules.main.red_packet.publish.range.RangeAdapter_Factory;
import com.cydefen.alpha.modules.main.red_packet.publish.range.RangePresenter_Factory;
import com.cydefen.alpha.modules.main.red_packet.publish.range.RangePresenter_MembersInjector;
import com.cydefen.alpha.modules.main.wallet.WalletRepository_Factory;
import com.cydefen.alpha.modules.main.wallet.alpha.AlphaActivity;
import com.cydefen.alpha.modules.main.wallet.alpha.AlphaActivity_MembersInjector;
import com.cydefen.alpha.modules.main.wallet.alpha.AlphaPresenter_Factory;
import com.cydefen.alpha.modules.main.wallet.bill.BillActivity;
import com.cydefen.alpha.modules.main.wallet.bill.BillActivity_MembersInjector;
import com.cydefen.alpha.modules.main.wallet.bill.detail.BillDetailActivity;
import com.cydefen.alpha.modules.main.wallet.bill.detail.BillDetailActivity_MembersInjector;
import com.cydefen.alpha.modules.main.wallet.bill.detail.BillDetailPresenter_Factory;
import com.cydefen.alpha.modules.main.wallet.bill.fragment.BillAdapter;
import com.cydefen.alpha.modules.main.wallet.bill.fragment.BillAdapter_Factory;
import com.cydefen.alpha.modules.main.wallet.bill.fragment.BillFragment;
import com.cydefen.alpha.modules.main.wallet.bill.fragment.BillFragment_Factory;
import com.cydefen.alpha.modules.main.wallet.bill.fragment.BillFragment_MembersInjector;
import com.cydefen.alpha.modules.main.wallet.bill.fragment.BillPresenter_Factory;
import com.cydefen.alpha.modules.main.wallet.convert.ConvertActivity;
import com.cydefen.alpha.modules.main.wallet.convert.ConvertActivity_MembersInjector;
import com.cydefen.alpha.modules.main.wallet.convert.ConvertPresenter_Factory;
import com.cydefen.alpha.modules.main.wallet.power.PowerActivity;
import com.cydefen.alpha.modules.main.wallet.power.PowerActivity_MembersInjector;
import com.cydefen.alpha.modules.main.wallet.power.PowerPresenter_Factory;
import com.cydefen.alpha.modules.main.wallet.transfer.TransferActivity;
import com.cydefen.alpha.modules.main.wallet.transfer.TransferActivity_MembersInjector;
import com.cydefen.alpha.modules.main.wallet.transfer.TransferPresenter_Factory;
import com.cydefen.alpha.modules.main.wallet.v2.WalletFragment;
import com.cydefen.alpha.modules.main.wallet.v2.WalletFragment_Factory;
import com.cydefen.alpha.modules.main.wallet.v2.WalletFragment_MembersInjector;
import com.cydefen.alpha.modules.main.wallet.v2.WalletPresenter_Factory;
import com.cydefen.alpha.modules.main.wallet.withdraw.WithdrawActivity;
import com.cydefen.alpha.modules.main.wallet.withdraw.WithdrawActivity_MembersInjector;
import com.cydefen.alpha.modules.main.wallet.withdraw.WithdrawPresenter_Factory;
import com.cydefen.alpha.modules.mall.MallActivity;
import com.cydefen.alpha.modules.mall.MallActivity_MembersInjector;
import com.cydefen.alpha.modules.mall.MallAdapter;
import com.cydefen.alpha.modules.mall.MallAdapter_Factory;
import com.cydefen.alpha.modules.mall.MallPresenter_Factory;
import com.cydefen.alpha.modules.mall.cloud.CloudMinerActivity;
import com.cydefen.alpha.modules.mall.cloud.CloudMinerActivity_MembersInjector;
import com.cydefen.alpha.modules.mall.cloud.CloudPresenter_Factory;
import com.cydefen.alpha.modules.mall.miner.MinerActivity;
import com.cydefen.alpha.modules.mall.miner.MinerActivity_MembersInjector;
import com.cydefen.alpha.modules.mall.miner.MinerPresenter_Factory;
import com.cydefen.alpha.modules.mall.miner.fragment.WebFragment;
import com.cydefen.alpha.modules.mall.miner.fragment.WebFragment_Factory;
import com.cydefen.alpha.modules.market.MarketActivity;
import com.cydefen.alpha.modules.market.MarketActivity_MembersInjector;
import com.cydefen.alpha.modules.market.MarketAdapter;
import com.cydefen.alpha.modules.market.MarketAdapter_Factory;
import com.cydefen.alpha.modules.market.MarketPresenter_Factory;
import com.cydefen.alpha.modules.msg.MsgActivity;
import com.cydefen.alpha.modules.msg.MsgActivity_MembersInjector;
import com.cydefen.alpha.modules.msg.MsgAdapter;
import com.cydefen.alpha.modules.msg.MsgAdapter_Factory;
import com.cydefen.alpha.modules.msg.MsgPresenter_Factory;
import com.cydefen.alpha.modules.recv_address.RecvAddressActivity;
import com.cydefen.alpha.modules.recv_address.RecvAddressActivity_MembersInjector;
import com.cydefen.alpha.modules.recv_address.RecvAddressAdapter;
import com.cydefen.alpha.modules.recv_address.RecvAddressAdapter_Factory;
import com.cydefen.alpha.modules.recv_address.RecvAddressModel_Factory;
import com.cydefen.alpha.modules.recv_address.RecvAddressPresenter_Factory;
import com.cydefen.alpha.modules.recv_address.add.RecvAddressAddActivity;
import com.cydefen.alpha.modules.recv_address.add.RecvAddressAddActivity_MembersInjector;
import com.cydefen.alpha.modules.recv_address.add.RecvAddressAddPresenter_Factory;
import com.cydefen.alpha.modules.register.RegisterActivity;
import com.cydefen.alpha.modules.register.RegisterActivity_MembersInjector;
import com.cydefen.alpha.modules.register.first.RegisterFirstFragment;
import com.cydefen.alpha.modules.register.first.RegisterFirstFragment_CustomSpinnerAdapter_Factory;
import com.cydefen.alpha.modules.register.first.RegisterFirstFragment_Factory;
import com.cydefen.alpha.modules.register.first.RegisterFirstFragment_MembersInjector;
import com.cydefen.alpha.modules.register.first.RegisterFirstPresenter_Factory;
import com.cydefen.alpha.modules.register.second.RegisterSecondFragment;
import com.cydefen.alpha.modules.register.second.RegisterSecondFragment_Factory;
import com.cydefen.alpha.modules.register.second.RegisterSecondFragment_MembersInjector;
import com.cydefen.alpha.modules.register.second.RegisterSecondPresenter_Factory;
import com.cydefen.alpha.modules.reset.pwd.login.ResetLoginPwdActivity;
import com.cydefen.alpha.modules.reset.pwd.login.ResetLoginPwdActivity_MembersInjector;
import com.cydefen.alpha.modules.reset.pwd.login.ResetLoginPwdPresenter_Factory;
import com.cydefen.alpha.modules.scan.ScanActivity;
import com.cydefen.alpha.modules.team.TeamActivity;
import com.cydefen.alpha.modules.team.TeamActivity_MembersInjector;
import com.cydefen.alpha.modules.team.TeamAdapter;
import com.cydefen.alpha.modules.team.TeamAdapter_Factory;
import com.cydefen.alpha.modules.team.TeamPresenter_Factory;
import com.cydefen.alpha.modules.user.center.UserCenterActivity;
import com.cydefen.alpha.modules.user.center.UserCenterActivity_MembersInjector;
import com.cydefen.alpha.modules.user.center.UserCenterPresenter_Factory;
import com.cydefen.alpha.modules.user.data.PersonalDataActivity;
import com.cydefen.alpha.modules.user.data.PersonalDataActivity_MembersInjector;
import com.cydefen.alpha.modules.user.data.PersonalDataPresenter_Factory;
import com.cydefen.alpha.modules.user.info.UserInfoActivity;
import com.cydefen.alpha.modules.user.info.UserInfoActivity_MembersInjector;
import com.cydefen.alpha.modules.user.info.UserInfoPresenter_Factory;
import com.cydefen.alpha.modules.web.NoTitleWebActivity;
import com.cydefen.alpha.modules.web.WebActivity;
import com.cydefen.alpha.wxapi.WXPayEntryActivity;
import com.cydefen.alpha.wxapi.WXPayEntryActivity_MembersInjector;
import com.cydefen.alpha.wxapi.WXPayPresenter_Factory;
import com.cydefen.basecore.component.AppComponent;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;

import d.u;
import d.v;
import d.y;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Wires every screen declared in ActivityComponent. All providers and members injectors are built
 * once in the constructor and kept for the life of the component, and each inject method just
 * hands its target to the matching injector. Values owned by the base AppComponent are not copied
 * at build time; the nested provider classes fetch them whenever a factory asks.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements ActivityComponent {
  /**
   * These fields are not final, but only initialize and initialize2 assign them, and only the
   * constructor calls those two methods, so nothing changes them after construction. A field read
   * before its assignment is still null, which is why the assignment order in both methods
   * matters.
   */
  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private Provider<LoginByPasswordFragment> loginByPasswordFragmentProvider;

  private MembersInjector<LoginByPasswordFragment> loginByPasswordFragmentMembersInjector;

  private Provider<com.cydefen.alpha.modules.login.password.LoginByPasswordPresenter> loginByPasswordPresenterProvider;

  private Provider<com.cydefen.alpha.data.DataRepository> repositoryProvider;

  private Provider<com.cydefen.alpha.local.CacheRepository> localProvider;

  private Provider<com.cydefen.alpha.local.CacheModule> cacheModuleProvider;

  private Provider<Context> contextProvider;

  private Provider<com.cydefen.alpha.remote.ApiService> apiProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<y> okHttpClientProvider;

  private Provider<v> localDataInterceptorProvider;

  private Provider<Map<String, Object>> headerMapProvider;

  private Provider<d.b.a_2> httpLoggerProvider;

  private Provider<u> baseUrlProvider;

  private Provider<LoginBySmsFragment> loginBySmsFragmentProvider;

  private MembersInjector<LoginBySmsFragment> loginBySmsFragmentMembersInjector;

  private Provider<com.cydefen.alpha.modules.login.sms.LoginBySmsPresenter> loginBySmsPresenterProvider;

  private Provider<Resources> resourcesProvider;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  private Provider<RegisterFirstFragment> registerFirstFragmentProvider;

  private MembersInjector<RegisterFirstFragment> registerFirstFragmentMembersInjector;

  private Provider<com.cydefen.alpha.modules.register.first.RegisterFirstPresenter> registerFirstPresenterProvider;

  private Provider<RegisterFirstFragment.CustomSpinnerAdapter> customSpinnerAdapterProvider;

  private Provider<RegisterSecondFragment> registerSecondFragmentProvider;

  private MembersInjector<RegisterSecondFragment> registerSecondFragmentMembersInjector;

  private Provider<com.cydefen.alpha.modules.register.second.RegisterSecondPresenter> registerSecondPresenterProvider;

  private Provider<ForgetPwdFirstFragment> forgetPwdFirstFragmentProvider;

  private MembersInjector<ForgetPwdFirstFragment> forgetPwdFirstFragmentMembersInjector;

  private Provider<com.cydefen.alpha.modules.forget_pwd.first.ForgetPwdFirstPresenter> forgetPwdFirstPresenterProvider;

  private Provider<ForgetPwdSecondFragment> forgetPwdSecondFragmentProvider;

  private MembersInjector<ForgetPwdSecondFragment> forgetPwdSecondFragmentMembersInjector;

  private Provider<com.cydefen.alpha.modules.forget_pwd.second.ForgetPwdSecondPresenter> forgetPwdSecondPresenterProvider;

  private MembersInjector<ForgetPwdActivity> forgetPwdActivityMembersInjector;

  private MembersInjector<UserCenterActivity> userCenterActivityMembersInjector;

  private Provider<com.cydefen.alpha.modules.user.center.UserCenterPresenter> userCenterPresenterProvider;

  private MembersInjector<PersonalDataActivity> personalDataActivityMembersInjector;

  private Provider<com.cydefen.alpha.modules.user.data.PersonalDataPresenter> personalDataPresenterProvider;

  private Provider<ChooseImageDialog> chooseImageDialogProvider;

  private MembersInjector<UserInfoActivity> userInfoActivityMembersInjector;

  private Provider<com.cydefen.alpha.modules.user.info.UserInfoPresenter> userInfoPresenterProvider;

  private MembersInjector<ResetLoginPwdActivity> resetLoginPwdActivityMembersInjector;

  private Provider<com.cydefen.alpha.modules.reset.pwd.login.ResetLoginPwdPresenter> resetLoginPwdPresenterProvider;

  private MembersInjector<RecvAddressActivity> recvAddressActivityMembersInjector;

  private Provider<RecvAddressAdapter> recvAddressAdapterProvider;

  private Provider<com.cydefen.alpha.modules.recv_address.RecvAddressPresenter> recvAddressPresenterProvider;

  private Provider<com.cydefen.alpha.modules.recv_address.RecvAddressViewModel> recvAddressViewModelProvider;

  private MembersInjector<RecvAddressAddActivity> recvAddressAddActivityMembersInjector;

  private Provider<com.cydefen.alpha.modules.recv_address.add.RecvAddressAddPresenter> recvAddressAddPresenterProvider;

  private MembersInjector<MsgActivity> msgActivityMembersInjector;

  private Provider<MsgAdapter> msgAdapterProvider;

  private Provider<com.cydefen.alpha.modules.msg.MsgPresenter> msgPresenterProvider;

  private MembersInjector<AboutActivity> aboutActivityMembersInjector;

  private Provider<com.cydefen.alpha.modules.about.AboutPresenter> aboutPresenterProvider;

  private MembersInjector<HelpActivity> helpActivityMembersInjector;

  private Provider<HelpKeyAdapter> helpKeyAdapterProvider;

  private Provider<HelpQuestionAdapter> helpQuestionAdapterProvider;

  private Provider<com.cydefen.alpha.modules.about.help.HelpPresenter> helpPresenterProvider;

  private MembersInjector<AccountListActivity> accountListActivityMembersInjector;

  private Provider<AccountListAdapter> accountListAdapterProvider;

  private Provider<com.cydefen.alpha.modules.account.list.AccountListPresenter> accountListPresenterProvider;

  private MembersInjector<PayTypesActivity> payTypesActivityMembersInjector;

  private Provider<com.cydefen.alpha.modules.account.types.PayTypesPresenter> payTypesPresenterProvider;

  private MembersInjector<BankcardAddActivity> bankcardAddActivityMembersInjector;

  private Provider<com.cydefen.alpha.modules.account.bankcard.add.BankcardAddPresenter> bankcardAddPresenterProvider;

  private MembersInjector<WxAddActivity> wxAddActivityMembersInjector;

  private Provider<com.cydefen.alpha.modules.account.wx.add.WxAddPresenter> wxAddPresenterProvider;

  private MembersInjector<AccountAddActivity> accountAddActivityMembersInjector;

  private Provider<com.cydefen.alpha.modules.account.add.AccountAddPresenter> accountAddPresenterProvider;

  private MembersInjector<RemitAddActivity> remitAddActivityMembersInjector;

  private Provider<com.cydefen.alpha.modules.account.remit.add.RemitPresenter> remitPresenterProvider;

  private MembersInjector<MallActivity> mallActivityMembersInjector;

  private Provider<MallAdapter> mallAdapterProvider;

  private Provider<com.cydefen.alpha.modules.mall.MallPresenter> mallPresenterProvider;

  private MembersInjector<MinerActivity> minerActivityMembersInjector;

  private Provider<WebFragment> webFragmentProvider;

  private Provider<com.cydefen.alpha.modules.mall.miner.MinerPresenter> minerPresenterProvider;

  private MembersInjector<BalanceActivity> balanceActivityMembersInjector;

  private Provider<PayTypeDialog> payTypeDialogProvider;

  private Provider<com.cydefen.alpha.modules.balance.BalancePresenter> balancePresenterProvider;

  private MembersInjector<WithdrawActivity> withdrawActivityMembersInjector;

  private Provider<PasswordDialog> passwordDialogProvider;

  private Provider<WithdrawSuccessDialog> withdrawSuccessDialogProvider;

  private Provider<com.cydefen.alpha.modules.main.wallet.withdraw.WithdrawPresenter> withdrawPresenterProvider;

  private MembersInjector<ConvertActivity> convertActivityMembersInjector;

  private Provider<com.cydefen.alpha.modules.main.wallet.convert.ConvertPresenter> convertPresenterProvider;

  private MembersInjector<TransferActivity> transferActivityMembersInjector;

  private Provider<com.cydefen.alpha.modules.main.wallet.transfer.TransferPresenter> transferPresenterProvider;

  private MembersInjector<BillFragment> billFragmentMembersInjector;

  private Provider<BillAdapter> billAdapterProvider;

  private Provider<com.cydefen.alpha.modules.main.wallet.bill.fragment.BillPresenter> billPresenterProvider;

  private Provider<BillFragment> billFragmentProvider;

  private MembersInjector<BillActivity> billActivityMembersInjector;

  private MembersInjector<BillDetailActivity> billDetailActivityMembersInjector;

  private Provider<com.cydefen.alpha.modules.main.wallet.bill.detail.BillDetailPresenter> billDetailPresenterProvider;

  private MembersInjector<NewsFragment> newsFragmentMembersInjector;

  private Provider<com.cydefen.alpha.modules.main.news.NewsPresenter> newsPresenterProvider;

  private MembersInjector<SubNewsFragment> subNewsFragmentMembersInjector;

  private Provider<SubNewsFragment> subNewsFragmentProvider;

  private Provider<NewsAdapter> newsAdapterProvider;

  private Provider<com.cydefen.alpha.modules.main.news.fragment.SubNewsPresenter> newsSubPresenterProvider;

  private Provider<RedPacketImageAdapter> redPacketImageAdapterProvider;

  private Provider<PhotoDialog> photoDialogProvider;

  private Provider<NewsFragment> newsFragmentProvider;

  private MembersInjector<WalletFragment> walletFragmentMembersInjector;

  private Provider<com.cydefen.alpha.modules.main.wallet.v2.WalletPresenter> walletV2PresenterProvider;

  private Provider<com.cydefen.alpha.modules.main.wallet.WalletViewModel> walletViewModelProvider;

  private Provider<WalletFragment> walletFragmentProvider;

  private MembersInjector<MineFieldFragment> mineFieldFragmentMembersInjector;

  private Provider<com.cydefen.alpha.modules.main.mine_field.v2.MineFieldPresenter> mineFieldPresenterProvider;

  private Provider<MinerAddDialog> minerAddDialogProvider;

  private Provider<MineFieldFragment> mineFieldFragmentProvider;

  private MembersInjector<RedPacketFragment> redPacketFragmentMembersInjector;

  private Provider<com.cydefen.alpha.modules.main.red_packet.RedPacketPresenter> redPacketPresenterProvider;

  /**
   * RedPacketPresenter and RangePresenter are the only presenters given a real members injector.
   * The others get MembersInjectors.noOp() and receive everything through their constructors.
   */
  private MembersInjector<com.cydefen.alpha.modules.main.red_packet.RedPacketPresenter> redPacketPresenterMembersInjector;

  private Provider<LocationClient> locationClientProvider;

  private Provider<BDLocationListener> bdLocationListenerProvider;

  /**
   * Goes to the RedPacketPresenter and RangePresenter constructors, while the listener and client
   * above go to their members injectors.
   */
  private Provider<f.k.b_2<BDLocation>> locationObservableProvider;

  private Provider<RedPacketDialog> redPacketDialogProvider;

  private Provider<RedPacketFragment> redPacketFragmentProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private Provider<com.cydefen.alpha.modules.main.MainPresenter> mainPresenterProvider;

  private Provider<NewVersionDialog> newVersionDialogProvider;

  private MembersInjector<AuthActivity> authActivityMembersInjector;

  private Provider<com.cydefen.alpha.modules.auth.AuthPresenter> authPresenterProvider;

  private MembersInjector<MarketActivity> marketActivityMembersInjector;

  private Provider<MarketAdapter> marketAdapterProvider;

  private Provider<com.cydefen.alpha.modules.market.MarketPresenter> marketPresenterProvider;

  private MembersInjector<WXPayEntryActivity> wXPayEntryActivityMembersInjector;

  private Provider<com.cydefen.alpha.wxapi.WXPayPresenter> wXPayPresenterProvider;

  private MembersInjector<CloudMinerActivity> cloudMinerActivityMembersInjector;

  private Provider<PasswordInputDialog> passwordInputDialogProvider;

  private Provider<com.cydefen.alpha.modules.mall.cloud.CloudMinerPresenter> cloudMinerPresenterProvider;

  private MembersInjector<MiningDetailActivity> miningDetailActivityMembersInjector;

  private Provider<com.cydefen.alpha.modules.main.mine_field.detail.MiningDetailPresenter> miningDetailPresenterProvider;

  private MembersInjector<RPPublishActivity> rPPublishActivityMembersInjector;

  private Provider<RPPublishAdapter> rPPublishAdapterProvider;

  private Provider<com.cydefen.alpha.modules.main.red_packet.publish.RPPublishPresenter> rPPublishPresenterProvider;

  private MembersInjector<RangeActivity> rangeActivityMembersInjector;

  private Provider<RangeAdapter> rangeAdapterProvider;

  private MembersInjector<com.cydefen.alpha.modules.main.red_packet.publish.range.RangePresenter> rangePresenterMembersInjector;

  private Provider<com.cydefen.alpha.modules.main.red_packet.publish.range.RangePresenter> rangePresenterProvider;

  private MembersInjector<RedPacketDetailActivity> redPacketDetailActivityMembersInjector;

  private MembersInjector<CommentFragment> commentFragmentMembersInjector;

  private Provider<CommentAdapter> commentAdapterProvider;

  private Provider<com.cydefen.alpha.modules.main.red_packet.detail.comment.CommentPresenter> commentPresenterProvider;

  private Provider<CommentFragment> commentFragmentProvider;

  private MembersInjector<RecordFragment> recordFragmentMembersInjector;

  private Provider<ParticipantAdapter> participantAdapterProvider;

  private Provider<RecordFragment> recordFragmentProvider;

  private Provider<RedPacketDetailAdapter> redPacketDetailAdapterProvider;

  private Provider<MapChooseDialog> mapChooseDialogProvider;

  private Provider<com.cydefen.alpha.modules.main.red_packet.detail.RedPacketDetailPresenter> redPacketDetailPresenterProvider;

  private MembersInjector<PowerActivity> powerActivityMembersInjector;

  private Provider<com.cydefen.alpha.modules.main.wallet.power.PowerPresenter> powerPresenterProvider;

  private MembersInjector<AlphaActivity> alphaActivityMembersInjector;

  private Provider<com.cydefen.alpha.modules.main.wallet.alpha.AlphaPresenter> alphaPresenterProvider;

  private MembersInjector<TeamActivity> teamActivityMembersInjector;

  private Provider<TeamAdapter> teamAdapterProvider;

  private Provider<com.cydefen.alpha.modules.team.TeamPresenter> teamPresenterProvider;

  private MembersInjector<CastellanActivity> castellanActivityMembersInjector;

  private Provider<com.cydefen.alpha.modules.castellan.CastellanPresenter> castellanPresenterProvider;

  /**
   * Only Builder.build calls this, and only after it has checked baseComponent and filled in a
   * default appModule, so both builder fields are non-null here. The assert runs only when
   * assertions are enabled. initialize must run before initialize2. The second half reads fields
   * set in the first: repositoryProvider, contextProvider, the news providers,
   * webFragmentProvider, chooseImageDialogProvider, passwordDialogProvider and
   * billAdapterProvider. Swapping the two calls would pass null into those factories.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
    initialize2(builder);
  }

  /**
   * The returned builder must be given a baseComponent before build is called, or build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the network, cache and repository chain, then the first group of screens. A factory
   * receives the value a field holds at the moment of the call, not the field itself. So a
   * provider must be assigned above every line that passes it on; moving a line above its
   * dependency hands that factory null. The raw (Provider) casts are what the unchecked
   * suppression covers. They also stop the compiler from checking that each argument matches the
   * factory parameter in the same position.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Resources are used only to build the base URL, so this comes first.
    this.resourcesProvider = new ResourcesProvider(builder.baseComponent);
    this.baseUrlProvider = BaseUrlFactory.create(builder.appModule, (Provider) resourcesProvider);
    this.httpLoggerProvider = HttpLoggerFactory.create(builder.appModule);
    // The header map feeds the local data interceptor on the next line and nothing else in this
    // component.
    this.headerMapProvider = new HeaderMapProvider(builder.baseComponent);
    this.localDataInterceptorProvider = LocalDataInterceptorFactory.create(builder.appModule, headerMapProvider);
    this.okHttpClientProvider = OkHttpClientFactory.create(builder.appModule, (Provider) httpLoggerProvider, (Provider) localDataInterceptorProvider);
    // Retrofit takes the base URL first and the client second. Because of the raw casts, swapping
    // these two would still compile.
    this.retrofitProvider = RetrofitFactory.create(builder.appModule, (Provider) baseUrlProvider, (Provider) okHttpClientProvider);
    this.apiProvider = ApiServiceFactory.create(builder.appModule, (Provider) retrofitProvider);
    // Context comes from the base component. It feeds the cache module here and most of the
    // adapters below.
    this.contextProvider = new ContextProvider(builder.baseComponent);
    this.cacheModuleProvider = ContextServiceFactory.create(builder.appModule, (Provider) contextProvider);
    this.localProvider = CacheRepositoryFactory.create(builder.appModule, (Provider) cacheModuleProvider);
    // The repository joins the remote API chain with the local cache chain. Almost every presenter
    // below takes repositoryProvider, so this line must stay ahead of all presenter factories.
    this.repositoryProvider = RepositoryFactory.create((Provider) apiProvider, (Provider) localProvider);
    // The no-op injector means the presenter gets no field injection; its only dependency is the
    // repository passed to its constructor. The same pattern repeats for most presenters below.
    this.loginByPasswordPresenterProvider = LoginByPasswordPresenter_Factory.create(MembersInjectors.noOp(), repositoryProvider);
    this.loginByPasswordFragmentMembersInjector = LoginByPasswordFragment_MembersInjector.create((Provider) loginByPasswordPresenterProvider);
    // Fragment factories take the members injector built on the line before, so for each fragment
    // the order is presenter, then injector, then factory.
    this.loginByPasswordFragmentProvider = LoginByPasswordFragment_Factory.create(loginByPasswordFragmentMembersInjector);
    this.loginBySmsPresenterProvider = LoginBySmsPresenter_Factory.create(MembersInjectors.noOp(), repositoryProvider);
    this.loginBySmsFragmentMembersInjector = LoginBySmsFragment_MembersInjector.create((Provider) loginBySmsPresenterProvider);
    this.loginBySmsFragmentProvider = LoginBySmsFragment_Factory.create(loginBySmsFragmentMembersInjector);
    // LoginActivity gets the password fragment provider first and the SMS fragment provider
    // second. The order is positional and unchecked.
    this.loginActivityMembersInjector = LoginActivity_MembersInjector.create((Provider) loginByPasswordFragmentProvider, (Provider) loginBySmsFragmentProvider);
    this.registerFirstPresenterProvider = RegisterFirstPresenter_Factory.create(MembersInjectors.noOp(), repositoryProvider);
    this.registerSecondPresenterProvider = RegisterSecondPresenter_Factory.create(MembersInjectors.noOp(), repositoryProvider);
    this.registerSecondFragmentMembersInjector = RegisterSecondFragment_MembersInjector.create((Provider) registerSecondPresenterProvider);
    this.registerSecondFragmentProvider = RegisterSecondFragment_Factory.create(registerSecondFragmentMembersInjector);
    // The spinner adapter has no field injection and needs only Context.
    this.customSpinnerAdapterProvider = RegisterFirstFragment_CustomSpinnerAdapter_Factory.create(MembersInjectors.noOp(), contextProvider);
    // Takes three providers in the order presenter, second fragment, adapter. All three must
    // already be assigned.
    this.registerFirstFragmentMembersInjector = RegisterFirstFragment_MembersInjector.create((Provider) registerFirstPresenterProvider, (Provider) registerSecondFragmentProvider, (Provider) customSpinnerAdapterProvider);
    this.registerFirstFragmentProvider = RegisterFirstFragment_Factory.create(registerFirstFragmentMembersInjector);
    this.registerActivityMembersInjector = RegisterActivity_MembersInjector.create((Provider) registerFirstFragmentProvider);
    this.forgetPwdFirstPresenterProvider = ForgetPwdFirstPresenter_Factory.create(MembersInjectors.noOp(), repositoryProvider);
    this.forgetPwdSecondPresenterProvider = ForgetPwdSecondPresenter_Factory.create(MembersInjectors.noOp(), repositoryProvider);
    this.forgetPwdSecondFragmentMembersInjector = ForgetPwdSecondFragment_MembersInjector.create((Provider) forgetPwdSecondPresenterProvider);
    this.forgetPwdSecondFragmentProvider = ForgetPwdSecondFragment_Factory.create(forgetPwdSecondFragmentMembersInjector);
    this.forgetPwdFirstFragmentMembersInjector = ForgetPwdFirstFragment_MembersInjector.create((Provider) forgetPwdFirstPresenterProvider, (Provider) forgetPwdSecondFragmentProvider);
    this.forgetPwdFirstFragmentProvider = ForgetPwdFirstFragment_Factory.create(forgetPwdFirstFragmentMembersInjector);
    this.forgetPwdActivityMembersInjector = ForgetPwdActivity_MembersInjector.create((Provider) forgetPwdFirstFragmentProvider);
    this.userCenterPresenterProvider = UserCenterPresenter_Factory.create(MembersInjectors.noOp(), repositoryProvider);
    this.userCenterActivityMembersInjector = UserCenterActivity_MembersInjector.create((Provider) userCenterPresenterProvider);
    this.personalDataPresenterProvider = PersonalDataPresenter_Factory.create(MembersInjectors.noOp(), repositoryProvider);
    // One dialog provider serves PersonalDataActivity, WxAddActivity, RemitAddActivity,
    // AuthActivity and RPPublishActivity. Sharing the provider does not mean sharing an instance,
    // because nothing in this class caches what get returns.
    this.chooseImageDialogProvider = ChooseImageDialog_Factory.create(MembersInjectors.noOp());
    this.personalDataActivityMembersInjector = PersonalDataActivity_MembersInjector.create((Provider) personalDataPresenterProvider, (Provider) chooseImageDialogProvider);
    this.userInfoPresenterProvider = UserInfoPresenter_Factory.create(MembersInjectors.noOp(), repositoryProvider);
    this.userInfoActivityMembersInjector = UserInfoActivity_MembersInjector.create((Provider) userInfoPresenterProvider);
    this.resetLoginPwdPresenterProvider = ResetLoginPwdPresenter_Factory.create(MembersInjectors.noOp(), repositoryProvider);
    this.resetLoginPwdActivityMembersInjector = ResetLoginPwdActivity_MembersInjector.create((Provider) resetLoginPwdPresenterProvider);
    this.recvAddressPresenterProvider = RecvAddressPresenter_Factory.create(MembersInjectors.noOp(), repositoryProvider);
    // This object has no dependencies. The address adapter on the next line takes it together with
    // Context, so it must be assigned first.
    this.recvAddressViewModelProvider = RecvAddressModel_Factory.create(MembersInjectors.noOp());
    this.recvAddressAdapterProvider = RecvAddressAdapter_Factory.create(MembersInjectors.noOp(), contextProvider, recvAddressViewModelProvider);
    this.recvAddressActivityMembersInjector = RecvAddressActivity_MembersInjector.create((Provider) recvAddressPresenterProvider, (Provider) recvAddressAdapterProvider);
    this.recvAddressAddPresenterProvider = RecvAddressAddPresenter_Factory.create(MembersInjectors.noOp(), repositoryProvider);
    this.recvAddressAddActivityMembersInjector = RecvAddressAddActivity_MembersInjector.create((Provider) recvAddressAddPresenterProvider);
    this.msgPresenterProvider = MsgPresenter_Factory.create(MembersInjectors.noOp(), repositoryProvider);
    this.msgAdapterProvider = MsgAdapter_Factory.create(MembersInjectors.noOp(), contextProvider);
    this.msgActivityMembersInjector = MsgActivity_MembersInjector.create((Provider) msgPresenterProvider, (Provider) msgAdapterProvider);
    this.aboutPresenterProvider = AboutPresenter_Factory.create(MembersInjectors.noOp(), repositoryProvider);
    this.aboutActivityMembersInjector = AboutActivity_MembersInjector.create((Provider) aboutPresenterProvider);
    this.helpPresenterProvider = HelpPresenter_Factory.create(MembersInjectors.noOp(), repositoryProvider);
    this.helpKeyAdapterProvider = HelpKeyAdapter_Factory.create(MembersInjectors.noOp(), contextProvider);
    this.helpQuestionAdapterProvider = HelpQuestionAdapter_Factory.create(MembersInjectors.noOp(), contextProvider);
    // HelpActivity takes the presenter, the key adapter and the question adapter in that order.
    this.helpActivityMembersInjector = HelpActivity_MembersInjector.create((Provider) helpPresenterProvider, (Provider) helpKeyAdapterProvider, (Provider) helpQuestionAdapterProvider);
    this.accountListPresenterProvider = AccountListPresenter_Factory.create(MembersInjectors.noOp(), repositoryProvider);
    this.accountListAdapterProvider = AccountListAdapter_Factory.create(MembersInjectors.noOp(), contextProvider);
    this.accountListActivityMembersInjector = AccountListActivity_MembersInjector.create((Provider) accountListPresenterProvider, (Provider) accountListAdapterProvider);
    this.payTypesPresenterProvider = PayTypesPresenter_Factory.create(MembersInjectors.noOp(), repositoryProvider);
    this.payTypesActivityMembersInjector = PayTypesActivity_MembersInjector.create((Provider) payTypesPresenterProvider);
    this.bankcardAddPresenterProvider = BankcardAddPresenter_Factory.create(MembersInjectors.noOp(), repositoryProvider);
    this.bankcardAddActivityMembersInjector = BankcardAddActivity_MembersInjector.create((Provider) bankcardAddPresenterProvider);
    this.wxAddPresenterProvider = WxAddPresenter_Factory.create(MembersInjectors.noOp(), repositoryProvider);
    this.wxAddActivityMembersInjector = WxAddActivity_MembersInjector.create((Provider) wxAddPresenterProvider, (Provider) chooseImageDialogProvider);
    this.accountAddPresenterProvider = AccountAddPresenter_Factory.create(MembersInjectors.noOp(), repositoryProvider);
    this.accountAddActivityMembersInjector = AccountAddActivity_MembersInjector.create((Provider) accountAddPresenterProvider);
    this.remitPresenterProvider = RemitAddPresenter_Factory.create(MembersInjectors.noOp(), repositoryProvider);
    this.remitAddActivityMembersInjector = RemitAddActivity_MembersInjector.create((Provider) remitPresenterProvider, (Provider) chooseImageDialogProvider);
    this.mallPresenterProvider = MallPresenter_Factory.create(MembersInjectors.noOp(), repositoryProvider);
    this.mallAdapterProvider = MallAdapter_Factory.create(MembersInjectors.noOp(), contextProvider);
    this.mallActivityMembersInjector = MallActivity_MembersInjector.create((Provider) mallPresenterProvider, (Provider) mallAdapterProvider);
    this.minerPresenterProvider = MinerPresenter_Factory.create(MembersInjectors.noOp(), repositoryProvider);
    this.webFragmentProvider = WebFragment_Factory.create(MembersInjectors.noOp());
    this.minerActivityMembersInjector = MinerActivity_MembersInjector.create((Provider) minerPresenterProvider, (Provider) webFragmentProvider);
    this.balancePresenterProvider = BalancePresenter_Factory.create(MembersInjectors.noOp(), repositoryProvider);
    this.payTypeDialogProvider = PayTypeDialog_Factory.create(MembersInjectors.noOp());
    this.balanceActivityMembersInjector = BalanceActivity_MembersInjector.create((Provider) balancePresenterProvider, (Provider) payTypeDialogProvider);
    this.withdrawPresenterProvider = WithdrawPresenter_Factory.create(MembersInjectors.noOp(), repositoryProvider);
    // One password dialog provider is shared by WithdrawActivity, ConvertActivity,
    // TransferActivity and RPPublishActivity.
    this.passwordDialogProvider = PasswordDialog_Factory.create(MembersInjectors.noOp());
    this.withdrawSuccessDialogProvider = WithdrawSuccessDialog_Factory.create(MembersInjectors.noOp());
    // WithdrawActivity takes two dialog providers of different types next to each other. With raw
    // casts, swapping them would compile and put the wrong dialog into each field at run time.
    this.withdrawActivityMembersInjector = WithdrawActivity_MembersInjector.create((Provider) withdrawPresenterProvider, (Provider) passwordDialogProvider, (Provider) withdrawSuccessDialogProvider);
    this.convertPresenterProvider = ConvertPresenter_Factory.create(MembersInjectors.noOp(), repositoryProvider);
    this.convertActivityMembersInjector = ConvertActivity_MembersInjector.create((Provider) convertPresenterProvider, (Provider) passwordDialogProvider);
    this.transferPresenterProvider = TransferPresenter_Factory.create(MembersInjectors.noOp(), repositoryProvider);
    this.transferActivityMembersInjector = TransferActivity_MembersInjector.create((Provider) transferPresenterProvider, (Provider) passwordDialogProvider);
    this.billPresenterProvider = BillPresenter_Factory.create(MembersInjectors.noOp(), repositoryProvider);
    this.billAdapterProvider = BillAdapter_Factory.create(MembersInjectors.noOp(), contextProvider);
    this.billFragmentMembersInjector = BillFragment_MembersInjector.create((Provider) billPresenterProvider, (Provider) billAdapterProvider);
    this.billFragmentProvider = BillFragment_Factory.create(billFragmentMembersInjector);
    // BillActivity receives a provider of fragments rather than one fragment, so each get on it
    // can yield its own instance.
    this.billActivityMembersInjector = BillActivity_MembersInjector.create((Provider) billFragmentProvider);
    this.billDetailPresenterProvider = BillDetailPresenter_Factory.create(MembersInjectors.noOp(), repositoryProvider);
    this.billDetailActivityMembersInjector = BillDetailActivity_MembersInjector.create((Provider) billDetailPresenterProvider);
    this.newsPresenterProvider = NewsPresenter_Factory.create(MembersInjectors.noOp(), repositoryProvider);
    this.newsSubPresenterProvider = SubNewsPresenter_Factory.create(MembersInjectors.noOp(), repositoryProvider);
    // The image adapter must be assigned before the news adapter, which takes it as its second
    // dependency.
    this.redPacketImageAdapterProvider = RedPacketImageAdapter_Factory.create(MembersInjectors.noOp(), contextProvider);
    this.newsAdapterProvider = NewsAdapter_Factory.create(MembersInjectors.noOp(), contextProvider, redPacketImageAdapterProvider);
    this.photoDialogProvider = PhotoDialog_Factory.create(MembersInjectors.noOp());
  }

  /**
   * Second half of the wiring. It reads fields assigned in initialize, so it must run after it.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {
    this.subNewsFragmentMembersInjector = SubNewsFragment_MembersInjector.create((Provider) newsSubPresenterProvider, (Provider) newsAdapterProvider, (Provider) photoDialogProvider);
    this.subNewsFragmentProvider = SubNewsFragment_Factory.create(subNewsFragmentMembersInjector);
    this.newsFragmentMembersInjector = NewsFragment_MembersInjector.create((Provider) newsPresenterProvider, (Provider) subNewsFragmentProvider);
    this.newsFragmentProvider = NewsFragment_Factory.create(newsFragmentMembersInjector);
    this.walletV2PresenterProvider = WalletPresenter_Factory.create(MembersInjectors.noOp(), repositoryProvider);
    this.walletViewModelProvider = WalletRepository_Factory.create(MembersInjectors.noOp(), contextProvider);
    this.walletFragmentMembersInjector = WalletFragment_MembersInjector.create((Provider) walletV2PresenterProvider, (Provider) walletViewModelProvider);
    this.walletFragmentProvider = WalletFragment_Factory.create(walletFragmentMembersInjector);
    this.mineFieldPresenterProvider = MineFieldV2Presenter_Factory.create(MembersInjectors.noOp(), repositoryProvider);
    this.minerAddDialogProvider = MinerAddDialog_Factory.create(MembersInjectors.noOp());
    this.mineFieldFragmentMembersInjector = MineFieldFragment_MembersInjector.create((Provider) mineFieldPresenterProvider, (Provider) minerAddDialogProvider);
    this.mineFieldFragmentProvider = MineFieldFragment_Factory.create(mineFieldFragmentMembersInjector);
    // The location listener, client and observable all come from the base component. They are
    // fetched again on every get, so a presenter gets whatever the base component returns at that
    // moment.
    this.bdLocationListenerProvider = new GetBDLocationListenerProvider(builder.baseComponent);
    this.locationClientProvider = new LocationClientProvider(builder.baseComponent);
    this.redPacketPresenterMembersInjector = RedPacketPresenter_MembersInjector.create(bdLocationListenerProvider, locationClientProvider);
    this.locationObservableProvider = new GetLocationObservableProvider(builder.baseComponent);
    // Besides the repository, this presenter takes the location observable through its
    // constructor.
    this.redPacketPresenterProvider = RedPacketPresenter_Factory.create(redPacketPresenterMembersInjector, repositoryProvider, locationObservableProvider);
    this.redPacketDialogProvider = RedPacketDialog_Factory.create(MembersInjectors.noOp());
    this.redPacketFragmentMembersInjector = RedPacketFragment_MembersInjector.create((Provider) redPacketPresenterProvider, (Provider) redPacketDialogProvider);
    this.redPacketFragmentProvider = RedPacketFragment_Factory.create(redPacketFragmentMembersInjector);
    this.newVersionDialogProvider = NewVersionDialog_Factory.create(MembersInjectors.noOp());
    this.mainPresenterProvider = MainPresenter_Factory.create(MembersInjectors.noOp(), repositoryProvider);
    // MainActivity draws on fragment providers from both halves, plus the update dialog and its
    // presenter. There are seven positional raw arguments. A swap still compiles but puts the
    // wrong object into a field, and that fails only at run time.
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create((Provider) newsFragmentProvider, (Provider) walletFragmentProvider, (Provider) mineFieldFragmentProvider, (Provider) webFragmentProvider, (Provider) redPacketFragmentProvider, (Provider) newVersionDialogProvider, (Provider) mainPresenterProvider);
    this.authPresenterProvider = AuthPresenter_Factory.create(MembersInjectors.noOp(), repositoryProvider);
    this.authActivityMembersInjector = AuthActivity_MembersInjector.create((Provider) authPresenterProvider, (Provider) chooseImageDialogProvider);
    this.marketPresenterProvider = MarketPresenter_Factory.create(MembersInjectors.noOp(), repositoryProvider);
    this.marketAdapterProvider = MarketAdapter_Factory.create(MembersInjectors.noOp(), contextProvider);
    this.marketActivityMembersInjector = MarketActivity_MembersInjector.create((Provider) marketPresenterProvider, (Provider) marketAdapterProvider);
    this.wXPayPresenterProvider = WXPayPresenter_Factory.create(MembersInjectors.noOp(), repositoryProvider);
    this.wXPayEntryActivityMembersInjector = WXPayEntryActivity_MembersInjector.create((Provider) wXPayPresenterProvider);
    this.cloudMinerPresenterProvider = CloudPresenter_Factory.create(MembersInjectors.noOp(), repositoryProvider);
    this.passwordInputDialogProvider = PasswordInputDialog_Factory.create(MembersInjectors.noOp());
    this.cloudMinerActivityMembersInjector = CloudMinerActivity_MembersInjector.create((Provider) cloudMinerPresenterProvider, (Provider) passwordInputDialogProvider);
    this.miningDetailPresenterProvider = MiningDetailPresenter_Factory.create(MembersInjectors.noOp(), repositoryProvider);
    this.miningDetailActivityMembersInjector = MiningDetailActivity_MembersInjector.create((Provider) miningDetailPresenterProvider);
    this.rPPublishPresenterProvider = RPPublishPresenter_Factory.create(MembersInjectors.noOp(), repositoryProvider);
    this.rPPublishAdapterProvider = RPPublishAdapter_Factory.create(MembersInjectors.noOp(), contextProvider);
    // RPPublishActivity reuses both shared dialog providers from initialize. The image dialog
    // comes third and the password dialog fourth.
    this.rPPublishActivityMembersInjector = RPPublishActivity_MembersInjector.create((Provider) rPPublishPresenterProvider, (Provider) rPPublishAdapterProvider, (Provider) chooseImageDialogProvider, (Provider) passwordDialogProvider);
    this.rangePresenterMembersInjector = RangePresenter_MembersInjector.create(bdLocationListenerProvider, locationClientProvider);
    this.rangePresenterProvider = RangePresenter_Factory.create(rangePresenterMembersInjector, repositoryProvider, locationObservableProvider);
    this.rangeAdapterProvider = RangeAdapter_Factory.create(MembersInjectors.noOp(), contextProvider);
    this.rangeActivityMembersInjector = RangeActivity_MembersInjector.create((Provider) rangePresenterProvider, (Provider) rangeAdapterProvider);
    this.redPacketDetailPresenterProvider = RedPacketDetailPresenter_Factory.create(MembersInjectors.noOp(), repositoryProvider);
    this.redPacketDetailAdapterProvider = RedPacketDetailAdapter_Factory.create(MembersInjectors.noOp(), contextProvider);
    this.commentPresenterProvider = CommentPresenter_Factory.create(MembersInjectors.noOp(), repositoryProvider);
    this.commentAdapterProvider = CommentAdapter_Factory.create(MembersInjectors.noOp(), contextProvider);
    this.commentFragmentMembersInjector = CommentFragment_MembersInjector.create((Provider) commentPresenterProvider, (Provider) commentAdapterProvider);
    this.commentFragmentProvider = CommentFragment_Factory.create(commentFragmentMembersInjector);
    this.participantAdapterProvider = ParticipantAdapter_Factory.create(MembersInjectors.noOp(), contextProvider);
    this.recordFragmentMembersInjector = RecordFragment_MembersInjector.create((Provider) participantAdapterProvider);
    this.recordFragmentProvider = RecordFragment_Factory.create(recordFragmentMembersInjector);
    this.mapChooseDialogProvider = MapChooseDialog_Factory.create(MembersInjectors.noOp());
    // Five positional raw arguments, in the order presenter, adapter, comment fragment, record
    // fragment, map dialog.
    this.redPacketDetailActivityMembersInjector = RedPacketDetailActivity_MembersInjector.create((Provider) redPacketDetailPresenterProvider, (Provider) redPacketDetailAdapterProvider, (Provider) commentFragmentProvider, (Provider) recordFragmentProvider, (Provider) mapChooseDialogProvider);
    this.powerPresenterProvider = PowerPresenter_Factory.create(MembersInjectors.noOp(), repositoryProvider);
    // PowerActivity reuses billAdapterProvider from initialize, with the same caching rule as the
    // shared dialogs.
    this.powerActivityMembersInjector = PowerActivity_MembersInjector.create((Provider) powerPresenterProvider, (Provider) billAdapterProvider);
    this.alphaPresenterProvider = AlphaPresenter_Factory.create(MembersInjectors.noOp(), repositoryProvider);
    this.alphaActivityMembersInjector = AlphaActivity_MembersInjector.create((Provider) alphaPresenterProvider);
    this.teamPresenterProvider = TeamPresenter_Factory.create(MembersInjectors.noOp(), repositoryProvider);
    this.teamAdapterProvider = TeamAdapter_Factory.create(MembersInjectors.noOp(), contextProvider);
    this.teamActivityMembersInjector = TeamActivity_MembersInjector.create((Provider) teamPresenterProvider, (Provider) teamAdapterProvider);
    this.castellanPresenterProvider = CastellanPresenter_Factory.create(MembersInjectors.noOp(), repositoryProvider);
    this.castellanActivityMembersInjector = CastellanActivity_MembersInjector.create((Provider) castellanPresenterProvider);
  }

  /**
   * Each inject method passes its activity to the injector built for it. An instance exists only
   * after both initialize methods have run, so no injector field is null here.
   */
  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RegisterActivity activity) {
    registerActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ForgetPwdActivity activity) {
    forgetPwdActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(UserCenterActivity activity) {
    userCenterActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PersonalDataActivity activity) {
    personalDataActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(UserInfoActivity activity) {
    userInfoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ResetLoginPwdActivity activity) {
    resetLoginPwdActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RecvAddressActivity activity) {
    recvAddressActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RecvAddressAddActivity activity) {
    recvAddressAddActivityMembersInjector.injectMembers(activity);
  }

  /**
   * WebActivity receives nothing from this component. The no-op injector leaves it unchanged, and
   * the method exists to satisfy the ActivityComponent override.
   */
  @Override
  public void inject(WebActivity activity) {
    MembersInjectors.noOp().injectMembers(activity);
  }

  @Override
  public void inject(MsgActivity activity) {
    msgActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AboutActivity activity) {
    aboutActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(HelpActivity activity) {
    helpActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AccountListActivity activity) {
    accountListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PayTypesActivity activity) {
    payTypesActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BankcardAddActivity activity) {
    bankcardAddActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(WxAddActivity activity) {
    wxAddActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AccountAddActivity activity) {
    accountAddActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RemitAddActivity activity) {
    remitAddActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MallActivity activity) {
    mallActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MinerActivity activity) {
    minerActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BalanceActivity activity) {
    balanceActivityMembersInjector.injectMembers(activity);
  }

  /**
   * As with WebActivity, nothing is injected into ScanActivity.
   */
  @Override
  public void inject(ScanActivity activity) {
    MembersInjectors.noOp().injectMembers(activity);
  }

  @Override
  public void inject(WithdrawActivity activity) {
    withdrawActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ConvertActivity activity) {
    convertActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TransferActivity activity) {
    transferActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BillActivity activity) {
    billActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BillDetailActivity activity) {
    billDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AuthActivity activity) {
    authActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MarketActivity activity) {
    marketActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(WXPayEntryActivity activity) {
    wXPayEntryActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CloudMinerActivity activity) {
    cloudMinerActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MiningDetailActivity activity) {
    miningDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RPPublishActivity activity) {
    rPPublishActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RangeActivity activity) {
    rangeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RedPacketDetailActivity activity) {
    redPacketDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PowerActivity activity) {
    powerActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AlphaActivity activity) {
    alphaActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TeamActivity activity) {
    teamActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Nothing is injected into InvitationCodeActivity.
   */
  @Override
  public void inject(InvitationCodeActivity activity) {
    MembersInjectors.noOp().injectMembers(activity);
  }

  /**
   * Nothing is injected into NoTitleWebActivity.
   */
  @Override
  public void inject(NoTitleWebActivity activity) {
    MembersInjectors.noOp().injectMembers(activity);
  }

  @Override
  public void inject(CastellanActivity activity) {
    castellanActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the inputs for one component. baseComponent is required; appModule is optional and
   * defaults in build.
   */
  public static final class Builder {
    private AppComponent baseComponent;

    private NetworkModule appModule;

    private Builder() {  }

    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Null is rejected here with NullPointerException, so leaving the module unset is the only way
     * to get the default.
     */
    public Builder appModule(NetworkModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Null is rejected here as well. The base component supplies Context, Resources, the header
     * map and the location objects through the nested providers.
     */
    public Builder baseComponent(AppComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    /**
     * Each call creates a new, independent component. Two calls on the same builder share the same
     * appModule object.
     */
    public ActivityComponent build() {
      // The default is stored in the builder, so a later build on the same builder reuses this
      // module.
      if (appModule == null) {
        this.appModule = new NetworkModule();
      }
      // A missing base component fails here with IllegalStateException, before any wiring starts.
      if (baseComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }
  }

  /**
   * Adapts a base component method to Provider without caching it, so every get calls the base
   * component again. A null return throws NullPointerException with the message below, so null
   * never reaches a factory. The other nested providers follow the same rule.
   */
  private static class ContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get reads the map again. A holder that keeps the returned map keeps whatever the base
   * component gave at that call.
   */
  private static class HeaderMapProvider implements Provider<Map<String, Object>> {
    private final AppComponent appComponent;

    HeaderMapProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Map<String, Object> get() {
      return Preconditions.checkNotNull(appComponent.getCommonHeaderWithLang(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Serves the members injectors of RedPacketPresenter and RangePresenter.
   */
  private static class LocationClientProvider implements Provider<LocationClient> {
    private final AppComponent appComponent;

    LocationClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LocationClient get() {
      return Preconditions.checkNotNull(appComponent.getLocationClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Serves the same two members injectors as LocationClientProvider.
   */
  private static class GetBDLocationListenerProvider implements Provider<BDLocationListener> {
    private final AppComponent appComponent;

    GetBDLocationListenerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BDLocationListener get() {
      return Preconditions.checkNotNull(appComponent.getLocationListener(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Serves the constructors of RedPacketPresenter and RangePresenter.
   */
  private static class GetLocationObservableProvider implements Provider<f.k.b_2<BDLocation>> {
    private final AppComponent appComponent;

    GetLocationObservableProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f.k.b_2<BDLocation> get() {
      return Preconditions.checkNotNull(appComponent.getLocationSubject(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ResourcesProvider implements Provider<Resources> {
    private final AppComponent appComponent;

    ResourcesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
