package app.bootstrap;

import kotlin.LazyKt;

/**
 * Creates a lazy value around TimeFormatProvider when loaded; the result is not kept.
 */
public abstract class Bootstrap {

    public static final int DEFAULT_FLAG;

    static {
        // Always 0.
        DEFAULT_FLAG = 0;
        // The returned lazy is not stored, so its value is never read here.
        LazyKt.lazy(TimeFormatProvider.INSTANCE);
    }
}
