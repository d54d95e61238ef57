/*
 * Despite the class name, it supplies WalletViewModel objects, each built from a Context taken
 * from the provider and then passed through the member injector. WalletFragmentMembersInjector
 * takes such values through its repositoryProvider parameter.
 */
package com.cydefen.alpha.modules.main.wallet;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public  final class WalletRepositoryFactory implements Factory<WalletViewModel> {
    public WalletRepositoryFactory(MembersInjector<WalletViewModel> membersInjector,
                                   Provider<Context> contextProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    private final MembersInjector<WalletViewModel> membersInjector;

    private final Provider<Context> contextProvider;

    /**
     * One Context lookup and one new WalletViewModel per call. Injected fields stay unset inside
     * the constructor.
     */
    @Override public WalletViewModel get() {
        return MembersInjectors.injectMembers(
                membersInjector, new WalletViewModel(contextProvider.get()));
    }

    public static Factory<WalletViewModel> create(
            MembersInjector<WalletViewModel> membersInjector,
            Provider<Context> contextProvider) {
        return new WalletRepositoryFactory(membersInjector, contextProvider);
    }

}
