/*
 * Fills the web3jManager and networkErrorManager fields of an existing Web3jConnectManager. It
 * does so either from its two stored providers through injectMembers, or directly through the
 * static inject methods that the factory also calls. The Object overload casts and delegates to
 * the typed overload.
 */
package com.veltero.app.protocols.etherium.web3j;

import app.balances.NetworkErrorManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class Web3jConnectManager_MembersInjector implements MembersInjector {

    private final Provider web3jManagerProvider;

    private final Provider networkErrorManagerProvider;

    public Web3jConnectManager_MembersInjector(Provider web3jManagerProvider, Provider networkErrorManagerProvider) {
        this.web3jManagerProvider = web3jManagerProvider;
        this.networkErrorManagerProvider = networkErrorManagerProvider;
    }

    /**
     * Returns the injector under the MembersInjector interface, so callers reach it through
     * injectMembers(Object).
     */
    public static MembersInjector create(Provider web3jManagerProvider, Provider networkErrorManagerProvider) {
        return new Web3jConnectManager_MembersInjector(web3jManagerProvider, networkErrorManagerProvider);
    }

    public void injectMembers(Web3jConnectManager instance) {
        injectWeb3jManager(instance, (Web3jManager) web3jManagerProvider.get());
        injectNetworkErrorManager(instance, (NetworkErrorManager) networkErrorManagerProvider.get());
    }

    @Override // injection.InstanceInjector
    public void injectMembers(Object instance) {
        // Passing anything other than a Web3jConnectManager raises ClassCastException here before
        // any field is written.
        injectMembers((Web3jConnectManager) instance);
    }

    public static void injectWeb3jManager(Web3jConnectManager instance, Web3jManager web3jManager) {
        // A plain field write: each call replaces the previous value, and a null argument is
        // stored as given.
        instance.web3jManager = web3jManager;
    }

    public static void injectNetworkErrorManager(Web3jConnectManager instance, NetworkErrorManager networkErrorManager) {
        instance.networkErrorManager = networkErrorManager;
    }
}
