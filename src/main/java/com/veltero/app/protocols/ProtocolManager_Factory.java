/*
 * Builds ProtocolManager objects by pulling one Erc20, Trc20, Bep20 and Sol20 from the four
 * providers stored at construction. It passes them, in that order, to the ProtocolManager
 * constructor; get does this through newInstance, and create only wraps the providers.
 */
package com.veltero.app.protocols;

import com.veltero.app.protocols.bitcoin.Bep20;
import com.veltero.app.protocols.etherium.Erc20;
import com.veltero.app.protocols.solana.Sol20;
import com.veltero.app.protocols.tron.Trc20;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProtocolManager_Factory implements Factory {

    private final Provider erc20Provider;

    private final Provider trc20Provider;

    private final Provider bep20Provider;

    private final Provider sol20Provider;

    public ProtocolManager_Factory(Provider erc20Provider, Provider trc20Provider, Provider bep20Provider, Provider sol20Provider) {
        this.erc20Provider = erc20Provider;
        this.trc20Provider = trc20Provider;
        this.bep20Provider = bep20Provider;
        this.sol20Provider = sol20Provider;
    }

    @Override
    public ProtocolManager get() {
        // Every call asks all four providers anew, so whether the chain objects are shared depends
        // on those providers. A provider that yields the wrong type fails at its cast with
        // ClassCastException.
        return newInstance((Erc20) erc20Provider.get(), (Trc20) trc20Provider.get(), (Bep20) bep20Provider.get(), (Sol20) sol20Provider.get());
    }

    public static ProtocolManager_Factory create(Provider erc20Provider, Provider trc20Provider, Provider bep20Provider, Provider sol20Provider) {
        return new ProtocolManager_Factory(erc20Provider, trc20Provider, bep20Provider, sol20Provider);
    }

    public static ProtocolManager newInstance(Erc20 erc20, Trc20 trc20, Bep20 bep20, Sol20 sol20) {
        return new ProtocolManager(erc20, trc20, bep20, sol20);
    }
}
