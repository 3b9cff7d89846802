package platform.names;

import java.util.EnumMap;

import jnr.constants.platform.freebsd.SocketLevel;

/**
 * This class consists exclusively of static data structure to help us map
 * {@code SocketLevel.XXX} enum members to the names of the corresponding macros as used
 * by the kernel.
 *
 */
public abstract class SocketLevelNames {
    /**
     * Maps all existing {@code SocketLevel.XXX} enum members to names of the
     * corresponding constant macros as used by the OS
     */
    public static final EnumMap<SocketLevel, String> socketLevelNames;

    static {
        socketLevelNames = new EnumMap<>(SocketLevel.class);

        // Only SOL_SOCKET is entered, so get returns null for any other SocketLevel member.
        socketLevelNames.put(SocketLevel.SOL_SOCKET, "SOL_SOCKET");
    }
}
