/*
 * Registers Aead as both the input and the output primitive type and turns a primitive set into a
 * PrefixedAeadWrapper. Its logger is the one that PrefixedAeadWrapper.decrypt writes to when a
 * prefix-matched key fails.
 */
package app.crypto.keyset;

import androidx.emoji2.text.s_2;

import app.primitives.Aead;
import app.primitives.PrimitiveWrapper;

import java.util.logging.Logger;

public final class PrimitiveWrapperFactory implements PrimitiveWrapper {
    public static final Logger logger = Logger.getLogger(PrimitiveWrapperFactory.class.getName());
    public static final PrimitiveWrapperFactory INSTANCE = new PrimitiveWrapperFactory();

    @Override
    public final Class getPrimitiveClass() {
        return Aead.class;
    }

    @Override
    public final Class getInputPrimitiveClass() {
        return Aead.class;
    }

    @Override
    public final Object wrap(s_2 primitiveSet) {
        return new PrefixedAeadWrapper(primitiveSet);
    }
}
