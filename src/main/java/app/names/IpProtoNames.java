/*
 * Maps Linux mips64el IPProto constants to their identifier strings; the static block fills
 * constantNames once when the class initializes, and callers read it by enum key.
 */
package app.names;

import java.util.EnumMap;

import jnr.constants.platform.linux.mips64el.IPProto;

/**
 * Declared abstract, so it cannot be instantiated directly; its state is the static map alone.
 */
public abstract class IpProtoNames {
  /**
   * final fixes only the reference, and the map itself stays mutable, so a later put would change
   * the names every reader sees.
   */
  public static final EnumMap<IPProto, String> constantNames =
      new EnumMap<IPProto, String>(IPProto.class);
  static {
    // Each value is the exact text of its key's identifier, for example IPPROTO_TCP maps to
    // "IPPROTO_TCP"; a second put for the same key would overwrite the first, not add an entry.
    constantNames.put(IPProto.IPPROTO_IP, "IPPROTO_IP");
    constantNames.put(IPProto.IPPROTO_HOPOPTS, "IPPROTO_HOPOPTS");
    constantNames.put(IPProto.IPPROTO_ICMP, "IPPROTO_ICMP");
    constantNames.put(IPProto.IPPROTO_IGMP, "IPPROTO_IGMP");
    constantNames.put(IPProto.IPPROTO_IPIP, "IPPROTO_IPIP");
    constantNames.put(IPProto.IPPROTO_TCP, "IPPROTO_TCP");
    constantNames.put(IPProto.IPPROTO_EGP, "IPPROTO_EGP");
    constantNames.put(IPProto.IPPROTO_PUP, "IPPROTO_PUP");
    constantNames.put(IPProto.IPPROTO_UDP, "IPPROTO_UDP");
    constantNames.put(IPProto.IPPROTO_IDP, "IPPROTO_IDP");
    constantNames.put(IPProto.IPPROTO_TP, "IPPROTO_TP");
    constantNames.put(IPProto.IPPROTO_IPV6, "IPPROTO_IPV6");
    constantNames.put(IPProto.IPPROTO_ROUTING, "IPPROTO_ROUTING");
    constantNames.put(IPProto.IPPROTO_FRAGMENT, "IPPROTO_FRAGMENT");
    constantNames.put(IPProto.IPPROTO_RSVP, "IPPROTO_RSVP");
    constantNames.put(IPProto.IPPROTO_GRE, "IPPROTO_GRE");
    constantNames.put(IPProto.IPPROTO_ESP, "IPPROTO_ESP");
    constantNames.put(IPProto.IPPROTO_AH, "IPPROTO_AH");
    constantNames.put(IPProto.IPPROTO_ICMPV6, "IPPROTO_ICMPV6");
    constantNames.put(IPProto.IPPROTO_NONE, "IPPROTO_NONE");
    constantNames.put(IPProto.IPPROTO_DSTOPTS, "IPPROTO_DSTOPTS");
    constantNames.put(IPProto.IPPROTO_MTP, "IPPROTO_MTP");
    constantNames.put(IPProto.IPPROTO_ENCAP, "IPPROTO_ENCAP");
    constantNames.put(IPProto.IPPROTO_PIM, "IPPROTO_PIM");
    constantNames.put(IPProto.IPPROTO_COMP, "IPPROTO_COMP");
    constantNames.put(IPProto.IPPROTO_SCTP, "IPPROTO_SCTP");
    constantNames.put(IPProto.IPPROTO_RAW, "IPPROTO_RAW");
  }
}
