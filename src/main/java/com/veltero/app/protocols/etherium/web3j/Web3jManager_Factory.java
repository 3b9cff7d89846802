/*
 * Supplies Web3jManager objects that need no dependencies. The factory itself is one shared
 * object, but get still constructs a new Web3jManager on each call.
 */
package com.veltero.app.protocols.etherium.web3j;

import dagger.internal.Factory;

public final class Web3jManager_Factory implements Factory {

    @Override
    public Web3jManager get() {
        return newInstance();
    }

    public static Web3jManager_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static Web3jManager newInstance() {
        return new Web3jManager();
    }

    public static final class InstanceHolder {

        /**
         * Java initializes this field once, when InstanceHolder is first used.
         */
        private static final Web3jManager_Factory INSTANCE = new Web3jManager_Factory();

        private InstanceHolder() {
        }

        public static Web3jManager_Factory getInstance() {
            return INSTANCE;
        }
    }
}
