/*
 * Builds and holds the object graph for the app's screens. A Builder takes a required AppComponent
 * and an optional NetworkModule, and the constructor turns them into a chain of providers.
 * Resources and shared headers lead to an HTTP client, Retrofit and the API service, which are
 * merged with a cache repository into one DataRepository provider. Presenter, adapter, dialog and
 * fragment providers are layered on that repository and the context, and each screen's members
 * injector is put together from the providers it needs. Each inject method hands an activity to
 * its own injector, or to the library's no-op injector for screens with nothing to fill. Small
 * nested providers forward to AppComponent getters and reject a null result at the moment a value
 * is requested.
 */
package com.cydefen.alpha.di;

import android.content.Context;
import android.content.res.Resources;

import com.cydefen.alpha.data.DataRepositoryFactory;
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
import com.cydefen.alpha.customview.dialog.ChooseImageDialogFactory;
import com.cydefen.alpha.customview.dialog.MapChooseDialog;
import com.cydefen.alpha.customview.dialog.MapChooseDialogFactory;
import com.cydefen.alpha.customview.dialog.MinerAddDialog;
import com.cydefen.alpha.customview.dialog.MinerAddDialogFactory;
import com.cydefen.alpha.customview.dialog.NewVersionDialog;
import com.cydefen.alpha.customview.dialog.NewVersionDialogFactory;
import com.cydefen.alpha.customview.dialog.PasswordDialog;
import com.cydefen.alpha.customview.dialog.PasswordDialogFactory;
import com.cydefen.alpha.customview.dialog.PasswordInputDialog;
import com.cydefen.alpha.customview.dialog.PasswordInputDialogFactory;
import com.cydefen.alpha.customview.dialog.PayTypeDialog;
import com.cydefen.alpha.customview.dialog.PayTypeDialogFactory;
import com.cydefen.alpha.customview.dialog.PhotoDialog;
import com.cydefen.alpha.customview.dialog.PhotoDialogFactory;
import com.cydefen.alpha.customview.dialog.RedPacketDialog;
import com.cydefen.alpha.customview.dialog.RedPacketDialogFactory;
import com.cydefen.alpha.customview.dialog.WithdrawSuccessDialog;
import com.cydefen.alpha.customview.dialog.WithdrawSuccessDialogFactory;
import com.cydefen.alpha.modules.about.AboutActivity;
import com.cydefen.alpha.modules.about.AboutActivityMembersInjector;
import com.cydefen.alpha.modules.about.AboutPresenterFactory;
import com.cydefen.alpha.modules.about.help.HelpActivity;
import com.cydefen.alpha.modules.about.help.HelpActivityMembersInjector;
import com.cydefen.alpha.modules.about.help.HelpKeyAdapter;
import com.cydefen.alpha.modules.about.help.HelpKeyAdapterFactory;
import com.cydefen.alpha.modules.about.help.HelpPresenterFactory;
import com.cydefen.alpha.modules.about.help.HelpQuestionAdapter;
import com.cydefen.alpha.modules.about.help.HelpQuestionAdapterFactory;
import com.cydefen.alpha.modules.account.add.AccountAddActivity;
import com.cydefen.alpha.modules.account.add.AccountAddActivityMembersInjector;
import com.cydefen.alpha.modules.account.add.AccountAddPresenterFactory;
import com.cydefen.alpha.modules.account.bankcard.add.BankcardAddActivity;
import com.cydefen.alpha.modules.account.bankcard.add.BankcardAddActivityMembersInjector;
import com.cydefen.alpha.modules.account.bankcard.add.BankcardAddPresenterFactory;
import com.cydefen.alpha.modules.account.list.AccountListActivity;
import com.cydefen.alpha.modules.account.list.AccountListActivityMembersInjector;
import com.cydefen.alpha.modules.account.list.AccountListAdapter;
import com.cydefen.alpha.modules.account.list.AccountListAdapterFactory;
import com.cydefen.alpha.modules.account.list.AccountListPresenterFactory;
import com.cydefen.alpha.modules.account.remit.add.RemitAddActivity;
import com.cydefen.alpha.modules.account.remit.add.RemitAddActivityMembersInjector;
import com.cydefen.alpha.modules.account.remit.add.RemitAddPresenterFactory;
import com.cydefen.alpha.modules.account.types.PayTypesActivity;
import com.cydefen.alpha.modules.account.types.PayTypesActivityMembersInjector;
import com.cydefen.alpha.modules.account.types.PayTypesPresenterFactory;
import com.cydefen.alpha.modules.account.wx.add.WxAddActivity;
import com.cydefen.alpha.modules.account.wx.add.WxAddActivityMembersInjector;
import com.cydefen.alpha.modules.account.wx.add.WxAddPresenterFactory;
import com.cydefen.alpha.modules.auth.AuthActivity;
import com.cydefen.alpha.modules.auth.AuthActivityMembersInjector;
import com.cydefen.alpha.modules.auth.AuthPresenterFactory;
import com.cydefen.alpha.modules.balance.BalanceActivity;
import com.cydefen.alpha.modules.balance.BalanceActivityMembersInjector;
import com.cydefen.alpha.modules.balance.BalancePresenterFactory;
import com.cydefen.alpha.modules.castellan.CastellanActivity;
import com.cydefen.alpha.modules.castellan.CastellanActivityMembersInjector;
import com.cydefen.alpha.modules.castellan.CastellanPresenterFactory;
import com.cydefen.alpha.modules.forget_pwd.ForgetPwdActivity;
import com.cydefen.alpha.modules.forget_pwd.ForgetPwdActivityMembersInjector;
import com.cydefen.alpha.modules.forget_pwd.first.ForgetPwdFirstFragment;
import com.cydefen.alpha.modules.forget_pwd.first.ForgetPwdFirstFragmentFactory;
import com.cydefen.alpha.modules.forget_pwd.first.ForgetPwdFirstFragmentMembersInjector;
import com.cydefen.alpha.modules.forget_pwd.first.ForgetPwdFirstPresenterFactory;
import com.cydefen.alpha.modules.forget_pwd.second.ForgetPwdSecondFragment;
import com.cydefen.alpha.modules.forget_pwd.second.ForgetPwdSecondFragmentFactory;
import com.cydefen.alpha.modules.forget_pwd.second.ForgetPwdSecondFragmentMembersInjector;
import com.cydefen.alpha.modules.forget_pwd.second.ForgetPwdSecondPresenterFactory;
import com.cydefen.alpha.modules.invitation.code.InvitationCodeActivity;
import com.cydefen.alpha.modules.login.LoginActivity;
import com.cydefen.alpha.modules.login.LoginActivityMembersInjector;
import com.cydefen.alpha.modules.login.password.LoginByPasswordFragment;
import com.cydefen.alpha.modules.login.password.LoginByPasswordFragmentFactory;
import com.cydefen.alpha.modules.login.password.LoginByPasswordFragmentMembersInjector;
import com.cydefen.alpha.modules.login.password.LoginByPasswordPresenterFactory;
import com.cydefen.alpha.modules.login.sms.LoginBySmsFragment;
import com.cydefen.alpha.modules.login.sms.LoginBySmsFragmentFactory;
import com.cydefen.alpha.modules.login.sms.LoginBySmsFragmentMembersInjector;
import com.cydefen.alpha.modules.login.sms.LoginBySmsPresenterFactory;
import com.cydefen.alpha.modules.main.MainActivity;
import com.cydefen.alpha.modules.main.MainActivityMembersInjector;
import com.cydefen.alpha.modules.main.MainPresenterFactory;
import com.cydefen.alpha.modules.main.mine_field.detail.MiningDetailActivity;
import com.cydefen.alpha.modules.main.mine_field.detail.MiningDetailActivityMembersInjector;
import com.cydefen.alpha.modules.main.mine_field.detail.MiningDetailPresenterFactory;
import com.cydefen.alpha.modules.main.mine_field.v2.MineFieldFragment;
import com.cydefen.alpha.modules.main.mine_field.v2.MineFieldV2FragmentFactory;
import com.cydefen.alpha.modules.main.mine_field.v2.MineFieldV2FragmentMembersInjector;
import com.cydefen.alpha.modules.main.mine_field.v2.MineFieldV2PresenterFactory;
import com.cydefen.alpha.modules.main.news.NewsFragment;
import com.cydefen.alpha.modules.main.news.NewsFragmentFactory;
import com.cydefen.alpha.modules.main.news.NewsFragmentMembersInjector;
import com.cydefen.alpha.modules.main.news.NewsPresenterFactory;
import com.cydefen.alpha.modules.main.news.fragment.NewsAdapter;
import com.cydefen.alpha.modules.main.news.fragment.NewsAdapterFactory;
import com.cydefen.alpha.modules.main.news.fragment.SubNewsFragment;
import com.cydefen.alpha.modules.main.news.fragment.SubNewsFragmentFactory;
import com.cydefen.alpha.modules.main.news.fragment.SubNewsFragmentMembersInjector;
import com.cydefen.alpha.modules.main.red_packet.RedPacketFragment;
import com.cydefen.alpha.modules.main.red_packet.RedPacketFragmentFactory;
import com.cydefen.alpha.modules.main.red_packet.RedPacketFragmentMembersInjector;
import com.cydefen.alpha.modules.main.red_packet.RedPacketPresenterFactory;
import com.cydefen.alpha.modules.main.red_packet.RedPacketPresenterMembersInjector;
import com.cydefen.alpha.modules.main.red_packet.detail.ParticipantAdapter;
import com.cydefen.alpha.modules.main.red_packet.detail.ParticipantAdapterFactory;
import com.cydefen.alpha.modules.main.red_packet.detail.RedPacketDetailActivity;
import com.cydefen.alpha.modules.main.red_packet.detail.RedPacketDetailActivityMembersInjector;
import com.cydefen.alpha.modules.main.red_packet.detail.RedPacketDetailAdapter;
import com.cydefen.alpha.modules.main.red_packet.detail.RedPacketDetailAdapterFactory;
import com.cydefen.alpha.modules.main.red_packet.detail.RedPacketDetailPresenterFactory;
import com.cydefen.alpha.modules.main.red_packet.detail.RedPacketImageAdapter;
import com.cydefen.alpha.modules.main.red_packet.detail.RedPacketImageAdapterFactory;
import com.cydefen.alpha.modules.main.red_packet.detail.comment.CommentAdapter;
import com.cydefen.alpha.modules.main.red_packet.detail.comment.CommentAdapterFactory;
import com.cydefen.alpha.modules.main.red_packet.detail.comment.CommentFragment;
import com.cydefen.alpha.modules.main.red_packet.detail.comment.CommentFragmentFactory;
import com.cydefen.alpha.modules.main.red_packet.detail.comment.CommentFragmentMembersInjector;
import com.cydefen.alpha.modules.main.red_packet.detail.comment.CommentPresenterFactory;
import com.cydefen.alpha.modules.main.red_packet.detail.record.RecordFragment;
import com.cydefen.alpha.modules.main.red_packet.detail.record.RecordFragmentFactory;
import com.cydefen.alpha.modules.main.red_packet.detail.record.RecordFragmentMembersInjector;
import com.cydefen.alpha.modules.main.red_packet.publish.RPPublishActivity;
import com.cydefen.alpha.modules.main.red_packet.publish.RPPublishActivityMembersInjector;
import com.cydefen.alpha.modules.main.red_packet.publish.RPPublishAdapter;
import com.cydefen.alpha.modules.main.red_packet.publish.RPPublishAdapterFactory;
import com.cydefen.alpha.modules.main.red_packet.publish.RPPublishPresenterFactory;
import com.cydefen.alpha.modules.main.red_packet.publish.range.RangeActivity;
import com.cydefen.alpha.modules.main.red_packet.publish.range.RangeActivityMembersInjector;
import com.cydefen.alpha.modules.main.red_packet.publish.range.RangeAdapter;
import com.cydefen.alpha.modules.main.red_packet.publish.range.RangeAdapterFactory;
import com.cydefen.alpha.modules.main.red_packet.publish.range.RangePresenterFactory;
import com.cydefen.alpha.modules.main.red_packet.publish.range.RangePresenterMembersInjector;
import com.cydefen.alpha.modules.main.wallet.WalletRepositoryFactory;
import com.cydefen.alpha.modules.main.wallet.alpha.AlphaActivity;
import com.cydefen.alpha.modules.main.wallet.alpha.AlphaActivityMembersInjector;
import com.cydefen.alpha.modules.main.wallet.alpha.AlphaPresenterFactory;
import com.cydefen.alpha.modules.main.wallet.bill.BillActivity;
import com.cydefen.alpha.modules.main.wallet.bill.BillActivityMembersInjector;
import com.cydefen.alpha.modules.main.wallet.bill.detail.BillDetailActivity;
import com.cydefen.alpha.modules.main.wallet.bill.detail.BillDetailActivityMembersInjector;
import com.cydefen.alpha.modules.main.wallet.bill.detail.BillDetailPresenterFactory;
import com.cydefen.alpha.modules.main.wallet.bill.fragment.BillAdapter;
import com.cydefen.alpha.modules.main.wallet.bill.fragment.BillAdapterFactory;
import com.cydefen.alpha.modules.main.wallet.bill.fragment.BillFragment;
import com.cydefen.alpha.modules.main.wallet.bill.fragment.BillFragmentFactory;
import com.cydefen.alpha.modules.main.wallet.bill.fragment.BillFragmentMembersInjector;
import com.cydefen.alpha.modules.main.wallet.bill.fragment.BillPresenterFactory;
import com.cydefen.alpha.modules.main.wallet.convert.ConvertActivity;
import com.cydefen.alpha.modules.main.wallet.convert.ConvertActivityMembersInjector;
import com.cydefen.alpha.modules.main.wallet.convert.ConvertPresenterFactory;
import com.cydefen.alpha.modules.main.wallet.power.PowerActivity;
import com.cydefen.alpha.modules.main.wallet.power.PowerActivityMembersInjector;
import com.cydefen.alpha.modules.main.wallet.power.PowerPresenterFactory;
import com.cydefen.alpha.modules.main.wallet.transfer.TransferActivity;
import com.cydefen.alpha.modules.main.wallet.transfer.TransferActivityMembersInjector;
import com.cydefen.alpha.modules.main.wallet.transfer.TransferPresenterFactory;
import com.cydefen.alpha.modules.main.wallet.v2.WalletFragment;
import com.cydefen.alpha.modules.main.wallet.v2.WalletFragmentFactory;
import com.cydefen.alpha.modules.main.wallet.v2.WalletFragmentMembersInjector;
import com.cydefen.alpha.modules.main.wallet.v2.WalletPresenterFactory;
import com.cydefen.alpha.modules.main.wallet.withdraw.WithdrawActivity;
import com.cydefen.alpha.modules.main.wallet.withdraw.WithdrawActivityMembersInjector;
import com.cydefen.alpha.modules.main.wallet.withdraw.WithdrawPresenterFactory;
import com.cydefen.alpha.modules.mall.MallActivity;
import com.cydefen.alpha.modules.mall.MallActivityMembersInjector;
import com.cydefen.alpha.modules.mall.MallAdapter;
import com.cydefen.alpha.modules.mall.MallAdapterFactory;
import com.cydefen.alpha.modules.mall.MallPresenterFactory;
import com.cydefen.alpha.modules.mall.cloud.CloudMinerActivity;
import com.cydefen.alpha.modules.mall.cloud.CloudMinerActivityMembersInjector;
import com.cydefen.alpha.modules.mall.cloud.CloudPresenterFactory;
import com.cydefen.alpha.modules.mall.miner.MinerActivity;
import com.cydefen.alpha.modules.mall.miner.MinerActivityMembersInjector;
import com.cydefen.alpha.modules.mall.miner.MinerPresenterFactory;
import com.cydefen.alpha.modules.mall.miner.fragment.WebFragment;
import com.cydefen.alpha.modules.mall.miner.fragment.WebFragmentFactory;
import com.cydefen.alpha.modules.market.MarketActivity;
import com.cydefen.alpha.modules.market.MarketActivityMembersInjector;
import com.cydefen.alpha.modules.market.MarketAdapter;
import com.cydefen.alpha.modules.market.MarketAdapterFactory;
import com.cydefen.alpha.modules.market.MarketPresenterFactory;
import com.cydefen.alpha.modules.msg.MsgActivity;
import com.cydefen.alpha.modules.msg.MsgActivityMembersInjector;
import com.cydefen.alpha.modules.msg.MsgAdapter;
import com.cydefen.alpha.modules.msg.MsgAdapterFactory;
import com.cydefen.alpha.modules.msg.MsgPresenterFactory;
import com.cydefen.alpha.modules.recv_address.RecvAddressActivity;
import com.cydefen.alpha.modules.recv_address.RecvAddressActivityMembersInjector;
import com.cydefen.alpha.modules.recv_address.RecvAddressAdapter;
import com.cydefen.alpha.modules.recv_address.RecvAddressAdapterFactory;
import com.cydefen.alpha.modules.recv_address.RecvAddressModelFactory;
import com.cydefen.alpha.modules.recv_address.RecvAddressPresenterFactory;
import com.cydefen.alpha.modules.recv_address.add.RecvAddressAddActivity;
import com.cydefen.alpha.modules.recv_address.add.RecvAddressAddActivityMembersInjector;
import com.cydefen.alpha.modules.recv_address.add.RecvAddressAddPresenterFactory;
import com.cydefen.alpha.modules.register.RegisterActivity;
import com.cydefen.alpha.modules.register.RegisterActivityMembersInjector;
import com.cydefen.alpha.modules.register.first.RegisterFirstFragment;
import com.cydefen.alpha.modules.register.first.RegisterFirstAdapterFactory;
import com.cydefen.alpha.modules.register.first.RegisterFirstFragmentFactory;
import com.cydefen.alpha.modules.register.first.RegisterFirstFragmentMembersInjector;
import com.cydefen.alpha.modules.register.first.RegisterFirstPresenterFactory;
import com.cydefen.alpha.modules.register.second.RegisterSecondFragment;
import com.cydefen.alpha.modules.register.second.RegisterSecondFragmentFactory;
import com.cydefen.alpha.modules.register.second.RegisterSecondFragmentMembersInjector;
import com.cydefen.alpha.modules.register.second.RegisterSecondPresenterFactory;
import com.cydefen.alpha.modules.reset.pwd.login.ResetLoginPwdActivity;
import com.cydefen.alpha.modules.reset.pwd.login.ResetLoginPwdActivityMembersInjector;
import com.cydefen.alpha.modules.reset.pwd.login.ResetLoginPwdPresenterFactory;
import com.cydefen.alpha.modules.scan.ScanActivity;
import com.cydefen.alpha.modules.team.TeamActivity;
import com.cydefen.alpha.modules.team.TeamActivityMembersInjector;
import com.cydefen.alpha.modules.team.TeamAdapter;
import com.cydefen.alpha.modules.team.TeamAdapterFactory;
import com.cydefen.alpha.modules.team.TeamPresenterFactory;
import com.cydefen.alpha.modules.user.center.UserCenterActivity;
import com.cydefen.alpha.modules.user.center.UserCenterActivityMembersInjector;
import com.cydefen.alpha.modules.user.center.UserCenterPresenterFactory;
import com.cydefen.alpha.modules.user.data.PersonalDataActivity;
import com.cydefen.alpha.modules.user.data.PersonalDataActivityMembersInjector;
import com.cydefen.alpha.modules.user.data.PersonalDataPresenterFactory;
import com.cydefen.alpha.modules.user.info.UserInfoActivity;
import com.cydefen.alpha.modules.user.info.UserInfoActivityMembersInjector;
import com.cydefen.alpha.modules.user.info.UserInfoPresenterFactory;
import com.cydefen.alpha.modules.web.NoTitleWebActivity;
import com.cydefen.alpha.modules.web.WebActivity;
import com.cydefen.alpha.wxapi.WXPayEntryActivity;
import com.cydefen.alpha.wxapi.WXPayEntryActivityMembersInjector;
import com.cydefen.alpha.wxapi.WXPayPresenterFactory;
import com.cydefen.basecore.component.AppComponent;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements ActivityComponent by keeping one injector or provider per screen and per dependency.
 * Every field is assigned exactly once, inside the constructor, and is only read afterwards. The
 * unchecked suppression covers the raw (Provider) casts used throughout the wiring.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements ActivityComponent {
  /**
   * Injector for LoginActivity, built from providers of the password and SMS login fragments
   * rather than fragment instances.
   */
  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private Provider<LoginByPasswordFragment> loginByPasswordFragmentProvider;

  private MembersInjector<LoginByPasswordFragment> loginByPasswordFragmentMembersInjector;

  private Provider<com.cydefen.alpha.modules.login.password.LoginByPasswordPresenter> loginByPasswordPresenterProvider;

  /**
   * Central data provider, built from the remote ApiService provider and the local CacheRepository
   * provider. It is passed to almost every presenter factory in the file, so it must be assigned
   * before any of them.
   */
  private Provider<com.cydefen.alpha.data.DataRepository> repositoryProvider;

  private Provider<com.cydefen.alpha.local.CacheRepository> localProvider;

  /**
   * Produced by ContextServiceFactory from the context; it is the only input of the
   * CacheRepository factory.
   */
  private Provider<com.cydefen.alpha.local.CacheModule> cacheModuleProvider;

  /**
   * Forwards to AppComponent.getContext(). It feeds the cache chain and every adapter factory that
   * takes a context, as well as the spinner adapter and the wallet view model.
   */
  private Provider<Context> contextProvider;

  private Provider<com.cydefen.alpha.data.remote.ApiService> apiProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Interceptor> localDataInterceptorProvider;

  /**
   * Supplies the common header map from AppComponent to the local-data interceptor factory.
   */
  private Provider<Map<String, Object>> headerMapProvider;

  private Provider<okhttp3.logging.HttpLoggingInterceptor> httpLoggerProvider;

  /**
   * Derived from Resources by BaseUrlFactory and passed, together with the OkHttp client provider,
   * to RetrofitFactory.
   */
  private Provider<HttpUrl> baseUrlProvider;

  private Provider<LoginBySmsFragment> loginBySmsFragmentProvider;

  private MembersInjector<LoginBySmsFragment> loginBySmsFragmentMembersInjector;

  private Provider<com.cydefen.alpha.modules.login.sms.LoginBySmsPresenter> loginBySmsPresenterProvider;

  private Provider<Resources> resourcesProvider;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  private Provider<RegisterFirstFragment> registerFirstFragmentProvider;

  private MembersInjector<RegisterFirstFragment> registerFirstFragmentMembersInjector;

  private Provider<com.cydefen.alpha.modules.register.first.RegisterFirstPresenter> registerFirstPresenterProvider;

  /**
   * Spinner adapter nested in RegisterFirstFragment, built from the context and injected into that
   * fragment only.
   */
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

  /**
   * Used only as an input to the receiving-address adapter factory; no injector takes it directly.
   */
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

  /**
   * Presenter for SubNewsFragment. It comes from the NewsPresenterFactory in the news.fragment
   * package, which is a different factory from the one behind newsPresenterProvider.
   */
  private Provider<com.cydefen.alpha.modules.main.news.fragment.NewsPresenter> newsSubPresenterProvider;

  private Provider<RedPacketImageAdapter> redPacketImageAdapterProvider;

  private Provider<PhotoDialog> photoDialogProvider;

  private Provider<NewsFragment> newsFragmentProvider;

  private MembersInjector<WalletFragment> walletFragmentMembersInjector;

  private Provider<com.cydefen.alpha.modules.main.wallet.v2.WalletPresenter> walletV2PresenterProvider;

  /**
   * Built by WalletRepositoryFactory from the context and injected into WalletFragment beside its
   * presenter.
   */
  private Provider<com.cydefen.alpha.modules.main.wallet.WalletViewModel> walletViewModelProvider;

  private Provider<WalletFragment> walletFragmentProvider;

  private MembersInjector<MineFieldFragment> mineFieldFragmentMembersInjector;

  private Provider<com.cydefen.alpha.modules.main.mine_field.v2.MineFieldPresenter> mineFieldPresenterProvider;

  private Provider<MinerAddDialog> minerAddDialogProvider;

  private Provider<MineFieldFragment> mineFieldFragmentProvider;

  private MembersInjector<RedPacketFragment> redPacketFragmentMembersInjector;

  private Provider<com.cydefen.alpha.modules.main.red_packet.RedPacketPresenter> redPacketPresenterProvider;

  /**
   * The first of only two presenter injectors in the file that are not no-ops. After
   * RedPacketPresenterFactory constructs the presenter, this injector gives it the location
   * listener and the location client.
   */
  private MembersInjector<com.cydefen.alpha.modules.main.red_packet.RedPacketPresenter> redPacketPresenterMembersInjector;

  /**
   * Shared by the red packet and range presenter injectors. Each get() looks the client up again
   * on AppComponent.
   */
  private Provider<LocationClient> locationClientProvider;

  private Provider<BDLocationListener> bdLocationListenerProvider;

  /**
   * AppComponent's location subject, handed to both the red packet and range presenter
   * constructors.
   */
  private Provider<rx.subjects.BehaviorSubject<BDLocation>> locationObservableProvider;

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

  /**
   * Mirrors redPacketPresenterMembersInjector for RangePresenter, with the same listener and
   * client providers.
   */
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
   * Private, so Builder.build() is the only way in. By the time it runs, build has already checked
   * baseComponent and filled in appModule.
   */
  private DaggerAppComponent(Builder builder) {
    // Runs only when assertions are enabled. With assertions off, a null builder would fail at the
    // first field read in initialize.
    assert builder != null;
    // initialize must run before initialize2. The second pass passes fields the first one
    // assigned, such as repositoryProvider, contextProvider, webFragmentProvider,
    // passwordDialogProvider, billAdapterProvider and chooseImageDialogProvider. If the calls were
    // swapped, those factories would receive null.
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Entry point for callers. For example, builder().baseComponent(app).build() returns a component
   * that uses a default NetworkModule.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires the network and storage chain and the first group of screens. Each create call receives
   * the value its argument fields hold at that moment. A field must therefore be assigned on an
   * earlier line than any line that passes it; moving a line above its dependency would hand null
   * to that factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Must come first because the base URL on the next line is derived from Resources.
    this.resourcesProvider = new ResourcesProvider(builder.baseComponent);
    // The raw (Provider) cast drops the type argument so the field's declared type need not match
    // the factory parameter exactly. The compiler no longer checks the pairing, so a mismatch
    // could only surface as a ClassCastException when a value is used.
    this.baseUrlProvider = BaseUrlFactory.create(builder.appModule, (Provider) resourcesProvider);
    // The logger depends on the module alone, with no other providers.
    this.httpLoggerProvider = HttpLoggerFactory.create(builder.appModule);
    this.headerMapProvider = new HeaderMapProvider(builder.baseComponent);
    // The interceptor factory receives the header-map provider rather than a map. The headers are
    // therefore read from AppComponent when that provider's get() is called, not here.
    this.localDataInterceptorProvider = LocalDataInterceptorFactory.create(builder.appModule, headerMapProvider);
    // Combines the logger and the local-data interceptor. Both fields must already be assigned,
    // which is why they sit on the two lines above.
    this.okHttpClientProvider = OkHttpClientFactory.create(builder.appModule, (Provider) httpLoggerProvider, (Provider) localDataInterceptorProvider);
    // Retrofit needs both the base URL and the client, so it comes after both chains.
    this.retrofitProvider = RetrofitFactory.create(builder.appModule, (Provider) baseUrlProvider, (Provider) okHttpClientProvider);
    // Closes the remote half of the chain: Resources to base URL, headers to interceptor, logger
    // plus interceptor to client, URL plus client to Retrofit, and Retrofit to ApiService.
    this.apiProvider = ApiServiceFactory.create(builder.appModule, (Provider) retrofitProvider);
    // Starts the local half: Context to CacheModule through ContextServiceFactory, then
    // CacheModule to CacheRepository.
    this.contextProvider = new ContextProvider(builder.baseComponent);
    this.cacheModuleProvider = ContextServiceFactory.create(builder.appModule, (Provider) contextProvider);
    this.localProvider = CacheRepositoryFactory.create(builder.appModule, (Provider) cacheModuleProvider);
    // The remote and local halves meet here. Unlike the factories above, DataRepositoryFactory
    // takes no module. Every presenter provider below depends on this field, so this line has to
    // stay above all of them.
    this.repositoryProvider = DataRepositoryFactory.create((Provider) apiProvider, (Provider) localProvider);
    // Presenter factories take a MembersInjector as their first argument. MembersInjectors.noOp()
    // means nothing is injected into the presenter after construction, so the repository is its
    // only input here.
    this.loginByPasswordPresenterProvider = LoginByPasswordPresenterFactory.create(MembersInjectors.noOp(), repositoryProvider);
    // The fragment injector holds the presenter provider, and the fragment factory on the next
    // line is built around that injector. This is how the presenter reaches
    // LoginByPasswordFragment.
    this.loginByPasswordFragmentMembersInjector = LoginByPasswordFragmentMembersInjector.create((Provider) loginByPasswordPresenterProvider);
    this.loginByPasswordFragmentProvider = LoginByPasswordFragmentFactory.create(loginByPasswordFragmentMembersInjector);
    // The SMS login chain repeats the password chain: presenter from the repository, fragment
    // injector from the presenter, then a fragment provider from the injector.
    this.loginBySmsPresenterProvider = LoginBySmsPresenterFactory.create(MembersInjectors.noOp(), repositoryProvider);
    this.loginBySmsFragmentMembersInjector = LoginBySmsFragmentMembersInjector.create((Provider) loginBySmsPresenterProvider);
    this.loginBySmsFragmentProvider = LoginBySmsFragmentFactory.create(loginBySmsFragmentMembersInjector);
    // Both fragment providers must be complete before this line, because the activity injector
    // captures them as they stand now.
    this.loginActivityMembersInjector = LoginActivityMembersInjector.create((Provider) loginByPasswordFragmentProvider, (Provider) loginBySmsFragmentProvider);
    // Registration is wired from its last step backwards. Both presenters, the second fragment and
    // the spinner adapter are built before the first fragment, because the first fragment's
    // injector needs all of them.
    this.registerFirstPresenterProvider = RegisterFirstPresenterFactory.create(MembersInjectors.noOp(), repositoryProvider);
    this.registerSecondPresenterProvider = RegisterSecondPresenterFactory.create(MembersInjectors.noOp(), repositoryProvider);
    this.registerSecondFragmentMembersInjector = RegisterSecondFragmentMembersInjector.create((Provider) registerSecondPresenterProvider);
    this.registerSecondFragmentProvider = RegisterSecondFragmentFactory.create(registerSecondFragmentMembersInjector);
    // Builds the spinner adapter from the context and a no-op injector. It is used only by the
    // first registration fragment.
    this.customSpinnerAdapterProvider = RegisterFirstAdapterFactory.create(MembersInjectors.noOp(), contextProvider);
    // Gives RegisterFirstFragment a provider of RegisterSecondFragment, so the first step can
    // obtain the second. The activity itself only knows the first fragment.
    this.registerFirstFragmentMembersInjector = RegisterFirstFragmentMembersInjector.create((Provider) registerFirstPresenterProvider, (Provider) registerSecondFragmentProvider, (Provider) customSpinnerAdapterProvider);
    this.registerFirstFragmentProvider = RegisterFirstFragmentFactory.create(registerFirstFragmentMembersInjector);
    // RegisterActivity receives only the first fragment's provider; everything else reaches it
    // through that fragment's injector.
    this.registerActivityMembersInjector = RegisterActivityMembersInjector.create((Provider) registerFirstFragmentProvider);
    // Forgotten-password flow follows the same two-step pattern as registration, with the second
    // fragment's provider going into the first fragment's injector.
    this.forgetPwdFirstPresenterProvider = ForgetPwdFirstPresenterFactory.create(MembersInjectors.noOp(), repositoryProvider);
    this.forgetPwdSecondPresenterProvider = ForgetPwdSecondPresenterFactory.create(MembersInjectors.noOp(), repositoryProvider);
    this.forgetPwdSecondFragmentMembersInjector = ForgetPwdSecondFragmentMembersInjector.create((Provider) forgetPwdSecondPresenterProvider);
    this.forgetPwdSecondFragmentProvider = ForgetPwdSecondFragmentFactory.create(forgetPwdSecondFragmentMembersInjector);
    // ForgetPwdFirstFragment's injector gets its presenter and a provider of the second fragment,
    // so the second screen is created through the first.
    this.forgetPwdFirstFragmentMembersInjector = ForgetPwdFirstFragmentMembersInjector.create((Provider) forgetPwdFirstPresenterProvider, (Provider) forgetPwdSecondFragmentProvider);
    this.forgetPwdFirstFragmentProvider = ForgetPwdFirstFragmentFactory.create(forgetPwdFirstFragmentMembersInjector);
    this.forgetPwdActivityMembersInjector = ForgetPwdActivityMembersInjector.create((Provider) forgetPwdFirstFragmentProvider);
    this.userCenterPresenterProvider = UserCenterPresenterFactory.create(MembersInjectors.noOp(), repositoryProvider);
    this.userCenterActivityMembersInjector = UserCenterActivityMembersInjector.create((Provider) userCenterPresenterProvider);
    this.personalDataPresenterProvider = PersonalDataPresenterFactory.create(MembersInjectors.noOp(), repositoryProvider);
    // Dialog factories take only a no-op injector and nothing else. This one provider object is
    // shared by the PersonalData, WxAdd, RemitAdd, Auth and RPPublish screens.
    this.chooseImageDialogProvider = ChooseImageDialogFactory.create(MembersInjectors.noOp());
    this.personalDataActivityMembersInjector = PersonalDataActivityMembersInjector.create((Provider) personalDataPresenterProvider, (Provider) chooseImageDialogProvider);
    this.userInfoPresenterProvider = UserInfoPresenterFactory.create(MembersInjectors.noOp(), repositoryProvider);
    this.userInfoActivityMembersInjector = UserInfoActivityMembersInjector.create((Provider) userInfoPresenterProvider);
    this.resetLoginPwdPresenterProvider = ResetLoginPwdPresenterFactory.create(MembersInjectors.noOp(), repositoryProvider);
    this.resetLoginPwdActivityMembersInjector = ResetLoginPwdActivityMembersInjector.create((Provider) resetLoginPwdPresenterProvider);
    this.recvAddressPresenterProvider = RecvAddressPresenterFactory.create(MembersInjectors.noOp(), repositoryProvider);
    // The address view model's provider is passed only to the adapter factory on the next line,
    // which combines it with the context.
    this.recvAddressViewModelProvider = RecvAddressModelFactory.create(MembersInjectors.noOp());
    this.recvAddressAdapterProvider = RecvAddressAdapterFactory.create(MembersInjectors.noOp(), contextProvider, recvAddressViewModelProvider);
    // RecvAddressActivity gets both its presenter and the adapter that already carries the view
    // model.
    this.recvAddressActivityMembersInjector = RecvAddressActivityMembersInjector.create((Provider) recvAddressPresenterProvider, (Provider) recvAddressAdapterProvider);
    this.recvAddressAddPresenterProvider = RecvAddressAddPresenterFactory.create(MembersInjectors.noOp(), repositoryProvider);
    this.recvAddressAddActivityMembersInjector = RecvAddressAddActivityMembersInjector.create((Provider) recvAddressAddPresenterProvider);
    this.msgPresenterProvider = MsgPresenterFactory.create(MembersInjectors.noOp(), repositoryProvider);
    this.msgAdapterProvider = MsgAdapterFactory.create(MembersInjectors.noOp(), contextProvider);
    // MsgActivity gets its presenter and an adapter built from the context; the two are
    // independent providers.
    this.msgActivityMembersInjector = MsgActivityMembersInjector.create((Provider) msgPresenterProvider, (Provider) msgAdapterProvider);
    this.aboutPresenterProvider = AboutPresenterFactory.create(MembersInjectors.noOp(), repositoryProvider);
    this.aboutActivityMembersInjector = AboutActivityMembersInjector.create((Provider) aboutPresenterProvider);
    this.helpPresenterProvider = HelpPresenterFactory.create(MembersInjectors.noOp(), repositoryProvider);
    this.helpKeyAdapterProvider = HelpKeyAdapterFactory.create(MembersInjectors.noOp(), contextProvider);
    this.helpQuestionAdapterProvider = HelpQuestionAdapterFactory.create(MembersInjectors.noOp(), contextProvider);
    // HelpActivity is the only screen here that takes two adapters beside its presenter, one for
    // keys and one for questions.
    this.helpActivityMembersInjector = HelpActivityMembersInjector.create((Provider) helpPresenterProvider, (Provider) helpKeyAdapterProvider, (Provider) helpQuestionAdapterProvider);
    this.accountListPresenterProvider = AccountListPresenterFactory.create(MembersInjectors.noOp(), repositoryProvider);
    this.accountListAdapterProvider = AccountListAdapterFactory.create(MembersInjectors.noOp(), contextProvider);
    this.accountListActivityMembersInjector = AccountListActivityMembersInjector.create((Provider) accountListPresenterProvider, (Provider) accountListAdapterProvider);
    this.payTypesPresenterProvider = PayTypesPresenterFactory.create(MembersInjectors.noOp(), repositoryProvider);
    this.payTypesActivityMembersInjector = PayTypesActivityMembersInjector.create((Provider) payTypesPresenterProvider);
    this.bankcardAddPresenterProvider = BankcardAddPresenterFactory.create(MembersInjectors.noOp(), repositoryProvider);
    this.bankcardAddActivityMembersInjector = BankcardAddActivityMembersInjector.create((Provider) bankcardAddPresenterProvider);
    this.wxAddPresenterProvider = WxAddPresenterFactory.create(MembersInjectors.noOp(), repositoryProvider);
    // Reuses chooseImageDialogProvider from the personal-data wiring instead of creating another
    // dialog provider.
    this.wxAddActivityMembersInjector = WxAddActivityMembersInjector.create((Provider) wxAddPresenterProvider, (Provider) chooseImageDialogProvider);
    this.accountAddPresenterProvider = AccountAddPresenterFactory.create(MembersInjectors.noOp(), repositoryProvider);
    this.accountAddActivityMembersInjector = AccountAddActivityMembersInjector.create((Provider) accountAddPresenterProvider);
    this.remitPresenterProvider = RemitAddPresenterFactory.create(MembersInjectors.noOp(), repositoryProvider);
    // The remit-add screen also reuses the shared image-choice dialog provider.
    this.remitAddActivityMembersInjector = RemitAddActivityMembersInjector.create((Provider) remitPresenterProvider, (Provider) chooseImageDialogProvider);
    this.mallPresenterProvider = MallPresenterFactory.create(MembersInjectors.noOp(), repositoryProvider);
    this.mallAdapterProvider = MallAdapterFactory.create(MembersInjectors.noOp(), contextProvider);
    this.mallActivityMembersInjector = MallActivityMembersInjector.create((Provider) mallPresenterProvider, (Provider) mallAdapterProvider);
    this.minerPresenterProvider = MinerPresenterFactory.create(MembersInjectors.noOp(), repositoryProvider);
    // Built here for MinerActivity and reused by MainActivity in initialize2. It therefore has to
    // be assigned in this first pass.
    this.webFragmentProvider = WebFragmentFactory.create(MembersInjectors.noOp());
    this.minerActivityMembersInjector = MinerActivityMembersInjector.create((Provider) minerPresenterProvider, (Provider) webFragmentProvider);
    this.balancePresenterProvider = BalancePresenterFactory.create(MembersInjectors.noOp(), repositoryProvider);
    this.payTypeDialogProvider = PayTypeDialogFactory.create(MembersInjectors.noOp());
    // BalanceActivity is the only consumer of the pay-type dialog provider built on the line
    // above.
    this.balanceActivityMembersInjector = BalanceActivityMembersInjector.create((Provider) balancePresenterProvider, (Provider) payTypeDialogProvider);
    this.withdrawPresenterProvider = WithdrawPresenterFactory.create(MembersInjectors.noOp(), repositoryProvider);
    // The password dialog provider is shared by the withdraw, convert, transfer and red-packet
    // publish screens.
    this.passwordDialogProvider = PasswordDialogFactory.create(MembersInjectors.noOp());
    this.withdrawSuccessDialogProvider = WithdrawSuccessDialogFactory.create(MembersInjectors.noOp());
    // The withdraw screen takes three providers: its presenter, the shared password dialog and the
    // success dialog that only it uses.
    this.withdrawActivityMembersInjector = WithdrawActivityMembersInjector.create((Provider) withdrawPresenterProvider, (Provider) passwordDialogProvider, (Provider) withdrawSuccessDialogProvider);
    this.convertPresenterProvider = ConvertPresenterFactory.create(MembersInjectors.noOp(), repositoryProvider);
    this.convertActivityMembersInjector = ConvertActivityMembersInjector.create((Provider) convertPresenterProvider, (Provider) passwordDialogProvider);
    this.transferPresenterProvider = TransferPresenterFactory.create(MembersInjectors.noOp(), repositoryProvider);
    this.transferActivityMembersInjector = TransferActivityMembersInjector.create((Provider) transferPresenterProvider, (Provider) passwordDialogProvider);
    this.billPresenterProvider = BillPresenterFactory.create(MembersInjectors.noOp(), repositoryProvider);
    // billAdapterProvider feeds BillFragment here and PowerActivity in initialize2.
    this.billAdapterProvider = BillAdapterFactory.create(MembersInjectors.noOp(), contextProvider);
    this.billFragmentMembersInjector = BillFragmentMembersInjector.create((Provider) billPresenterProvider, (Provider) billAdapterProvider);
    // BillActivity receives a BillFragment provider whose injector already carries the bill
    // presenter and the adapter.
    this.billFragmentProvider = BillFragmentFactory.create(billFragmentMembersInjector);
    this.billActivityMembersInjector = BillActivityMembersInjector.create((Provider) billFragmentProvider);
    this.billDetailPresenterProvider = BillDetailPresenterFactory.create(MembersInjectors.noOp(), repositoryProvider);
    this.billDetailActivityMembersInjector = BillDetailActivityMembersInjector.create((Provider) billDetailPresenterProvider);
    this.newsPresenterProvider = NewsPresenterFactory.create(MembersInjectors.noOp(), repositoryProvider);
    // Fully qualified because the news.fragment package has its own NewsPresenterFactory with the
    // same simple name as the imported one. This one produces the sub-news presenter.
    this.newsSubPresenterProvider = com.cydefen.alpha.modules.main.news.fragment.NewsPresenterFactory.create(MembersInjectors.noOp(), repositoryProvider);
    // The image adapter must be assigned before NewsAdapter, because NewsAdapterFactory is given
    // its provider on the next line.
    this.redPacketImageAdapterProvider = RedPacketImageAdapterFactory.create(MembersInjectors.noOp(), contextProvider);
    this.newsAdapterProvider = NewsAdapterFactory.create(MembersInjectors.noOp(), contextProvider, redPacketImageAdapterProvider);
    // Used only by the sub-news fragment injector at the start of initialize2.
    this.photoDialogProvider = PhotoDialogFactory.create(MembersInjectors.noOp());
  }

  /**
   * Continues the wiring from initialize and depends on the fields that method set. It covers the
   * news, wallet, mine field and red packet fragments, the main screen and the remaining
   * activities.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {
    // News is two levels deep. SubNewsFragment's provider goes into NewsFragment's injector, and
    // the NewsFragment provider goes into MainActivity's injector further down.
    this.subNewsFragmentMembersInjector = SubNewsFragmentMembersInjector.create((Provider) newsSubPresenterProvider, (Provider) newsAdapterProvider, (Provider) photoDialogProvider);
    this.subNewsFragmentProvider = SubNewsFragmentFactory.create(subNewsFragmentMembersInjector);
    this.newsFragmentMembersInjector = NewsFragmentMembersInjector.create((Provider) newsPresenterProvider, (Provider) subNewsFragmentProvider);
    this.newsFragmentProvider = NewsFragmentFactory.create(newsFragmentMembersInjector);
    this.walletV2PresenterProvider = WalletPresenterFactory.create(MembersInjectors.noOp(), repositoryProvider);
    // WalletViewModel is produced by WalletRepositoryFactory from the context and injected into
    // WalletFragment with the wallet presenter.
    this.walletViewModelProvider = WalletRepositoryFactory.create(MembersInjectors.noOp(), contextProvider);
    this.walletFragmentMembersInjector = WalletFragmentMembersInjector.create((Provider) walletV2PresenterProvider, (Provider) walletViewModelProvider);
    this.walletFragmentProvider = WalletFragmentFactory.create(walletFragmentMembersInjector);
    this.mineFieldPresenterProvider = MineFieldV2PresenterFactory.create(MembersInjectors.noOp(), repositoryProvider);
    this.minerAddDialogProvider = MinerAddDialogFactory.create(MembersInjectors.noOp());
    // The mine field fragment gets its presenter and the miner-add dialog, which no other screen
    // uses.
    this.mineFieldFragmentMembersInjector = MineFieldV2FragmentMembersInjector.create((Provider) mineFieldPresenterProvider, (Provider) minerAddDialogProvider);
    this.mineFieldFragmentProvider = MineFieldV2FragmentFactory.create(mineFieldFragmentMembersInjector);
    // The location listener and client come straight from AppComponent. A null from AppComponent
    // throws NullPointerException when get() is called, not at this line.
    this.bdLocationListenerProvider = new GetBDLocationListenerProvider(builder.baseComponent);
    this.locationClientProvider = new LocationClientProvider(builder.baseComponent);
    // Unlike the no-op injectors passed to other presenter factories, this injector sets the
    // listener and client on RedPacketPresenter after its constructor runs.
    this.redPacketPresenterMembersInjector = RedPacketPresenterMembersInjector.create(bdLocationListenerProvider, locationClientProvider);
    this.locationObservableProvider = new GetLocationObservableProvider(builder.baseComponent);
    // The constructor gets the repository and the location subject; the injector from the line
    // above supplies the listener and client afterwards.
    this.redPacketPresenterProvider = RedPacketPresenterFactory.create(redPacketPresenterMembersInjector, repositoryProvider, locationObservableProvider);
    this.redPacketDialogProvider = RedPacketDialogFactory.create(MembersInjectors.noOp());
    // The red packet fragment gets its presenter and the red packet dialog, and is then wrapped
    // into a provider for MainActivity.
    this.redPacketFragmentMembersInjector = RedPacketFragmentMembersInjector.create((Provider) redPacketPresenterProvider, (Provider) redPacketDialogProvider);
    this.redPacketFragmentProvider = RedPacketFragmentFactory.create(redPacketFragmentMembersInjector);
    this.newVersionDialogProvider = NewVersionDialogFactory.create(MembersInjectors.noOp());
    this.mainPresenterProvider = MainPresenterFactory.create(MembersInjectors.noOp(), repositoryProvider);
    // MainActivity collects seven providers: the news, wallet, mine field, web and red packet
    // fragments, the new-version dialog and the main presenter. All seven must be assigned by this
    // line, including webFragmentProvider from initialize.
    this.mainActivityMembersInjector = MainActivityMembersInjector.create((Provider) newsFragmentProvider, (Provider) walletFragmentProvider, (Provider) mineFieldFragmentProvider, (Provider) webFragmentProvider, (Provider) redPacketFragmentProvider, (Provider) newVersionDialogProvider, (Provider) mainPresenterProvider);
    this.authPresenterProvider = AuthPresenterFactory.create(MembersInjectors.noOp(), repositoryProvider);
    // The auth screen also uses the shared image-choice dialog provider.
    this.authActivityMembersInjector = AuthActivityMembersInjector.create((Provider) authPresenterProvider, (Provider) chooseImageDialogProvider);
    this.marketPresenterProvider = MarketPresenterFactory.create(MembersInjectors.noOp(), repositoryProvider);
    this.marketAdapterProvider = MarketAdapterFactory.create(MembersInjectors.noOp(), contextProvider);
    this.marketActivityMembersInjector = MarketActivityMembersInjector.create((Provider) marketPresenterProvider, (Provider) marketAdapterProvider);
    this.wXPayPresenterProvider = WXPayPresenterFactory.create(MembersInjectors.noOp(), repositoryProvider);
    this.wXPayEntryActivityMembersInjector = WXPayEntryActivityMembersInjector.create((Provider) wXPayPresenterProvider);
    this.cloudMinerPresenterProvider = CloudPresenterFactory.create(MembersInjectors.noOp(), repositoryProvider);
    this.passwordInputDialogProvider = PasswordInputDialogFactory.create(MembersInjectors.noOp());
    // The cloud miner screen is the only user of the password-input dialog, which is separate from
    // the shared password dialog.
    this.cloudMinerActivityMembersInjector = CloudMinerActivityMembersInjector.create((Provider) cloudMinerPresenterProvider, (Provider) passwordInputDialogProvider);
    this.miningDetailPresenterProvider = MiningDetailPresenterFactory.create(MembersInjectors.noOp(), repositoryProvider);
    this.miningDetailActivityMembersInjector = MiningDetailActivityMembersInjector.create((Provider) miningDetailPresenterProvider);
    this.rPPublishPresenterProvider = RPPublishPresenterFactory.create(MembersInjectors.noOp(), repositoryProvider);
    this.rPPublishAdapterProvider = RPPublishAdapterFactory.create(MembersInjectors.noOp(), contextProvider);
    // RPPublishActivity takes four providers, sharing both the image-choice dialog and the
    // password dialog with other screens.
    this.rPPublishActivityMembersInjector = RPPublishActivityMembersInjector.create((Provider) rPPublishPresenterProvider, (Provider) rPPublishAdapterProvider, (Provider) chooseImageDialogProvider, (Provider) passwordDialogProvider);
    // The range presenter repeats the red packet pattern: a real members injector with the
    // listener and client, and a factory given the repository and the location subject. Both
    // presenters are fed from the same AppComponent getters.
    this.rangePresenterMembersInjector = RangePresenterMembersInjector.create(bdLocationListenerProvider, locationClientProvider);
    this.rangePresenterProvider = RangePresenterFactory.create(rangePresenterMembersInjector, repositoryProvider, locationObservableProvider);
    this.rangeAdapterProvider = RangeAdapterFactory.create(MembersInjectors.noOp(), contextProvider);
    this.rangeActivityMembersInjector = RangeActivityMembersInjector.create((Provider) rangePresenterProvider, (Provider) rangeAdapterProvider);
    this.redPacketDetailPresenterProvider = RedPacketDetailPresenterFactory.create(MembersInjectors.noOp(), repositoryProvider);
    this.redPacketDetailAdapterProvider = RedPacketDetailAdapterFactory.create(MembersInjectors.noOp(), contextProvider);
    this.commentPresenterProvider = CommentPresenterFactory.create(MembersInjectors.noOp(), repositoryProvider);
    this.commentAdapterProvider = CommentAdapterFactory.create(MembersInjectors.noOp(), contextProvider);
    // CommentFragment gets its own presenter and adapter. Its provider is then passed, rather than
    // an instance, to the red packet detail activity.
    this.commentFragmentMembersInjector = CommentFragmentMembersInjector.create((Provider) commentPresenterProvider, (Provider) commentAdapterProvider);
    this.commentFragmentProvider = CommentFragmentFactory.create(commentFragmentMembersInjector);
    this.participantAdapterProvider = ParticipantAdapterFactory.create(MembersInjectors.noOp(), contextProvider);
    // RecordFragment is injected with only the participant adapter and has no presenter of its
    // own.
    this.recordFragmentMembersInjector = RecordFragmentMembersInjector.create((Provider) participantAdapterProvider);
    this.recordFragmentProvider = RecordFragmentFactory.create(recordFragmentMembersInjector);
    this.mapChooseDialogProvider = MapChooseDialogFactory.create(MembersInjectors.noOp());
    // RedPacketDetailActivity receives five providers. These are its presenter and adapter, the
    // CommentFragment and RecordFragment providers with their own injectors, and the map-choose
    // dialog. All five must be assigned on the lines above.
    this.redPacketDetailActivityMembersInjector = RedPacketDetailActivityMembersInjector.create((Provider) redPacketDetailPresenterProvider, (Provider) redPacketDetailAdapterProvider, (Provider) commentFragmentProvider, (Provider) recordFragmentProvider, (Provider) mapChooseDialogProvider);
    this.powerPresenterProvider = PowerPresenterFactory.create(MembersInjectors.noOp(), repositoryProvider);
    // PowerActivity reuses billAdapterProvider from initialize rather than an adapter of its own.
    this.powerActivityMembersInjector = PowerActivityMembersInjector.create((Provider) powerPresenterProvider, (Provider) billAdapterProvider);
    this.alphaPresenterProvider = AlphaPresenterFactory.create(MembersInjectors.noOp(), repositoryProvider);
    this.alphaActivityMembersInjector = AlphaActivityMembersInjector.create((Provider) alphaPresenterProvider);
    this.teamPresenterProvider = TeamPresenterFactory.create(MembersInjectors.noOp(), repositoryProvider);
    this.teamAdapterProvider = TeamAdapterFactory.create(MembersInjectors.noOp(), contextProvider);
    this.teamActivityMembersInjector = TeamActivityMembersInjector.create((Provider) teamPresenterProvider, (Provider) teamAdapterProvider);
    this.castellanPresenterProvider = CastellanPresenterFactory.create(MembersInjectors.noOp(), repositoryProvider);
    // This is the final assignment. After it, every injector used by an inject method is non-null.
    this.castellanActivityMembersInjector = CastellanActivityMembersInjector.create((Provider) castellanPresenterProvider);
  }

  /**
   * Each inject call hands the activity to its prebuilt injector. The values placed in the
   * activity come from that injector's providers at the time of the call.
   */
  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RegisterActivity activity) {
    // Only the first registration fragment's provider is injected here; the second arrives through
    // that fragment's injector.
    registerActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ForgetPwdActivity activity) {
    // As with registration, only the first forgotten-password fragment's provider reaches the
    // activity.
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
   * WebActivity has nothing to inject. The library's no-op injector leaves the activity unchanged,
   * and the method exists because ActivityComponent declares it.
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
   * ScanActivity likewise receives nothing; the call is a no-op.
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
    // BillActivity receives a BillFragment provider that carries the bill presenter and adapter.
    billActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BillDetailActivity activity) {
    billDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    // This pulls the widest set of providers in the file: five fragment providers, the new-version
    // dialog and the main presenter.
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
    // The range presenter placed here was constructed with the repository and location subject,
    // then given the location fields by its own injector.
    rangeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RedPacketDetailActivity activity) {
    // The comment and record fragment providers arrive together with the presenter, adapter and
    // map dialog.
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

  @Override
  public void inject(InvitationCodeActivity activity) {
    // InvitationCodeActivity has no dependencies; the no-op injector leaves it as is.
    MembersInjectors.noOp().injectMembers(activity);
  }

  @Override
  public void inject(NoTitleWebActivity activity) {
    // NoTitleWebActivity, like WebActivity, is passed to the no-op injector.
    MembersInjectors.noOp().injectMembers(activity);
  }

  @Override
  public void inject(CastellanActivity activity) {
    castellanActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the inputs for the component: baseComponent is required and appModule is optional.
   * Every setter rejects null at once through checkNotNull, so a missing value can only come from
   * never calling the setter.
   */
  public static final class Builder {
    private AppComponent baseComponent;

    private NetworkModule appModule;

    private Builder() {  }

    /**
     * Kept but inert: the argument is checked for null and then discarded, since no field stores
     * it and nothing in the graph reads it.
     */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Replaces the default NetworkModule that every network factory in initialize is built from.
     * Passing null throws NullPointerException here rather than later.
     */
    public Builder appModule(NetworkModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * This AppComponent backs all six forwarding providers (context, headers, resources, location
     * client, listener and subject).
     */
    public Builder baseComponent(AppComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    /**
     * Returns the ActivityComponent interface type. Calling build() without baseComponent throws
     * IllegalStateException with a message naming AppComponent's canonical class, while omitting
     * appModule just creates a new NetworkModule.
     */
    public ActivityComponent build() {
      // The default module is applied before the baseComponent check, so a build that then fails
      // still leaves the builder holding a fresh NetworkModule.
      if (appModule == null) {
        this.appModule = new NetworkModule();
      }
      if (baseComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself; initialize and initialize2 read baseComponent and appModule
      // straight from it.
      return new DaggerAppComponent(this);
    }
  }

  /**
   * Adapts AppComponent.getContext() to Provider. Nothing is cached, so each get() calls the
   * getter again.
   */
  private static class ContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      // checkNotNull turns a null context into a NullPointerException with this message, raised
      // when a value is requested rather than when the component is built.
      return Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get() fetches the map again from getCommonHeaderWithLang(); the result is not stored
   * here.
   */
  private static class HeaderMapProvider implements Provider<Map<String, Object>> {
    private final AppComponent appComponent;

    HeaderMapProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Map<String, Object> get() {
      // A null map from AppComponent fails here with a NullPointerException when the interceptor
      // factory requests it.
      return Preconditions.checkNotNull(appComponent.getCommonHeaderWithLang(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the location client to both the red packet and the range presenter injectors.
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
   * Supplies the location listener to the same two presenter injectors as the client provider.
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
   * Exposes AppComponent's location BehaviorSubject. Both the red packet and the range presenter
   * factories take this provider.
   */
  private static class GetLocationObservableProvider implements Provider<rx.subjects.BehaviorSubject<BDLocation>> {
    private final AppComponent appComponent;

    GetLocationObservableProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public rx.subjects.BehaviorSubject<BDLocation> get() {
      return Preconditions.checkNotNull(appComponent.getLocationSubject(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read by BaseUrlFactory. If getResources() returns null, the failure appears when the base URL
   * is first requested, carrying the message below.
   */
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
