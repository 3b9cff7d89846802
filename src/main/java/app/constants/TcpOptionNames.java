/*
 * Maps fourteen DragonFly BSD TCP constants to strings equal to their identifiers, so code can
 * print a readable name for a TCP enum value. The map is built once in the static initializer.
 */
package app.constants;

import java.util.EnumMap;

import jnr.constants.platform.dragonflybsd.TCP;

public abstract class TcpOptionNames {
    /**
     * Raw EnumMap: get returns Object, so callers cast. Constants not put below yield null.
     */
    public static final EnumMap tcpOptionNames;
    static {
        tcpOptionNames = new EnumMap<TCP, String>(TCP.class);
        // Entries iterate in TCP enum order, not in this put order.
        tcpOptionNames.put(TCP.TCP_MSS, "TCP_MSS");
        tcpOptionNames.put(TCP.TCP_MINMSS, "TCP_MINMSS");
        tcpOptionNames.put(TCP.TCP_MAXWIN, "TCP_MAXWIN");
        tcpOptionNames.put(TCP.TCP_MAX_WINSHIFT, "TCP_MAX_WINSHIFT");
        tcpOptionNames.put(TCP.TCP_MAXBURST, "TCP_MAXBURST");
        tcpOptionNames.put(TCP.TCP_MAXHLEN, "TCP_MAXHLEN");
        tcpOptionNames.put(TCP.TCP_MAXOLEN, "TCP_MAXOLEN");
        tcpOptionNames.put(TCP.TCP_NODELAY, "TCP_NODELAY");
        tcpOptionNames.put(TCP.TCP_MAXSEG, "TCP_MAXSEG");
        tcpOptionNames.put(TCP.TCP_NOPUSH, "TCP_NOPUSH");
        tcpOptionNames.put(TCP.TCP_NOOPT, "TCP_NOOPT");
        tcpOptionNames.put(TCP.TCP_KEEPCNT, "TCP_KEEPCNT");
        tcpOptionNames.put(TCP.TCP_KEEPIDLE, "TCP_KEEPIDLE");
        tcpOptionNames.put(TCP.TCP_KEEPINTVL, "TCP_KEEPINTVL");
    }
}
