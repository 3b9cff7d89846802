/*
 * Builds a lookup table from each listed OpenBSD protocol-family constant of jnr-constants to the
 * text of its own identifier, so a family can be printed or logged by name. A static initializer
 * fills a local EnumMap and assigns it to the names field only once every entry is in place.
 * Readers then call names.get(family), which returns null for any constant without an entry.
 */
package app.constants4;

import jnr.constants.platform.openbsd.ProtocolFamily;

public abstract class ProtocolFamilyNames {
    /**
     * Keyed by enum ordinal, so iteration follows the declaration order of ProtocolFamily, not the
     * order of the put calls below.
     */
    public static final java.util.EnumMap<ProtocolFamily, String> names;
    static {
        java.util.EnumMap<ProtocolFamily, String> temp = new java.util.EnumMap<ProtocolFamily, String>(ProtocolFamily.class);
        temp.put(ProtocolFamily.PF_UNSPEC, "PF_UNSPEC");
        temp.put(ProtocolFamily.PF_LOCAL, "PF_LOCAL");
        // PF_LOCAL and PF_UNIX are separate keys, each mapped to its own spelling.
        temp.put(ProtocolFamily.PF_UNIX, "PF_UNIX");
        temp.put(ProtocolFamily.PF_INET, "PF_INET");
        temp.put(ProtocolFamily.PF_IMPLINK, "PF_IMPLINK");
        temp.put(ProtocolFamily.PF_PUP, "PF_PUP");
        temp.put(ProtocolFamily.PF_CHAOS, "PF_CHAOS");
        temp.put(ProtocolFamily.PF_NS, "PF_NS");
        temp.put(ProtocolFamily.PF_ISO, "PF_ISO");
        temp.put(ProtocolFamily.PF_OSI, "PF_OSI");
        temp.put(ProtocolFamily.PF_ECMA, "PF_ECMA");
        temp.put(ProtocolFamily.PF_DATAKIT, "PF_DATAKIT");
        temp.put(ProtocolFamily.PF_CCITT, "PF_CCITT");
        temp.put(ProtocolFamily.PF_SNA, "PF_SNA");
        temp.put(ProtocolFamily.PF_DECnet, "PF_DECnet");
        temp.put(ProtocolFamily.PF_DLI, "PF_DLI");
        temp.put(ProtocolFamily.PF_LAT, "PF_LAT");
        temp.put(ProtocolFamily.PF_HYLINK, "PF_HYLINK");
        temp.put(ProtocolFamily.PF_APPLETALK, "PF_APPLETALK");
        temp.put(ProtocolFamily.PF_ROUTE, "PF_ROUTE");
        temp.put(ProtocolFamily.PF_LINK, "PF_LINK");
        temp.put(ProtocolFamily.PF_XTP, "PF_XTP");
        temp.put(ProtocolFamily.PF_COIP, "PF_COIP");
        temp.put(ProtocolFamily.PF_CNT, "PF_CNT");
        temp.put(ProtocolFamily.PF_SIP, "PF_SIP");
        temp.put(ProtocolFamily.PF_IPX, "PF_IPX");
        temp.put(ProtocolFamily.PF_RTIP, "PF_RTIP");
        temp.put(ProtocolFamily.PF_PIP, "PF_PIP");
        temp.put(ProtocolFamily.PF_ISDN, "PF_ISDN");
        temp.put(ProtocolFamily.PF_KEY, "PF_KEY");
        temp.put(ProtocolFamily.PF_INET6, "PF_INET6");
        temp.put(ProtocolFamily.PF_NATM, "PF_NATM");
        temp.put(ProtocolFamily.PF_MAX, "PF_MAX");
        names = temp;
    }
}
