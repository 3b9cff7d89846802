/*
 * Maps eight darwin Multicast constants to their identifier strings in one EnumMap. The map is
 * filled in the static initializer and published through the final field, and a lookup for any
 * other constant returns null.
 */
package constants.darwin;

import java.util.EnumMap;

import jnr.constants.platform.darwin.Multicast;

public abstract class MulticastNames {
    public static final EnumMap<Multicast, String> names;

    static {
        EnumMap<Multicast, String> nmap = new EnumMap<Multicast, String>(Multicast.class);

        nmap.put(Multicast.MCAST_JOIN_GROUP, "MCAST_JOIN_GROUP");
        nmap.put(Multicast.MCAST_BLOCK_SOURCE, "MCAST_BLOCK_SOURCE");
        nmap.put(Multicast.MCAST_UNBLOCK_SOURCE, "MCAST_UNBLOCK_SOURCE");
        nmap.put(Multicast.MCAST_LEAVE_GROUP, "MCAST_LEAVE_GROUP");
        nmap.put(Multicast.MCAST_JOIN_SOURCE_GROUP, "MCAST_JOIN_SOURCE_GROUP");
        nmap.put(Multicast.MCAST_LEAVE_SOURCE_GROUP, "MCAST_LEAVE_SOURCE_GROUP");
        // These two constants are put last, but their place among the puts has no effect on
        // EnumMap iteration order.
        nmap.put(Multicast.MCAST_EXCLUDE, "MCAST_EXCLUDE");
        nmap.put(Multicast.MCAST_INCLUDE, "MCAST_INCLUDE");

        names = nmap;
    }
}
