/*
 * Maps the listed constants of the jnr-constants Linux powerpc64 IPv6 enum to strings spelled
 * exactly like their enum constant names. The static block fills the map once, during class
 * initialization, so any code reading it through the class sees all 26 entries already present.
 */
package platform.constants2;

import java.util.EnumMap;

import jnr.constants.platform.linux.powerpc64.IPv6;

public abstract class IPv6Names {

    /**
     * Iteration follows the IPv6 enum's declaration order, not the put order below; get on a
     * constant without an entry returns null, and put rejects a null key.
     */
    static public final EnumMap<IPv6, String> names = new EnumMap<>(IPv6.class);

    static {
        // Each value repeats its key's name, so names.get(IPv6.IPV6_V6ONLY) yields "IPV6_V6ONLY".
        names.put(IPv6.IPV6_JOIN_GROUP,"IPV6_JOIN_GROUP");
        names.put(IPv6.IPV6_LEAVE_GROUP,"IPV6_LEAVE_GROUP");
        names.put(IPv6.IPV6_MULTICAST_HOPS,"IPV6_MULTICAST_HOPS");
        names.put(IPv6.IPV6_MULTICAST_IF,"IPV6_MULTICAST_IF");
        names.put(IPv6.IPV6_MULTICAST_LOOP,"IPV6_MULTICAST_LOOP");
        names.put(IPv6.IPV6_UNICAST_HOPS,"IPV6_UNICAST_HOPS");
        names.put(IPv6.IPV6_V6ONLY,"IPV6_V6ONLY");
        names.put(IPv6.IPV6_CHECKSUM,"IPV6_CHECKSUM");
        names.put(IPv6.IPV6_DONTFRAG,"IPV6_DONTFRAG");
        names.put(IPv6.IPV6_DSTOPTS,"IPV6_DSTOPTS");
        names.put(IPv6.IPV6_HOPLIMIT,"IPV6_HOPLIMIT");
        names.put(IPv6.IPV6_HOPOPTS,"IPV6_HOPOPTS");
        names.put(IPv6.IPV6_NEXTHOP,"IPV6_NEXTHOP");
        names.put(IPv6.IPV6_PATHMTU,"IPV6_PATHMTU");
        names.put(IPv6.IPV6_PKTINFO,"IPV6_PKTINFO");
        names.put(IPv6.IPV6_RECVDSTOPTS,"IPV6_RECVDSTOPTS");
        names.put(IPv6.IPV6_RECVHOPLIMIT,"IPV6_RECVHOPLIMIT");
        names.put(IPv6.IPV6_RECVHOPOPTS,"IPV6_RECVHOPOPTS");
        names.put(IPv6.IPV6_RECVPKTINFO,"IPV6_RECVPKTINFO");
        names.put(IPv6.IPV6_RECVRTHDR,"IPV6_RECVRTHDR");
        names.put(IPv6.IPV6_RECVTCLASS,"IPV6_RECVTCLASS");
        names.put(IPv6.IPV6_RTHDR,"IPV6_RTHDR");
        names.put(IPv6.IPV6_RTHDRDSTOPTS,"IPV6_RTHDRDSTOPTS");
        names.put(IPv6.IPV6_RTHDR_TYPE_0,"IPV6_RTHDR_TYPE_0");
        names.put(IPv6.IPV6_RECVPATHMTU,"IPV6_RECVPATHMTU");
        names.put(IPv6.IPV6_TCLASS,"IPV6_TCLASS");
    }
}
