/*
 * Maps the single INet constant to its name, filled once when the class loads.
 */
package app.dorlenor;

import java.util.EnumMap;

import jnr.constants.platform.windows.INet;

/** Constant names for INet. */
public abstract class INetNames {

    public static final EnumMap names;

    static {
        names = new EnumMap(INet.class);

        names.put(  INet.INET_ADDRSTRLEN, "INET_ADDRSTRLEN");

    }

}
