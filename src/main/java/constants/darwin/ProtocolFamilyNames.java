/*
 * Maps 37 darwin ProtocolFamily constants to strings equal to their identifiers, so a family can
 * be shown by name. The abstract class has no instances. Its static initializer fills one EnumMap
 * on first use and publishes it through the final field, which all callers share. Looking up a
 * constant that was not put returns null.
 */
package constants.darwin;

import java.util.EnumMap;

import jnr.constants.platform.darwin.ProtocolFamily;

public abstract class ProtocolFamilyNames {
    public static final EnumMap<ProtocolFamily, String> names;

    static {
        // The map is filled as a local and assigned once at the end, as the final field allows.
        EnumMap<ProtocolFamily, String> nmap = new EnumMap<ProtocolFamily, String>(ProtocolFamily.class);

        nmap.put(ProtocolFamily.PF_UNSPEC, "PF_UNSPEC");
        // PF_LOCAL and PF_UNIX, like PF_ISO and PF_OSI, are distinct enum constants, so each gets
        // its own entry whatever native number it stands for. Mapping a raw number back to one
        // name is not done here.
        nmap.put(ProtocolFamily.PF_LOCAL, "PF_LOCAL");
        nmap.put(ProtocolFamily.PF_UNIX, "PF_UNIX");
        nmap.put(ProtocolFamily.PF_INET, "PF_INET");
        nmap.put(ProtocolFamily.PF_IMPLINK, "PF_IMPLINK");
        nmap.put(ProtocolFamily.PF_PUP, "PF_PUP");
        nmap.put(ProtocolFamily.PF_CHAOS, "PF_CHAOS");
        nmap.put(ProtocolFamily.PF_NS, "PF_NS");
        nmap.put(ProtocolFamily.PF_ISO, "PF_ISO");
        nmap.put(ProtocolFamily.PF_OSI, "PF_OSI");
        nmap.put(ProtocolFamily.PF_ECMA, "PF_ECMA");
        nmap.put(ProtocolFamily.PF_DATAKIT, "PF_DATAKIT");
        nmap.put(ProtocolFamily.PF_CCITT, "PF_CCITT");
        nmap.put(ProtocolFamily.PF_SNA, "PF_SNA");
        nmap.put(ProtocolFamily.PF_DECnet, "PF_DECnet");
        nmap.put(ProtocolFamily.PF_DLI, "PF_DLI");
        nmap.put(ProtocolFamily.PF_LAT, "PF_LAT");
        nmap.put(ProtocolFamily.PF_HYLINK, "PF_HYLINK");
        nmap.put(ProtocolFamily.PF_APPLETALK, "PF_APPLETALK");
        nmap.put(ProtocolFamily.PF_ROUTE, "PF_ROUTE");
        nmap.put(ProtocolFamily.PF_LINK, "PF_LINK");
        nmap.put(ProtocolFamily.PF_XTP, "PF_XTP");
        nmap.put(ProtocolFamily.PF_COIP, "PF_COIP");
        nmap.put(ProtocolFamily.PF_CNT, "PF_CNT");
        nmap.put(ProtocolFamily.PF_SIP, "PF_SIP");
        nmap.put(ProtocolFamily.PF_IPX, "PF_IPX");
        nmap.put(ProtocolFamily.PF_RTIP, "PF_RTIP");
        nmap.put(ProtocolFamily.PF_PIP, "PF_PIP");
        nmap.put(ProtocolFamily.PF_NDRV, "PF_NDRV");
        nmap.put(ProtocolFamily.PF_ISDN, "PF_ISDN");
        nmap.put(ProtocolFamily.PF_KEY, "PF_KEY");
        nmap.put(ProtocolFamily.PF_INET6, "PF_INET6");
        nmap.put(ProtocolFamily.PF_NATM, "PF_NATM");
        nmap.put(ProtocolFamily.PF_SYSTEM, "PF_SYSTEM");
        nmap.put(ProtocolFamily.PF_NETBIOS, "PF_NETBIOS");
        nmap.put(ProtocolFamily.PF_PPP, "PF_PPP");
        // PF_MAX is stored like any other family, so code iterating the map sees it among the 37
        // entries rather than as a separate bound.
        nmap.put(ProtocolFamily.PF_MAX, "PF_MAX");

        names = nmap;
    }
}
