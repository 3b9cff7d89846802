/*
 * Registration happens when the class loads. The static block registers
 * PrimitiveWrapperFactory.INSTANCE with Registry, and it registers a KeyManagerHolder(9) only
 * while b_2.b.get() is false. A GeneralSecurityException is turned into
 * ExceptionInInitializerError, so the class fails to initialize.
 */
package app.crypto.keyset;

import app.config.ConfigFields;
import app.keymanager.KeyManagerHolder;
import app.primitives.Registry;

import java.security.GeneralSecurityException;

public abstract class TinkConfigRegistrar {
    public static final int VERSION;

    static {
        VERSION = 0;
        new KeyManagerHolder(9);
        int i2 = ConfigFields.CONFIG_NAME_FIELD_NUMBER;
        try {
            Registry.registerPrimitiveWrapper(PrimitiveWrapperFactory.INSTANCE);
            if (!com.google.crypto.tink.config.internal.b_2.b.get()) {
                Registry.registerKeyManager(new KeyManagerHolder(9), true);
            }
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
