/*
 * Wires the fragment-level dependency graph by hand: initialize builds a chain of Provider objects
 * once at construction, and each inject overload hands a fragment to the MembersInjector prepared
 * for its type. Data flows from AppComponent (resources, a header map, the context and location
 * objects) through a network chain of base URL, logging interceptor, header interceptor,
 * OkHttpClient, Retrofit and ApiService. A cache chain runs alongside it, and both chains join in
 * one DataRepository provider that every presenter factory receives, while adapter factories
 * receive the Context provider. Providers and injectors live in fields and are shared by all
 * inject calls on one instance. A Builder must be given an AppComponent before build(), while the
 * NetworkModule falls back to a default.
 */
package com.cydefen.alpha.di;

import android.content.Context;
import android.content.res.Resources;

import com.cydefen.alpha.customview.dialog.MinerAddDialog;
import com.cydefen.alpha.customview.dialog.MinerAddDialogFactory;
import com.cydefen.alpha.customview.dialog.PhotoDialog;
import com.cydefen.alpha.customview.dialog.PhotoDialogFactory;
import com.cydefen.alpha.customview.dialog.RedPacketDialog;
import com.cydefen.alpha.customview.dialog.RedPacketDialogFactory;
import com.cydefen.alpha.data.DataRepository;
import com.cydefen.alpha.data.DataRepositoryFactory;
import com.cydefen.alpha.local.CacheModule;
import com.cydefen.alpha.local.CacheRepository;
import com.cydefen.alpha.data.remote.ApiService;
import com.cydefen.alpha.di.module.ApiServiceFactory;
import com.cydefen.alpha.di.module.BaseUrlFactory;
import com.cydefen.alpha.di.module.ContextServiceFactory;
import com.cydefen.alpha.di.module.CoreModule;
import com.cydefen.alpha.di.module.HttpLoggerFactory;
import com.cydefen.alpha.di.module.LocalDataInterceptorFactory;
import com.cydefen.alpha.di.module.NetworkModule;
import com.cydefen.alpha.di.module.OkHttpClientFactory;
import com.cydefen.alpha.di.module.CacheRepositoryFactory;
import com.cydefen.alpha.di.module.RetrofitFactory;
import com.cydefen.alpha.modules.area.AreaAdapter;
import com.cydefen.alpha.modules.area.AreaAdapterFactory;
import com.cydefen.alpha.modules.area.AreaListFragment;
import com.cydefen.alpha.modules.area.AreaListFragmentMembersInjector;
import com.cydefen.alpha.modules.area.AreaPresenter;
import com.cydefen.alpha.modules.area.AreaPresenterFactory;
import com.cydefen.alpha.modules.forget_pwd.first.ForgetPwdFirstFragment;
import com.cydefen.alpha.modules.forget_pwd.first.ForgetPwdFirstFragmentMembersInjector;
import com.cydefen.alpha.modules.forget_pwd.first.ForgetPwdFirstPresenter;
import com.cydefen.alpha.modules.forget_pwd.first.ForgetPwdFirstPresenterFactory;
import com.cydefen.alpha.modules.forget_pwd.second.ForgetPwdSecondFragment;
import com.cydefen.alpha.modules.forget_pwd.second.ForgetPwdSecondFragmentFactory;
import com.cydefen.alpha.modules.forget_pwd.second.ForgetPwdSecondFragmentMembersInjector;
import com.cydefen.alpha.modules.forget_pwd.second.ForgetPwdSecondPresenter;
import com.cydefen.alpha.modules.forget_pwd.second.ForgetPwdSecondPresenterFactory;
import com.cydefen.alpha.modules.login.password.LoginByPasswordFragment;
import com.cydefen.alpha.modules.login.password.LoginByPasswordFragmentMembersInjector;
import com.cydefen.alpha.modules.login.password.LoginByPasswordPresenter;
import com.cydefen.alpha.modules.login.password.LoginByPasswordPresenterFactory;
import com.cydefen.alpha.modules.login.sms.LoginBySmsFragment;
import com.cydefen.alpha.modules.login.sms.LoginBySmsFragmentMembersInjector;
import com.cydefen.alpha.modules.login.sms.LoginBySmsPresenterFactory;
import com.cydefen.alpha.modules.main.home.ArticleAdapter;
import com.cydefen.alpha.modules.main.home.ArticleAdapterFactory;
import com.cydefen.alpha.modules.main.home.HomeFragment;
import com.cydefen.alpha.modules.main.home.HomeFragmentMembersInjector;
import com.cydefen.alpha.modules.main.home.HomePresenter;
import com.cydefen.alpha.modules.main.home.HomePresenterFactory;
import com.cydefen.alpha.modules.main.mine_field.MineFieldAdapter;
import com.cydefen.alpha.modules.main.mine_field.MineFieldAdapterFactory;
import com.cydefen.alpha.modules.main.mine_field.MineFieldFragment;
import com.cydefen.alpha.modules.main.mine_field.MineFieldFragmentMembersInjector;
import com.cydefen.alpha.modules.main.mine_field.MineFieldPresenter;
import com.cydefen.alpha.modules.main.mine_field.MineFieldPresenterFactory;
import com.cydefen.alpha.modules.main.mine_field.v2.MineFieldV2FragmentMembersInjector;
import com.cydefen.alpha.modules.main.mine_field.v2.MineFieldV2PresenterFactory;
import com.cydefen.alpha.modules.main.news.NewsFragment;
import com.cydefen.alpha.modules.main.news.NewsFragmentMembersInjector;
import com.cydefen.alpha.modules.main.news.NewsPresenter;
import com.cydefen.alpha.modules.main.news.NewsPresenterFactory;
import com.cydefen.alpha.modules.main.news.fragment.NewsAdapter;
import com.cydefen.alpha.modules.main.news.fragment.NewsAdapterFactory;
import com.cydefen.alpha.modules.main.news.fragment.SubNewsFragment;
import com.cydefen.alpha.modules.main.news.fragment.SubNewsFragmentFactory;
import com.cydefen.alpha.modules.main.news.fragment.SubNewsFragmentMembersInjector;
import com.cydefen.alpha.modules.main.red_packet.RedPacketFragment;
import com.cydefen.alpha.modules.main.red_packet.RedPacketFragmentMembersInjector;
import com.cydefen.alpha.modules.main.red_packet.RedPacketPresenter;
import com.cydefen.alpha.modules.main.red_packet.RedPacketPresenterFactory;
import com.cydefen.alpha.modules.main.red_packet.RedPacketPresenterMembersInjector;
import com.cydefen.alpha.modules.main.red_packet.detail.ParticipantAdapter;
import com.cydefen.alpha.modules.main.red_packet.detail.ParticipantAdapterFactory;
import com.cydefen.alpha.modules.main.red_packet.detail.RedPacketImageAdapter;
import com.cydefen.alpha.modules.main.red_packet.detail.RedPacketImageAdapterFactory;
import com.cydefen.alpha.modules.main.red_packet.detail.comment.CommentAdapter;
import com.cydefen.alpha.modules.main.red_packet.detail.comment.CommentAdapterFactory;
import com.cydefen.alpha.modules.main.red_packet.detail.comment.CommentFragment;
import com.cydefen.alpha.modules.main.red_packet.detail.comment.CommentFragmentMembersInjector;
import com.cydefen.alpha.modules.main.red_packet.detail.comment.CommentPresenter;
import com.cydefen.alpha.modules.main.red_packet.detail.comment.CommentPresenterFactory;
import com.cydefen.alpha.modules.main.red_packet.detail.record.RecordFragment;
import com.cydefen.alpha.modules.main.red_packet.detail.record.RecordFragmentMembersInjector;
import com.cydefen.alpha.modules.main.wallet.WalletAdapter;
import com.cydefen.alpha.modules.main.wallet.WalletAdapterFactory;
import com.cydefen.alpha.modules.main.wallet.WalletFragment;
import com.cydefen.alpha.modules.main.wallet.WalletFragmentMembersInjector;
import com.cydefen.alpha.modules.main.wallet.WalletPresenter;
import com.cydefen.alpha.modules.main.wallet.WalletPresenterFactory;
import com.cydefen.alpha.modules.main.wallet.WalletRepositoryFactory;
import com.cydefen.alpha.modules.main.wallet.WalletViewModel;
import com.cydefen.alpha.modules.main.wallet.bill.fragment.BillAdapter;
import com.cydefen.alpha.modules.main.wallet.bill.fragment.BillAdapterFactory;
import com.cydefen.alpha.modules.main.wallet.bill.fragment.BillFragment;
import com.cydefen.alpha.modules.main.wallet.bill.fragment.BillFragmentMembersInjector;
import com.cydefen.alpha.modules.main.wallet.bill.fragment.BillPresenter;
import com.cydefen.alpha.modules.main.wallet.bill.fragment.BillPresenterFactory;
import com.cydefen.alpha.modules.mall.miner.MinerAdapter;
import com.cydefen.alpha.modules.mall.miner.MinerAdapterFactory;
import com.cydefen.alpha.modules.mall.miner.fragment.MinerParamsFragment;
import com.cydefen.alpha.modules.mall.miner.fragment.MinerParamsFragmentMembersInjector;
import com.cydefen.alpha.modules.mall.miner.fragment.WebFragment;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FragmentComponentImpl implements FragmentComponent
{
  /**
   * Calls AppComponent.getResources() on each get(); its only consumer is BaseUrlFactory.
   */
  private Provider<Resources> resourcesProvider;

  /**
   * Base HttpUrl made by BaseUrlFactory from activityModule and resourcesProvider; its only
   * consumer is RetrofitFactory, where it is the first provider argument.
   */
  private Provider<HttpUrl> okHttpClientProvider;

  /**
   * Logging interceptor from HttpLoggerFactory, one of the two interceptor inputs of
   * OkHttpClientFactory.
   */
  private Provider<HttpLoggingInterceptor> converterProvider;

  /**
   * Reads AppComponent.getCommonHeaderWithLang() on each get(); LocalDataInterceptorFactory
   * receives this provider rather than a fixed map.
   */
  private Provider<Map<String, Object>> mapProvider;

  /**
   * Interceptor built from mapProvider; the second interceptor input of OkHttpClientFactory.
   */
  private Provider<Interceptor> interceptorProvider;

  /**
   * OkHttpClient built from converterProvider and interceptorProvider, then handed to
   * RetrofitFactory together with the base URL.
   */
  private Provider<OkHttpClient> serviceProvider;

  private Provider<Retrofit> retrofitProvider;

  /**
   * ApiService taken from retrofitProvider; it is the remote half of dataSourceProvider.
   */
  private Provider<ApiService> apiProvider;

  /**
   * Calls AppComponent.getContext() on each get(); ContextServiceFactory, WalletRepositoryFactory
   * and every adapter factory receive it.
   */
  private Provider<Context> contextProvider;

  /**
   * Holds the CacheModule from ContextServiceFactory, which is what CacheRepositoryFactory reads from.
   */
  private Provider<CacheModule> sharedPrefsProvider;

  /**
   * CacheRepository built by CacheRepositoryFactory from sharedPrefsProvider; it is the local half
   * of dataSourceProvider.
   */
  private Provider<CacheRepository> repositoryProvider;

  /**
   * The one DataRepository provider passed to every presenter factory in initialize, so all
   * presenters reach the network and the cache through these same two chains.
   */
  private Provider<DataRepository> dataSourceProvider;

  private Provider<ForgetPwdFirstPresenter> forgetPwdFirstPresenterProvider;

  private Provider<ForgetPwdSecondPresenter> forgetPwdSecondPresenterProvider;

  /**
   * Used both by inject(ForgetPwdSecondFragment) and as the argument of
   * ForgetPwdSecondFragmentFactory.
   */
  private MembersInjector<ForgetPwdSecondFragment> forgetPwdSecondInjector;

  /**
   * Supplies ForgetPwdSecondFragment objects to the injector of ForgetPwdFirstFragment.
   */
  private Provider<ForgetPwdSecondFragment> forgetPwdSecondFragmentProvider;

  /**
   * Combines the first-step presenter provider with forgetPwdSecondFragmentProvider, so it depends
   * on both being assigned first.
   */
  private MembersInjector<ForgetPwdFirstFragment> forgetPwdFirstFragmentInjector;

  private Provider<AreaPresenter> areaPresenterProvider;

  private Provider<AreaAdapter> areaAdapterProvider;

  private MembersInjector<AreaListFragment> areaListFragmentInjector;

  private Provider<LoginByPasswordPresenter> loginPresenterProvider;

  private MembersInjector<LoginByPasswordFragment> loginByPasswordFragmentInjector;

  private MembersInjector<LoginBySmsFragment> loginBySmsFragmentInjector;

  private Provider<WalletPresenter> walletPresenterProvider;

  private Provider<WalletAdapter> walletAdapterProvider;

  /**
   * Built by WalletRepositoryFactory from the Context provider and shared by both WalletFragment
   * injectors.
   */
  private Provider<WalletViewModel> walletHelperProvider;

  private MembersInjector<WalletFragment> walletFragmentInjector;

  private Provider<MineFieldPresenter> mineFieldPresenterProvider;

  private Provider<MineFieldAdapter> mineFieldAdapterProvider;

  private MembersInjector<MineFieldFragment> mineFieldFragmentInjector;

  private Provider<HomePresenter> homePresenterProvider;

  private Provider<ArticleAdapter> articleAdapterProvider;

  private MembersInjector<HomeFragment> homeFragmentInjector;

  private Provider<BillPresenter> billPresenterProvider;

  private Provider<BillAdapter> billAdapterProvider;

  private MembersInjector<BillFragment> billFragmentInjector;

  private Provider<MinerAdapter> minerAdapterProvider;

  private MembersInjector<MinerParamsFragment> minerParamsFragmentInjector;

  /**
   * LocationClient from AppComponent; it reaches RedPacketPresenter through
   * redPacketPresenterInjector, not through the factory's other arguments.
   */
  private Provider<LocationClient> locationClientProvider;

  /**
   * Every other presenter factory gets a no-op injector. RedPacketPresenterFactory gets this one,
   * which carries the location listener and client.
   */
  private MembersInjector<RedPacketPresenter> redPacketPresenterInjector;

  /**
   * Calls AppComponent.getLocationSubject() on each get(); this provider is a direct argument of
   * RedPacketPresenterFactory.
   */
  private Provider<rx.subjects.BehaviorSubject<BDLocation>> locationObservableProvider;

  private Provider<RedPacketPresenter> redPacketPresenterProvider;

  private Provider<RedPacketDialog> redPacketDialogProvider;

  private MembersInjector<RedPacketFragment> redPacketFragmentInjector;

  private Provider<NewsPresenter> newsPresenterProvider;

  /**
   * Presenter from the news.fragment package, a different type from NewsPresenter above; it feeds
   * SubNewsFragment.
   */
  private Provider<com.cydefen.alpha.modules.main.news.fragment.NewsPresenter> newsSubPresenterProvider;

  private Provider<RedPacketImageAdapter> redPacketImageAdapterProvider;

  private Provider<NewsAdapter> newsAdapterProvider;

  private Provider<PhotoDialog> photoDialogProvider;

  private MembersInjector<SubNewsFragment> subNewsFragmentInjector;

  /**
   * Built from subNewsFragmentInjector, then passed to newsFragmentInjector.
   */
  private Provider<SubNewsFragment> subNewsFragmentProvider;

  private MembersInjector<NewsFragment> newsFragmentInjector;

  /**
   * Presenter of the mine_field.v2 package, made from the same dataSourceProvider as the other
   * presenters.
   */
  private Provider<com.cydefen.alpha.modules.main.mine_field.v2.MineFieldPresenter> mineFieldV2PresenterProvider;

  private Provider<MinerAddDialog> minerAddDialogProvider;

  /**
   * Combines the v2 mine-field presenter with minerAddDialogProvider.
   */
  private MembersInjector<com.cydefen.alpha.modules.main.mine_field.v2.MineFieldFragment> mineFieldV2FragmentInjector;

  private Provider<com.cydefen.alpha.modules.main.wallet.v2.WalletPresenter> walletV2PresenterProvider;

  /**
   * Takes the v2 wallet presenter plus walletHelperProvider, which it shares with
   * walletFragmentInjector.
   */
  private MembersInjector<com.cydefen.alpha.modules.main.wallet.v2.WalletFragment> walletV2FragmentInjector;

  private Provider<ParticipantAdapter> participantAdapterProvider;

  /**
   * Needs only the participant adapter provider, with no presenter.
   */
  private MembersInjector<RecordFragment> recordFragmentInjector;

  private Provider<CommentPresenter> commentPresenterProvider;

  private Provider<CommentAdapter> commentAdapterProvider;

  /**
   * Combines the comment presenter and comment adapter providers.
   */
  private MembersInjector<CommentFragment> commentFragmentInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already made activityModule
   * non-null and checked appModule. The assert fires only when the JVM runs with assertions
   * enabled. Calling initialize here means every provider and injector exists before any inject
   * call.
   */
  private FragmentComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a fresh builder with both modules unset; setAppModule must be called before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory call receives the current value of earlier fields, so a
   * provider must be assigned above its first use as an argument. Moving the dataSourceProvider
   * assignment above apiProvider, for example, would pass null into DataRepositoryFactory. No
   * AppComponent method runs during initialize; the nested providers defer every call until their
   * get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The network chain starts here: resources feed the base URL, and the URL later joins the
    // client in RetrofitFactory.
    this.resourcesProvider = new ResourcesProvider(builder.appModule);
    this.okHttpClientProvider = BaseUrlFactory.create(builder.activityModule, resourcesProvider);
    this.converterProvider = HttpLoggerFactory.create(builder.activityModule);
    // The header map and the interceptor built on it must both exist before
    // OkHttpClientFactory.create below.
    this.mapProvider = new MapProvider(builder.appModule);
    this.interceptorProvider =
        LocalDataInterceptorFactory.create(builder.activityModule, mapProvider);
    this.serviceProvider =
        OkHttpClientFactory.create(builder.activityModule, converterProvider, interceptorProvider);
    // Needs both okHttpClientProvider (the base URL) and serviceProvider (the client), so it comes
    // after both.
    this.retrofitProvider =
        RetrofitFactory.create(builder.activityModule, okHttpClientProvider, serviceProvider);
    this.apiProvider = ApiServiceFactory.create(builder.activityModule, retrofitProvider);
    // The cache chain runs from Context to CacheModule to CacheRepository, and needs only
    // appModule and activityModule.
    this.contextProvider = new ContextProvider(builder.appModule);
    this.sharedPrefsProvider = ContextServiceFactory.create(builder.activityModule, contextProvider);
    this.repositoryProvider = CacheRepositoryFactory.create(builder.activityModule, sharedPrefsProvider);
    // Both apiProvider and repositoryProvider must already be set; from here on every presenter
    // factory takes this provider.
    this.dataSourceProvider = DataRepositoryFactory.create(apiProvider, repositoryProvider);
    this.forgetPwdFirstPresenterProvider =
        ForgetPwdFirstPresenterFactory.create(MembersInjectors.<ForgetPwdFirstPresenter>noOp(), dataSourceProvider);
    this.forgetPwdSecondPresenterProvider =
        ForgetPwdSecondPresenterFactory.create(MembersInjectors.<ForgetPwdSecondPresenter>noOp(), dataSourceProvider);
    this.forgetPwdSecondInjector =
        ForgetPwdSecondFragmentMembersInjector.create(forgetPwdSecondPresenterProvider);
    // Created after forgetPwdSecondInjector and before forgetPwdFirstFragmentInjector, because it
    // sits between the two in the dependency chain.
    this.forgetPwdSecondFragmentProvider =  ForgetPwdSecondFragmentFactory.create(forgetPwdSecondInjector);
    this.forgetPwdFirstFragmentInjector =
        ForgetPwdFirstFragmentMembersInjector.create(forgetPwdFirstPresenterProvider, forgetPwdSecondFragmentProvider);
    this.areaPresenterProvider =
        AreaPresenterFactory.create(MembersInjectors.<AreaPresenter>noOp(), dataSourceProvider);
    this.areaAdapterProvider =
        AreaAdapterFactory.create(MembersInjectors.<AreaAdapter>noOp(), contextProvider);
    this.areaListFragmentInjector =
        AreaListFragmentMembersInjector.create(areaPresenterProvider, areaAdapterProvider);
    this.loginPresenterProvider =
        LoginByPasswordPresenterFactory.create(MembersInjectors.<LoginByPasswordPresenter>noOp(), dataSourceProvider);
    this.loginByPasswordFragmentInjector =
        LoginByPasswordFragmentMembersInjector.create(loginPresenterProvider);
    // The SMS presenter provider is created inline and kept in no field, because only this
    // injector needs it. The type argument of noOp() is inferred from the factory parameter.
    this.loginBySmsFragmentInjector = LoginBySmsFragmentMembersInjector.create(
        LoginBySmsPresenterFactory.create(MembersInjectors.noOp(), dataSourceProvider));
    this.walletPresenterProvider = WalletPresenterFactory.create(MembersInjectors.<WalletPresenter>noOp(), dataSourceProvider);
    this.walletAdapterProvider = WalletAdapterFactory.create(MembersInjectors.<WalletAdapter>noOp(), contextProvider);
    // Kept in a field because walletV2FragmentInjector reuses it further down.
    this.walletHelperProvider = WalletRepositoryFactory.create(MembersInjectors.<WalletViewModel>noOp(), contextProvider);
    this.walletFragmentInjector =
        WalletFragmentMembersInjector.create(walletPresenterProvider, walletAdapterProvider, walletHelperProvider);
    this.mineFieldPresenterProvider = MineFieldPresenterFactory.create(MembersInjectors.<MineFieldPresenter>noOp(), dataSourceProvider);
    this.mineFieldAdapterProvider = MineFieldAdapterFactory.create(MembersInjectors.<MineFieldAdapter>noOp(), contextProvider);
    this.mineFieldFragmentInjector =
        MineFieldFragmentMembersInjector.create(mineFieldPresenterProvider, mineFieldAdapterProvider);
    this.homePresenterProvider = HomePresenterFactory.create(MembersInjectors.<HomePresenter>noOp(), dataSourceProvider);
    this.articleAdapterProvider = ArticleAdapterFactory.create(MembersInjectors.<ArticleAdapter>noOp(), contextProvider);
    this.homeFragmentInjector =
        HomeFragmentMembersInjector.create(homePresenterProvider, articleAdapterProvider);
    this.billPresenterProvider = BillPresenterFactory.create(MembersInjectors.<BillPresenter>noOp(), dataSourceProvider);
    this.billAdapterProvider = BillAdapterFactory.create(MembersInjectors.<BillAdapter>noOp(), contextProvider);
    this.billFragmentInjector = BillFragmentMembersInjector.create(billPresenterProvider, billAdapterProvider);
    this.minerAdapterProvider =
        MinerAdapterFactory.create(MembersInjectors.<MinerAdapter>noOp(), contextProvider);
    this.minerParamsFragmentInjector =
        MinerParamsFragmentMembersInjector.create(minerAdapterProvider);
    // A local variable rather than a field, since redPacketPresenterInjector is its only consumer.
    Provider<BDLocationListener> locationListenerProvider = new LocationListenerProvider(builder.appModule);
    this.locationClientProvider = new LocationClientProvider(builder.appModule);
    // Must precede RedPacketPresenterFactory.create, which takes this injector as its first
    // argument.
    this.redPacketPresenterInjector =
        RedPacketPresenterMembersInjector.create(locationListenerProvider, locationClientProvider);
    this.locationObservableProvider = new LocationObservableProvider(builder.appModule);
    this.redPacketPresenterProvider =
        RedPacketPresenterFactory.create(redPacketPresenterInjector, dataSourceProvider, locationObservableProvider);
    // The dialog factories here take only a no-op injector and no other provider.
    this.redPacketDialogProvider = RedPacketDialogFactory.create(MembersInjectors.<RedPacketDialog>noOp());
    this.redPacketFragmentInjector =
        RedPacketFragmentMembersInjector.create(redPacketPresenterProvider, redPacketDialogProvider);
    this.newsPresenterProvider = NewsPresenterFactory.create(MembersInjectors.<NewsPresenter>noOp(), dataSourceProvider);
    this.newsSubPresenterProvider = com.cydefen.alpha.modules.main.news.fragment.NewsPresenterFactory.create(MembersInjectors.<com.cydefen.alpha.modules.main.news.fragment.NewsPresenter>noOp(), dataSourceProvider);
    this.redPacketImageAdapterProvider = RedPacketImageAdapterFactory.create(MembersInjectors.<RedPacketImageAdapter>noOp(), contextProvider);
    // The news adapter receives the red-packet image adapter provider as well as the Context, so
    // that provider is assigned first.
    this.newsAdapterProvider =  NewsAdapterFactory.create(MembersInjectors.<NewsAdapter>noOp(), contextProvider, redPacketImageAdapterProvider);
    this.photoDialogProvider = PhotoDialogFactory.create(MembersInjectors.<PhotoDialog>noOp());
    this.subNewsFragmentInjector =
        SubNewsFragmentMembersInjector.create(newsSubPresenterProvider, newsAdapterProvider, photoDialogProvider);
    // Must exist before newsFragmentInjector, which receives fragments through it.
    this.subNewsFragmentProvider = SubNewsFragmentFactory.create(subNewsFragmentInjector);
    this.newsFragmentInjector =
        NewsFragmentMembersInjector.create(newsPresenterProvider, subNewsFragmentProvider);
    this.mineFieldV2PresenterProvider = MineFieldV2PresenterFactory.create(MembersInjectors.<com.cydefen.alpha.modules.main.mine_field.v2.MineFieldPresenter>noOp(), dataSourceProvider);
    this.minerAddDialogProvider = MinerAddDialogFactory.create(MembersInjectors.<MinerAddDialog>noOp());
    this.mineFieldV2FragmentInjector =
        MineFieldV2FragmentMembersInjector.create(mineFieldV2PresenterProvider, minerAddDialogProvider);
    this.walletV2PresenterProvider = com.cydefen.alpha.modules.main.wallet.v2.WalletPresenterFactory.create(MembersInjectors.<com.cydefen.alpha.modules.main.wallet.v2.WalletPresenter>noOp(), dataSourceProvider);
    // Reuses walletHelperProvider from the first wallet setup rather than building a second
    // WalletViewModel provider.
    this.walletV2FragmentInjector =
        com.cydefen.alpha.modules.main.wallet.v2.WalletFragmentMembersInjector.create(walletV2PresenterProvider, walletHelperProvider);
    this.participantAdapterProvider = ParticipantAdapterFactory.create(MembersInjectors.<ParticipantAdapter>noOp(), contextProvider);
    this.recordFragmentInjector =
        RecordFragmentMembersInjector.create(participantAdapterProvider);
    this.commentPresenterProvider = CommentPresenterFactory.create(MembersInjectors.<CommentPresenter>noOp(), dataSourceProvider);
    this.commentAdapterProvider = CommentAdapterFactory.create(MembersInjectors.<CommentAdapter>noOp(), contextProvider);
    this.commentFragmentInjector =
        CommentFragmentMembersInjector.create(commentPresenterProvider, commentAdapterProvider);
  }

  @Override
  public void inject(ForgetPwdFirstFragment fragment) {
    // Sets the first-step presenter and the provider of second-step fragments on the given
    // fragment.
    forgetPwdFirstFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ForgetPwdSecondFragment fragment) {
    forgetPwdSecondInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AreaListFragment fragment) {
    areaListFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(LoginByPasswordFragment fragment) {
    loginByPasswordFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(LoginBySmsFragment fragment) {
    loginBySmsFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(WalletFragment fragment) {
    walletFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MineFieldFragment fragment) {
    mineFieldFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(HomeFragment fragment) {
    homeFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BillFragment fragment) {
    billFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MinerParamsFragment fragment) {
    minerParamsFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(WebFragment fragment) {
    // Uses a no-op injector, so the call leaves the WebFragment unchanged: nothing in this
    // component is injected into it.
    MembersInjectors.<WebFragment>noOp().injectMembers(fragment);
  }

  @Override
  public void inject(RedPacketFragment fragment) {
    // Provides the red-packet presenter, which itself comes with location members filled by
    // redPacketPresenterInjector, plus the dialog provider.
    redPacketFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(NewsFragment fragment) {
    // Sets the news presenter and the SubNewsFragment provider; sub-fragments obtained from that
    // provider are built from subNewsFragmentInjector.
    newsFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SubNewsFragment fragment) {
    subNewsFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(com.cydefen.alpha.modules.main.mine_field.v2.MineFieldFragment fragment) {
    mineFieldV2FragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(com.cydefen.alpha.modules.main.wallet.v2.WalletFragment fragment) {
    walletV2FragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RecordFragment fragment) {
    recordFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CommentFragment fragment) {
    commentFragmentInjector.injectMembers(fragment);
  }

  /**
   * Collects the two inputs that initialize reads. build() can supply a default NetworkModule but
   * never an AppComponent.
   */
  public static final class Builder {
    /**
     * Source of every factory in initialize that takes a module argument; build() replaces null
     * with new NetworkModule().
     */
    private NetworkModule activityModule;

    /**
     * Source of resources, headers, context and location objects; build() refuses to run while
     * this is null.
     */
    private com.cydefen.basecore.component.AppComponent appModule;

    private Builder() {
    }

    public FragmentComponent build() {
      // If setActivityModule was never called, a default module is created here, so a builder
      // given only setAppModule still builds.
      if (activityModule == null) {
        this.activityModule = new NetworkModule();
      }
      // No default exists for this input: build() without setAppModule throws
      // IllegalStateException naming the AppComponent class.
      if (appModule == null) {
        throw new IllegalStateException(com.cydefen.basecore.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new FragmentComponentImpl(this);
    }

    /**
     *
     * @deprecated 标记过时
     */
    @Deprecated
    public Builder setNetworkModule(CoreModule networkModule) {
      // Throws NullPointerException for null, otherwise keeps no reference to the argument and
      // returns this builder unchanged.
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder setActivityModule(NetworkModule activityModule) {
      // Replaces the default module; null is rejected at once with NullPointerException rather
      // than later in build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setAppModule(com.cydefen.basecore.component.AppComponent appModule) {
      // Null is rejected here, so once this setter returns normally, build() passes its
      // AppComponent check.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }

  /**
   * Adapts AppComponent.getResources() to a Provider without caching, so each get() calls back
   * into AppComponent.
   */
  private static class ResourcesProvider implements Provider<Resources> {
    private final com.cydefen.basecore.component.AppComponent module;

    ResourcesProvider(com.cydefen.basecore.component.AppComponent module) {
      this.module = module;
    }

    public Resources provideResources() {
      // If AppComponent returns null, checkNotNull throws NullPointerException with this message
      // instead of handing null downstream.
      return Preconditions.checkNotNull(module.getResources(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Resources get() {
      return provideResources();
    }
  }

  /**
   * Adapts the header-map method of AppComponent with no caching, so each get() returns whatever
   * map AppComponent hands out at that moment.
   */
  private static class MapProvider implements Provider<Map<String, Object>> {
    private final com.cydefen.basecore.component.AppComponent module;

    MapProvider(com.cydefen.basecore.component.AppComponent module) {
      this.module = module;
    }

    public Map<String, Object> provideMap() {
      return Preconditions.checkNotNull(module.getCommonHeaderWithLang(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Map<String, Object> get() {
      return provideMap();
    }
  }

  /**
   * Context adapter; every adapter factory and the cache chain obtain their Context through it.
   */
  private static class ContextProvider implements Provider<Context> {
    private final com.cydefen.basecore.component.AppComponent module;

    ContextProvider(com.cydefen.basecore.component.AppComponent module) {
      this.module = module;
    }

    public Context provideContext() {
      return Preconditions.checkNotNull(module.getContext(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Context get() {
      return provideContext();
    }
  }

  /**
   * Listener adapter used only by redPacketPresenterInjector.
   */
  private static class LocationListenerProvider implements Provider<BDLocationListener> {
    private final com.cydefen.basecore.component.AppComponent module;

    LocationListenerProvider(com.cydefen.basecore.component.AppComponent module) {
      this.module = module;
    }

    public BDLocationListener provideListener() {
      return Preconditions.checkNotNull(module.getLocationListener(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BDLocationListener get() {
      return provideListener();
    }
  }

  /**
   * LocationClient adapter, also used only by redPacketPresenterInjector.
   */
  private static class LocationClientProvider implements Provider<LocationClient> {
    private final com.cydefen.basecore.component.AppComponent module;

    LocationClientProvider(com.cydefen.basecore.component.AppComponent module) {
      this.module = module;
    }

    public LocationClient provideLocationClient() {
      return Preconditions.checkNotNull(module.getLocationClient(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public LocationClient get() {
      return provideLocationClient();
    }
  }

  /**
   * Returns AppComponent's BehaviorSubject on each get(), so a presenter receives the subject
   * AppComponent hands out at that moment.
   */
  private static class LocationObservableProvider implements Provider<rx.subjects.BehaviorSubject<BDLocation>> {
    private final com.cydefen.basecore.component.AppComponent module;

    LocationObservableProvider(com.cydefen.basecore.component.AppComponent module) {
      this.module = module;
    }

    public rx.subjects.BehaviorSubject<BDLocation> provideObservable() {
      // As in the other adapters, a null subject from AppComponent fails here with
      // NullPointerException instead of reaching RedPacketPresenterFactory.
      return Preconditions.checkNotNull(module.getLocationSubject(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public rx.subjects.BehaviorSubject<BDLocation> get() {
      return provideObservable();
    }
  }
}
