/*
 * Creates a Web3jConnectManager with its no-argument constructor and then fills its Web3jManager
 * and NetworkErrorManager fields through the members injector's static setters. Construction and
 * field filling are therefore two separate steps.
 */
package com.veltero.app.protocols.etherium.web3j;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.balances.NetworkErrorManager;

public final class Web3jConnectManager_Factory implements Factory {

    private final Provider web3jManagerProvider;

    private final Provider networkErrorManagerProvider;

    public Web3jConnectManager_Factory(Provider web3jManagerProvider, Provider networkErrorManagerProvider) {
        this.web3jManagerProvider = web3jManagerProvider;
        this.networkErrorManagerProvider = networkErrorManagerProvider;
    }

    @Override
    public Web3jConnectManager get() {
        // Between this line and the two injections, both fields of the new object are still unset.
        // Nothing in the Web3jConnectManager constructor can rely on them.
        Web3jConnectManager instance = newInstance();
        Web3jConnectManager_MembersInjector.injectWeb3jManager(instance, (Web3jManager) web3jManagerProvider.get());
        Web3jConnectManager_MembersInjector.injectNetworkErrorManager(instance, (NetworkErrorManager) networkErrorManagerProvider.get());
        return instance;
    }

    public static Web3jConnectManager_Factory create(Provider web3jManagerProvider, Provider networkErrorManagerProvider) {
        return new Web3jConnectManager_Factory(web3jManagerProvider, networkErrorManagerProvider);
    }

    public static Web3jConnectManager newInstance() {
        return new Web3jConnectManager();
    }
}
