/*
 * Maps sixteen IPv6 socket option constants to their printable names in a static EnumMap, built
 * once at class load and read directly by callers.
 */
package app.dorlenor;

import java.util.EnumMap;

import jnr.constants.platform.windows.IPv6;

/** Constant names for IPv6. */
public abstract class IPv6Names {

    public static final EnumMap names;

    static {
        // Passing the enum class lets EnumMap index entries by ordinal; keys outside IPv6 are
        // rejected, and iteration follows IPv6 declaration order.
        names = new EnumMap(IPv6.class);

        // Each value spells its key's identifier exactly, so printed output matches the constant
        // names as written.
        names.put(    IPv6.IPV6_JOIN_GROUP, "IPV6_JOIN_GROUP"    );
        names.put(   IPv6.IPV6_LEAVE_GROUP, "IPV6_LEAVE_GROUP"   );
        names.put(IPv6.IPV6_MULTICAST_HOPS, "IPV6_MULTICAST_HOPS");
        names.put(  IPv6.IPV6_MULTICAST_IF, "IPV6_MULTICAST_IF"  );
        names.put(IPv6.IPV6_MULTICAST_LOOP, "IPV6_MULTICAST_LOOP");
        names.put( IPv6.IPV6_UNICAST_HOPS, "IPV6_UNICAST_HOPS"  );
        names.put(      IPv6.IPV6_V6ONLY, "IPV6_V6ONLY"       );
        names.put(    IPv6.IPV6_CHECKSUM, "IPV6_CHECKSUM"     );
        names.put(     IPv6.IPV6_DONTFRAG, "IPV6_DONTFRAG"     );
        names.put(     IPv6.IPV6_HOPLIMIT, "IPV6_HOPLIMIT"     );
        names.put(     IPv6.IPV6_HOPOPTS, "IPV6_HOPOPTS"     );
        names.put(     IPv6.IPV6_PKTINFO, "IPV6_PKTINFO"     );
        names.put(  IPv6.IPV6_RECVRTHDR, "IPV6_RECVRTHDR"   );
        names.put( IPv6.IPV6_RECVTCLASS, "IPV6_RECVTCLASS"  );
        names.put(        IPv6.IPV6_RTHDR, "IPV6_RTHDR"        );
        names.put(      IPv6.IPV6_TCLASS, "IPV6_TCLASS"      );

    }

}
