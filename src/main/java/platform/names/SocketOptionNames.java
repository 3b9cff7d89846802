package platform.names;

import java.util.EnumMap;

import jnr.constants.platform.freebsd.SocketOption;

/**
 * This class consists exclusively of static data structure to help us map
 * {@code SocketOption.XXX} enum members to the names of the corresponding macros as used
 * by the kernel.
 *
 */
public abstract class SocketOptionNames {
    /**
     * Maps all existing {@code SocketOption.XXX} enum members to names of the
     * corresponding constant macros as used by the OS
     */
    public static final EnumMap<SocketOption, String> socketOptionNames;

    static {
        // Iteration follows SocketOption declaration order, not the order of the puts below. A
        // second put for the same key would replace its name.
        socketOptionNames = new EnumMap<>(SocketOption.class);

        // Each value matches its constant's name, for example SO_DEBUG maps to "SO_DEBUG". Members
        // not listed here have no entry, and get returns null for them.
        socketOptionNames.put(SocketOption.SO_DEBUG, "SO_DEBUG");
        socketOptionNames.put(SocketOption.SO_ACCEPTCONN, "SO_ACCEPTCONN");
        socketOptionNames.put(SocketOption.SO_REUSEADDR, "SO_REUSEADDR");
        socketOptionNames.put(SocketOption.SO_KEEPALIVE, "SO_KEEPALIVE");
        socketOptionNames.put(SocketOption.SO_DONTROUTE, "SO_DONTROUTE");
        socketOptionNames.put(SocketOption.SO_BROADCAST, "SO_BROADCAST");
        socketOptionNames.put(SocketOption.SO_USELOOPBACK, "SO_USELOOPBACK");
        socketOptionNames.put(SocketOption.SO_LINGER, "SO_LINGER");
        socketOptionNames.put(SocketOption.SO_OOBINLINE, "SO_OOBINLINE");
        socketOptionNames.put(SocketOption.SO_REUSEPORT, "SO_REUSEPORT");
        socketOptionNames.put(SocketOption.SO_TIMESTAMP, "SO_TIMESTAMP");
        socketOptionNames.put(SocketOption.SO_ACCEPTFILTER, "SO_ACCEPTFILTER");
        socketOptionNames.put(SocketOption.SO_SNDBUF, "SO_SNDBUF");
        socketOptionNames.put(SocketOption.SO_RCVBUF, "SO_RCVBUF");
        socketOptionNames.put(SocketOption.SO_SNDLOWAT, "SO_SNDLOWAT");
        socketOptionNames.put(SocketOption.SO_RCVLOWAT, "SO_RCVLOWAT");
        socketOptionNames.put(SocketOption.SO_SNDTIMEO, "SO_SNDTIMEO");
        socketOptionNames.put(SocketOption.SO_RCVTIMEO, "SO_RCVTIMEO");
        socketOptionNames.put(SocketOption.SO_ERROR, "SO_ERROR");
        socketOptionNames.put(SocketOption.SO_TYPE, "SO_TYPE");
        socketOptionNames.put(SocketOption.SO_NOSIGPIPE, "SO_NOSIGPIPE");
        socketOptionNames.put(SocketOption.SO_LABEL, "SO_LABEL");
        socketOptionNames.put(SocketOption.SO_PEERLABEL, "SO_PEERLABEL");
    }
}
