/*
 * Builds a lookup table from FreeBSD aarch64 protocol-family constants to their symbolic names.
 * The static initializer fills it once; after that, lookups are array accesses by enum ordinal,
 * and iteration follows the enum's declaration order.
 */
package elvarix;

import java.util.EnumMap;

import jnr.constants.platform.freebsd.aarch64.ProtocolFamily;

public abstract class ProtocolFamilyConstants {
    /**
     * Only the reference is final; the map itself stays mutable, so any caller's put or remove
     * changes what every later reader sees.
     */
    public static final EnumMap names;

    public ProtocolFamilyConstants() {
    }

    static {
        names = new EnumMap(ProtocolFamily.class);
        names.put(ProtocolFamily.PF_UNSPEC, "PF_UNSPEC");
        // PF_LOCAL and PF_UNIX are distinct enum keys, so each keeps its own entry and name
        // whatever their underlying numeric values are.
        names.put(ProtocolFamily.PF_LOCAL, "PF_LOCAL");
        names.put(ProtocolFamily.PF_UNIX, "PF_UNIX");
        names.put(ProtocolFamily.PF_INET, "PF_INET");
        names.put(ProtocolFamily.PF_IMPLINK, "PF_IMPLINK");
        names.put(ProtocolFamily.PF_PUP, "PF_PUP");
        names.put(ProtocolFamily.PF_CHAOS, "PF_CHAOS");
        names.put(ProtocolFamily.PF_ISO, "PF_ISO");
        names.put(ProtocolFamily.PF_OSI, "PF_OSI");
        names.put(ProtocolFamily.PF_ECMA, "PF_ECMA");
        names.put(ProtocolFamily.PF_DATAKIT, "PF_DATAKIT");
        names.put(ProtocolFamily.PF_CCITT, "PF_CCITT");
        names.put(ProtocolFamily.PF_SNA, "PF_SNA");
        names.put(ProtocolFamily.PF_DECnet, "PF_DECnet");
        names.put(ProtocolFamily.PF_DLI, "PF_DLI");
        names.put(ProtocolFamily.PF_LAT, "PF_LAT");
        names.put(ProtocolFamily.PF_HYLINK, "PF_HYLINK");
        names.put(ProtocolFamily.PF_APPLETALK, "PF_APPLETALK");
        names.put(ProtocolFamily.PF_ROUTE, "PF_ROUTE");
        names.put(ProtocolFamily.PF_LINK, "PF_LINK");
        names.put(ProtocolFamily.PF_XTP, "PF_XTP");
        names.put(ProtocolFamily.PF_COIP, "PF_COIP");
        names.put(ProtocolFamily.PF_CNT, "PF_CNT");
        names.put(ProtocolFamily.PF_SIP, "PF_SIP");
        names.put(ProtocolFamily.PF_IPX, "PF_IPX");
        names.put(ProtocolFamily.PF_RTIP, "PF_RTIP");
        names.put(ProtocolFamily.PF_PIP, "PF_PIP");
        names.put(ProtocolFamily.PF_ISDN, "PF_ISDN");
        names.put(ProtocolFamily.PF_KEY, "PF_KEY");
        names.put(ProtocolFamily.PF_INET6, "PF_INET6");
        names.put(ProtocolFamily.PF_NATM, "PF_NATM");
        names.put(ProtocolFamily.PF_NETBIOS, "PF_NETBIOS");
        names.put(ProtocolFamily.PF_ATM, "PF_ATM");
        names.put(ProtocolFamily.PF_NETGRAPH, "PF_NETGRAPH");
        // PF_MAX is stored like any other key, so iterating the map yields it as an ordinary
        // entry.
        names.put(ProtocolFamily.PF_MAX, "PF_MAX");
    }
}
