/*
 * Supplies a static table that turns s390x IPProto constants into the text of their identifiers,
 * for example IPProto.IPPROTO_TCP to "IPPROTO_TCP". The abstract class serves only as a holder;
 * its static initializer fills the map once when the class first loads.
 */
package galladex;

import java.util.EnumMap;

import jnr.constants.platform.linux.s390x.IPProto;

public abstract class IpProtoNames {
    /**
     * Declared with a raw EnumMap type, so get returns Object and callers cast to String; final
     * fixes the reference, not the contents.
     */
    public static final EnumMap nameMap;

    static {
        // The key class fixes the allowed keys: because the map is raw, putting a constant of
        // another enum fails at run time with ClassCastException.
        nameMap = new EnumMap(IPProto.class);
        // Each string equals the constant's own identifier, so every value matches what name()
        // returns for its key.
        nameMap.put(IPProto.IPPROTO_IP, "IPPROTO_IP");
        nameMap.put(IPProto.IPPROTO_HOPOPTS, "IPPROTO_HOPOPTS");
        nameMap.put(IPProto.IPPROTO_ICMP, "IPPROTO_ICMP");
        nameMap.put(IPProto.IPPROTO_IGMP, "IPPROTO_IGMP");
        nameMap.put(IPProto.IPPROTO_IPIP, "IPPROTO_IPIP");
        nameMap.put(IPProto.IPPROTO_TCP, "IPPROTO_TCP");
        nameMap.put(IPProto.IPPROTO_EGP, "IPPROTO_EGP");
        nameMap.put(IPProto.IPPROTO_PUP, "IPPROTO_PUP");
        nameMap.put(IPProto.IPPROTO_UDP, "IPPROTO_UDP");
        nameMap.put(IPProto.IPPROTO_IDP, "IPPROTO_IDP");
        nameMap.put(IPProto.IPPROTO_TP, "IPPROTO_TP");
        nameMap.put(IPProto.IPPROTO_IPV6, "IPPROTO_IPV6");
        nameMap.put(IPProto.IPPROTO_ROUTING, "IPPROTO_ROUTING");
        nameMap.put(IPProto.IPPROTO_FRAGMENT, "IPPROTO_FRAGMENT");
        nameMap.put(IPProto.IPPROTO_RSVP, "IPPROTO_RSVP");
        nameMap.put(IPProto.IPPROTO_GRE, "IPPROTO_GRE");
        nameMap.put(IPProto.IPPROTO_ESP, "IPPROTO_ESP");
        nameMap.put(IPProto.IPPROTO_AH, "IPPROTO_AH");
        nameMap.put(IPProto.IPPROTO_ICMPV6, "IPPROTO_ICMPV6");
        nameMap.put(IPProto.IPPROTO_NONE, "IPPROTO_NONE");
        nameMap.put(IPProto.IPPROTO_DSTOPTS, "IPPROTO_DSTOPTS");
        nameMap.put(IPProto.IPPROTO_MTP, "IPPROTO_MTP");
        nameMap.put(IPProto.IPPROTO_ENCAP, "IPPROTO_ENCAP");
        nameMap.put(IPProto.IPPROTO_PIM, "IPPROTO_PIM");
        nameMap.put(IPProto.IPPROTO_COMP, "IPPROTO_COMP");
        nameMap.put(IPProto.IPPROTO_SCTP, "IPPROTO_SCTP");
        nameMap.put(IPProto.IPPROTO_RAW, "IPPROTO_RAW");
    }
}
