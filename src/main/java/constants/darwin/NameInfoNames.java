/*
 * Maps eight darwin NameInfo constants to strings equal to their identifiers, built once in a
 * static initializer into the shared EnumMap.
 */
package constants.darwin;

import java.util.EnumMap;

import jnr.constants.platform.darwin.NameInfo;

public abstract class NameInfoNames {
    public static final EnumMap<NameInfo, String> names;

    static {
        EnumMap<NameInfo, String> nmap = new EnumMap<NameInfo, String>(NameInfo.class);

        // NI_MAXHOST and NI_MAXSERV get entries like the rest; the map only names constants and
        // holds none of their numeric values.
        nmap.put(NameInfo.NI_MAXHOST, "NI_MAXHOST");
        nmap.put(NameInfo.NI_MAXSERV, "NI_MAXSERV");
        nmap.put(NameInfo.NI_NOFQDN, "NI_NOFQDN");
        nmap.put(NameInfo.NI_NUMERICHOST, "NI_NUMERICHOST");
        nmap.put(NameInfo.NI_NAMEREQD, "NI_NAMEREQD");
        nmap.put(NameInfo.NI_NUMERICSERV, "NI_NUMERICSERV");
        nmap.put(NameInfo.NI_DGRAM, "NI_DGRAM");
        nmap.put(NameInfo.NI_WITHSCOPEID, "NI_WITHSCOPEID");

        names = nmap;
    }
}
