/*
 * Maps the single INet6 constant to its name, filled once in the static initializer at class load.
 */
package app.dorlenor;

import java.util.EnumMap;

import jnr.constants.platform.windows.INet6;

/** Constant names for INet6. */
public abstract class INet6Names {

    public static final EnumMap names;

    static {
        names = new EnumMap(INet6.class);

        names.put(INet6.INET6_ADDRSTRLEN, "INET6_ADDRSTRLEN");

    }

}
