/*
 * Gives each listed IPProto protocol constant of the Linux loongarch64 set its identifier string
 * in an EnumMap, filled once by the static block when the class is first initialized; callers read
 * names directly through the public field.
 */
package constantnames;

import java.util.EnumMap;

import jnr.constants.platform.linux.loongarch64.IPProto;

public abstract class IpProtoNames {
    /**
     * get returns null for an IPProto constant with no entry below, and iteration follows enum
     * declaration order rather than the put order.
     */
    public static final EnumMap<IPProto, String> names = new EnumMap<>(IPProto.class);

    static {
        // Each put must name a constant the IPProto enum declares, or the class fails to compile;
        // a repeated key would overwrite the earlier string.
        names.put(IPProto.IPPROTO_IP, "IPPROTO_IP");
        names.put(IPProto.IPPROTO_HOPOPTS, "IPPROTO_HOPOPTS");
        names.put(IPProto.IPPROTO_ICMP, "IPPROTO_ICMP");
        names.put(IPProto.IPPROTO_IGMP, "IPPROTO_IGMP");
        names.put(IPProto.IPPROTO_IPIP, "IPPROTO_IPIP");
        names.put(IPProto.IPPROTO_TCP, "IPPROTO_TCP");
        names.put(IPProto.IPPROTO_EGP, "IPPROTO_EGP");
        names.put(IPProto.IPPROTO_PUP, "IPPROTO_PUP");
        names.put(IPProto.IPPROTO_UDP, "IPPROTO_UDP");
        names.put(IPProto.IPPROTO_IDP, "IPPROTO_IDP");
        names.put(IPProto.IPPROTO_TP, "IPPROTO_TP");
        names.put(IPProto.IPPROTO_IPV6, "IPPROTO_IPV6");
        names.put(IPProto.IPPROTO_ROUTING, "IPPROTO_ROUTING");
        names.put(IPProto.IPPROTO_FRAGMENT, "IPPROTO_FRAGMENT");
        names.put(IPProto.IPPROTO_RSVP, "IPPROTO_RSVP");
        names.put(IPProto.IPPROTO_GRE, "IPPROTO_GRE");
        names.put(IPProto.IPPROTO_ESP, "IPPROTO_ESP");
        names.put(IPProto.IPPROTO_AH, "IPPROTO_AH");
        names.put(IPProto.IPPROTO_ICMPV6, "IPPROTO_ICMPV6");
        names.put(IPProto.IPPROTO_NONE, "IPPROTO_NONE");
        names.put(IPProto.IPPROTO_DSTOPTS, "IPPROTO_DSTOPTS");
        names.put(IPProto.IPPROTO_MTP, "IPPROTO_MTP");
        names.put(IPProto.IPPROTO_ENCAP, "IPPROTO_ENCAP");
        names.put(IPProto.IPPROTO_PIM, "IPPROTO_PIM");
        names.put(IPProto.IPPROTO_COMP, "IPPROTO_COMP");
        names.put(IPProto.IPPROTO_SCTP, "IPPROTO_SCTP");
        names.put(IPProto.IPPROTO_RAW, "IPPROTO_RAW");
    }
}
