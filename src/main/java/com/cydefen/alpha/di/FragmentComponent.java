package com.cydefen.alpha.di;

import com.cydefen.alpha.di.module.CoreModule;
import com.cydefen.alpha.di.module.NetworkModule;
import com.cydefen.alpha.modules.area.AreaListFragment;
import com.cydefen.alpha.modules.forget_pwd.first.ForgetPwdFirstFragment;
import com.cydefen.alpha.modules.forget_pwd.second.ForgetPwdSecondFragment;
import com.cydefen.alpha.modules.login.password.LoginByPasswordFragment;
import com.cydefen.alpha.modules.main.home.HomeFragment;
import com.cydefen.alpha.modules.main.mine_field.MineFieldFragment;
import com.cydefen.alpha.modules.main.news.NewsFragment;
import com.cydefen.alpha.modules.main.news.fragment.SubNewsFragment;
import com.cydefen.alpha.modules.main.red_packet.RedPacketFragment;
import com.cydefen.alpha.modules.main.red_packet.detail.comment.CommentFragment;
import com.cydefen.alpha.modules.main.red_packet.detail.record.RecordFragment;
import com.cydefen.alpha.modules.main.wallet.WalletFragment;
import com.cydefen.alpha.modules.main.wallet.bill.fragment.BillFragment;
import com.cydefen.alpha.modules.mall.miner.fragment.MinerParamsFragment;
import com.cydefen.alpha.modules.mall.miner.fragment.WebFragment;
import com.cydefen.basecore.component.AppComponent;

import org.c.a.d_2;

import dagger.Component;

@Component(
        dependencies = AppComponent.class,
        modules = {
                CoreModule.class,
                NetworkModule.class,
        }
)
@FragmentScope
public interface FragmentComponent {


    void inject(@d_2 LoginByPasswordFragment loginByPasswordFragment);

    void inject(@d_2 ForgetPwdSecondFragment fragment);

    void inject(@d_2 ForgetPwdFirstFragment fragment);

    void inject(@d_2 HomeFragment fragment);

    void inject(@d_2 WalletFragment fragment);

    void inject(@d_2 MineFieldFragment fragment);

    // These v2 fragments share simple names with the classes imported above, so they are written
    // fully qualified. Each overload is picked by the argument's declared type.
    void inject(@d_2 com.cydefen.alpha.modules.main.mine_field.v2.MineFieldFragment fragment);
    void inject(@d_2 com.cydefen.alpha.modules.main.wallet.v2.WalletFragment fragment);
    void inject(@d_2 SubNewsFragment subNewsFragment);
    void inject(@d_2 NewsFragment newsFragment);
    void inject(@d_2 CommentFragment fragment);
    void inject(@d_2 RecordFragment fragment);
    void inject(@d_2 WebFragment fragment);
    void inject(@d_2 MinerParamsFragment fragment);
    void inject(AreaListFragment fragment);
    void inject(@d_2 BillFragment fragment);
    void inject(@d_2 RedPacketFragment redPacketFragment);


}
