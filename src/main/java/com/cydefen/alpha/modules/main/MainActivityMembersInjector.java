/*
 * Assigns MainActivity's seven injected fields, five fragments, a dialog and a presenter, from
 * seven providers. The constructor keeps each provider, and create simply forwards its arguments
 * in the same order. injectMembers calls each provider's get once per injection and writes the
 * result into the matching field. The activity object must already exist, because this class only
 * fills its fields.
 */
package com.cydefen.alpha.modules.main;

import com.cydefen.alpha.customview.dialog.NewVersionDialog;
import com.cydefen.alpha.modules.main.mine_field.v2.MineFieldFragment;
import com.cydefen.alpha.modules.main.news.NewsFragment;
import com.cydefen.alpha.modules.main.red_packet.RedPacketFragment;
import com.cydefen.alpha.modules.main.wallet.v2.WalletFragment;
import com.cydefen.alpha.modules.mall.miner.fragment.WebFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
    private final Provider<NewsFragment> newsFragmentProvider;

    private final Provider<WalletFragment> walletFragmentProvider;

    private final Provider<MineFieldFragment> mineFieldFragmentProvider;

    private final Provider<WebFragment> webFragmentProvider;

    private final Provider<RedPacketFragment> redPacketFragmentProvider;

    private final Provider<NewVersionDialog> newVersionDialogProvider;

    private final Provider<MainPresenter> mainPresenterProvider;

    public MainActivityMembersInjector(
            Provider<NewsFragment> newsFragmentProvider,
            Provider<WalletFragment> walletFragmentProvider,
            Provider<MineFieldFragment> mineFieldFragmentProvider,
            Provider<WebFragment> webFragmentProvider,
            Provider<RedPacketFragment> redPacketFragmentProvider,
            Provider<NewVersionDialog> newVersionDialogProvider,
            Provider<MainPresenter> mainPresenterProvider) {
        // Each assert runs only when assertions are enabled at runtime; without them a null
        // provider is accepted here and fails with a NullPointerException only when injectMembers
        // calls it.
        assert newsFragmentProvider != null;
        this.newsFragmentProvider = newsFragmentProvider;
        assert walletFragmentProvider != null;
        this.walletFragmentProvider = walletFragmentProvider;
        assert mineFieldFragmentProvider != null;
        this.mineFieldFragmentProvider = mineFieldFragmentProvider;
        assert webFragmentProvider != null;
        this.webFragmentProvider = webFragmentProvider;
        assert redPacketFragmentProvider != null;
        this.redPacketFragmentProvider = redPacketFragmentProvider;
        assert newVersionDialogProvider != null;
        this.newVersionDialogProvider = newVersionDialogProvider;
        assert mainPresenterProvider != null;
        this.mainPresenterProvider = mainPresenterProvider;
    }

    public static MembersInjector<MainActivity> create(
            Provider<NewsFragment> newsFragmentProvider,
            Provider<WalletFragment> walletFragmentProvider,
            Provider<MineFieldFragment> mineFieldFragmentProvider,
            Provider<WebFragment> webFragmentProvider,
            Provider<RedPacketFragment> redPacketFragmentProvider,
            Provider<NewVersionDialog> newVersionDialogProvider,
            Provider<MainPresenter> mainPresenterProvider) {
        return new MainActivityMembersInjector(
                newsFragmentProvider,
                walletFragmentProvider,
                mineFieldFragmentProvider,
                webFragmentProvider,
                redPacketFragmentProvider,
                newVersionDialogProvider,
                mainPresenterProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // A null activity is rejected before any provider runs, so nothing is created for a failed
        // injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.newsFragment = newsFragmentProvider.get();
        instance.walletFragment = walletFragmentProvider.get();
        instance.mineFieldFragment = mineFieldFragmentProvider.get();
        // The WebFragment provider fills the field named tradeFragment, so the field name and the
        // provided type differ here.
        instance.tradeFragment = webFragmentProvider.get();
        instance.redPacketFragment = redPacketFragmentProvider.get();
        instance.mVersionDialog = newVersionDialogProvider.get();
        // Fields are assigned in order, so if any earlier provider throws, the fields after it,
        // including presenter, stay unassigned.
        instance.presenter = mainPresenterProvider.get();
    }
}
