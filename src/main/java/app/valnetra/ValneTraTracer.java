package app.valnetra;

import app.trace.ValneTraSink;

public final class ValneTraTracer {

    /**
     * ValneTra passes this instance to the implementation's constructor.
     */
    public static final LongBitSet defaultBitSet = new LongBitSet();
    public static final ValneTraSink defaultSink = new ValneTraSink();
}
