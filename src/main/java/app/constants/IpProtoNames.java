/*
 * Builds a lookup from DragonFly BSD IP protocol constants to printable names, where each string
 * equals the constant's own identifier. The map is filled in a static initializer, so it is
 * complete before other code can read the field.
 */
package app.constants;

import java.util.EnumMap;

import jnr.constants.platform.dragonflybsd.IPProto;

public abstract class IpProtoNames {
    /**
     * Declared as a raw EnumMap, so get returns Object and callers must cast to String. A constant
     * that was never put returns null.
     */
    public static final EnumMap ipProtoNames;
    static {
        ipProtoNames = new EnumMap<IPProto, String>(IPProto.class);
        // Iteration follows the enum's declaration order, not the order of these put calls.
        ipProtoNames.put(IPProto.IPPROTO_IP, "IPPROTO_IP");
        ipProtoNames.put(IPProto.IPPROTO_HOPOPTS, "IPPROTO_HOPOPTS");
        ipProtoNames.put(IPProto.IPPROTO_ICMP, "IPPROTO_ICMP");
        ipProtoNames.put(IPProto.IPPROTO_IGMP, "IPPROTO_IGMP");
        ipProtoNames.put(IPProto.IPPROTO_IPIP, "IPPROTO_IPIP");
        ipProtoNames.put(IPProto.IPPROTO_TCP, "IPPROTO_TCP");
        ipProtoNames.put(IPProto.IPPROTO_EGP, "IPPROTO_EGP");
        ipProtoNames.put(IPProto.IPPROTO_PUP, "IPPROTO_PUP");
        ipProtoNames.put(IPProto.IPPROTO_UDP, "IPPROTO_UDP");
        ipProtoNames.put(IPProto.IPPROTO_IDP, "IPPROTO_IDP");
        ipProtoNames.put(IPProto.IPPROTO_TP, "IPPROTO_TP");
        ipProtoNames.put(IPProto.IPPROTO_IPV6, "IPPROTO_IPV6");
        ipProtoNames.put(IPProto.IPPROTO_ROUTING, "IPPROTO_ROUTING");
        ipProtoNames.put(IPProto.IPPROTO_FRAGMENT, "IPPROTO_FRAGMENT");
        ipProtoNames.put(IPProto.IPPROTO_RSVP, "IPPROTO_RSVP");
        ipProtoNames.put(IPProto.IPPROTO_GRE, "IPPROTO_GRE");
        ipProtoNames.put(IPProto.IPPROTO_ESP, "IPPROTO_ESP");
        ipProtoNames.put(IPProto.IPPROTO_AH, "IPPROTO_AH");
        ipProtoNames.put(IPProto.IPPROTO_ICMPV6, "IPPROTO_ICMPV6");
        ipProtoNames.put(IPProto.IPPROTO_NONE, "IPPROTO_NONE");
        ipProtoNames.put(IPProto.IPPROTO_DSTOPTS, "IPPROTO_DSTOPTS");
        ipProtoNames.put(IPProto.IPPROTO_MTP, "IPPROTO_MTP");
        ipProtoNames.put(IPProto.IPPROTO_ENCAP, "IPPROTO_ENCAP");
        ipProtoNames.put(IPProto.IPPROTO_PIM, "IPPROTO_PIM");
        ipProtoNames.put(IPProto.IPPROTO_RAW, "IPPROTO_RAW");
        // IPPROTO_MAX is stored as an ordinary entry, so code that iterates the map sees it
        // alongside the other protocol constants.
        ipProtoNames.put(IPProto.IPPROTO_MAX, "IPPROTO_MAX");
    }
}
