/*
 * Dagger factory for SolClient, which takes no dependencies: create hands back one shared factory,
 * and get builds a fresh SolClient on every call.
 */
package com.veltero.app.protocols.solana;

import dagger.internal.Factory;

public final class SolClient_Factory implements Factory {
    public static final class InstanceHolder {
        private static final SolClient_Factory INSTANCE = new SolClient_Factory();

        private InstanceHolder() {
        }
    }

    public static SolClient_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SolClient newInstance() {
        return new SolClient();
    }

    @Override
    public SolClient get() {
        return newInstance();
    }
}
