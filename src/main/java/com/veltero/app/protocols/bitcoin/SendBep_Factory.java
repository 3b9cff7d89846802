/*
 * Builds SendBep objects from an ElectrumRequestManager and a WalletDbOperations, the latter held
 * in accountRepositoryProvider. Both are resolved from providers on each get and passed to the
 * constructor by newInstance, while create only stores the two providers.
 */
package com.veltero.app.protocols.bitcoin;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.api.continuations.WalletDbOperations;

public final class SendBep_Factory implements Factory {

    private final Provider electrumRequestManagerProvider;

    private final Provider accountRepositoryProvider;

    public SendBep_Factory(Provider electrumRequestManagerProvider, Provider accountRepositoryProvider) {
        this.electrumRequestManagerProvider = electrumRequestManagerProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
    }

    @Override
    public SendBep get() {
        // The Electrum manager is resolved before the account operations, matching the constructor
        // order, and no result is kept between calls.
        return newInstance((ElectrumRequestManager) electrumRequestManagerProvider.get(), (WalletDbOperations) accountRepositoryProvider.get());
    }

    public static SendBep_Factory create(Provider electrumRequestManagerProvider, Provider accountRepositoryProvider) {
        return new SendBep_Factory(electrumRequestManagerProvider, accountRepositoryProvider);
    }

    public static SendBep newInstance(ElectrumRequestManager electrumRequestManager, WalletDbOperations accountRepository) {
        return new SendBep(electrumRequestManager, accountRepository);
    }
}
