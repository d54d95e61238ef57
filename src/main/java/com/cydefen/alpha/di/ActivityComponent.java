/*
 * Declares the activity-level injection graph: a Dagger component that combines the bindings of
 * ActivityModule and NetworkModule with whatever the AppComponent dependency exposes, and offers
 * one members-injection method per screen. A screen gets a built instance of this component and
 * calls the inject overload for its own class. That call fills the activity's @Inject fields from
 * the graph, and those fields stay null until it runs. Bindings scoped with @ActivityScope are
 * created once per component instance, so two activities share such an object only when both are
 * injected through the same instance.
 */
package com.cydefen.alpha.di;

import com.cydefen.alpha.di.module.ActivityModule;
import com.cydefen.alpha.di.module.NetworkModule;
import com.cydefen.alpha.modules.about.AboutActivity;
import com.cydefen.alpha.modules.about.help.HelpActivity;
import com.cydefen.alpha.modules.account.add.AccountAddActivity;
import com.cydefen.alpha.modules.account.bankcard.add.BankcardAddActivity;
import com.cydefen.alpha.modules.account.list.AccountListActivity;
import com.cydefen.alpha.modules.account.remit.add.RemitAddActivity;
import com.cydefen.alpha.modules.account.types.PayTypesActivity;
import com.cydefen.alpha.modules.account.wx.add.WxAddActivity;
import com.cydefen.alpha.modules.auth.AuthActivity;
import com.cydefen.alpha.modules.balance.BalanceActivity;
import com.cydefen.alpha.modules.castellan.CastellanActivity;
import com.cydefen.alpha.modules.forget_pwd.ForgetPwdActivity;
import com.cydefen.alpha.modules.invitation.code.InvitationCodeActivity;
import com.cydefen.alpha.modules.login.LoginActivity;
import com.cydefen.alpha.modules.main.MainActivity;
import com.cydefen.alpha.modules.main.mine_field.detail.MiningDetailActivity;
import com.cydefen.alpha.modules.main.red_packet.detail.RedPacketDetailActivity;
import com.cydefen.alpha.modules.main.red_packet.publish.RPPublishActivity;
import com.cydefen.alpha.modules.main.red_packet.publish.range.RangeActivity;
import com.cydefen.alpha.modules.main.wallet.alpha.AlphaActivity;
import com.cydefen.alpha.modules.main.wallet.bill.BillActivity;
import com.cydefen.alpha.modules.main.wallet.bill.detail.BillDetailActivity;
import com.cydefen.alpha.modules.main.wallet.convert.ConvertActivity;
import com.cydefen.alpha.modules.main.wallet.power.PowerActivity;
import com.cydefen.alpha.modules.main.wallet.transfer.TransferActivity;
import com.cydefen.alpha.modules.main.wallet.withdraw.WithdrawActivity;
import com.cydefen.alpha.modules.mall.MallActivity;
import com.cydefen.alpha.modules.mall.cloud.CloudMinerActivity;
import com.cydefen.alpha.modules.mall.miner.MinerActivity;
import com.cydefen.alpha.modules.market.MarketActivity;
import com.cydefen.alpha.modules.msg.MsgActivity;
import com.cydefen.alpha.modules.recv_address.RecvAddressActivity;
import com.cydefen.alpha.modules.recv_address.add.RecvAddressAddActivity;
import com.cydefen.alpha.modules.register.RegisterActivity;
import com.cydefen.alpha.modules.reset.pwd.login.ResetLoginPwdActivity;
import com.cydefen.alpha.modules.scan.ScanActivity;
import com.cydefen.alpha.modules.team.TeamActivity;
import com.cydefen.alpha.modules.user.center.UserCenterActivity;
import com.cydefen.alpha.modules.user.data.PersonalDataActivity;
import com.cydefen.alpha.modules.user.info.UserInfoActivity;
import com.cydefen.alpha.modules.web.NoTitleWebActivity;
import com.cydefen.alpha.modules.web.WebActivity;
import com.cydefen.alpha.wxapi.WXPayEntryActivity;
import com.cydefen.basecore.component.AppComponent;

import dagger.Component;
import org.jetbrains.annotations.NotNull;

/**
 * The scope annotation ties scoped bindings to the lifetime of one component instance. Because of
 * the dependencies entry, a builder for this component cannot build without an AppComponent. Only
 * the objects AppComponent exposes through its provision methods are visible to the modules and
 * injected classes here.
 */
@ActivityScope
@Component(modules = {ActivityModule.class, NetworkModule.class}, dependencies = AppComponent.class)
public interface ActivityComponent  {

    // Overloads are chosen by the argument's static type, and injection covers only the @Inject
    // members known for that declared type. A subclass of LoginActivity passed here gets only
    // LoginActivity's fields filled, so each new screen that needs injection needs its own
    // exact-type method in this list.
    void inject(@NotNull LoginActivity activity);
    void inject(@NotNull MainActivity activity);
    void inject(@NotNull RegisterActivity activity);
    void inject(@NotNull ForgetPwdActivity activity);
    void inject(@NotNull InvitationCodeActivity activity);
    void inject(@NotNull WebActivity activity);
    void inject(@NotNull NoTitleWebActivity noTitleWebActivity);
    void inject(@NotNull MinerActivity activity);
    void inject(@NotNull CloudMinerActivity activity);
    void inject(@NotNull MallActivity activity);
    void inject(@NotNull AlphaActivity activity);
    void inject(@NotNull BillActivity activity);
    void inject(@NotNull BillDetailActivity activity);
    void inject(@NotNull WithdrawActivity activity);
    void inject(@NotNull TeamActivity activity);
    // Each overload returns void and only mutates the passed activity; calling it again re-runs
    // injection and overwrites the fields with whatever the graph supplies at that moment.
    void inject(@NotNull AuthActivity activity);
    void inject(@NotNull UserCenterActivity activity);
    void inject(@NotNull PersonalDataActivity activity);
    void inject(@NotNull UserInfoActivity activity);
    void inject(@NotNull ResetLoginPwdActivity activity);
    void inject(@NotNull RecvAddressActivity activity);
    void inject(@NotNull RecvAddressAddActivity activity);
    void inject(@NotNull AccountAddActivity activity);
    void inject(@NotNull AccountListActivity activity);
    void inject(@NotNull BankcardAddActivity activity);
    void inject(@NotNull WxAddActivity activity);
    void inject(@NotNull RemitAddActivity activity);
    void inject(@NotNull MarketActivity activity);
    void inject(@NotNull AboutActivity activity);
    void inject(@NotNull HelpActivity activity);
    void inject(@NotNull MiningDetailActivity activity);
    void inject(@NotNull PayTypesActivity activity);
    void inject(@NotNull BalanceActivity activity);
    void inject(@NotNull ConvertActivity activity);
    void inject(@NotNull ScanActivity activity);
    void inject(@NotNull RPPublishActivity activity);
    void inject(@NotNull RedPacketDetailActivity activity);
    void inject(@NotNull MsgActivity msgActivity);
    void inject(@NotNull PowerActivity powerActivity);
    void inject(@NotNull RangeActivity rangeActivity);
    void inject(@NotNull TransferActivity transferActivity);
    void inject(@NotNull CastellanActivity castellanActivity);

    // This is the only parameter here without @NotNull; that annotation only informs IDE and
    // static checks, so injection itself behaves the same either way.
    void inject(WXPayEntryActivity wxPayEntryActivity);
}
