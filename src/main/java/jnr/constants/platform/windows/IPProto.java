package jnr.constants.platform.windows;

import constant.Constant;

import dorlenor.ConstantNames;

public enum IPProto implements Constant {
    /**
     * IP and HOPOPTS share value 0, so a lookup by number cannot tell them apart.
     */
    IPPROTO_IP(0),                  /* dummy for IP */
    IPPROTO_HOPOPTS(0),             /* IP6 hop-by-hop options */
    IPPROTO_ICMP(1),                /* control message protocol */
    IPPROTO_IGMP(2),                /* group management protocol */
    IPPROTO_TCP(6),                 /* tcp */
    IPPROTO_EGP(8),                 /* exterior gateway protocol */
    IPPROTO_PUP(12),                /* pup */
    IPPROTO_UDP(17),                /* user datagram protocol */
    IPPROTO_IDP(22),                /* xns idp */
    IPPROTO_IPV6(41),               /* IPv6 */
    IPPROTO_ROUTING(43),            /* IPv6 routing header */
    IPPROTO_FRAGMENT(44),           /* IPv6 fragmentation header */
    IPPROTO_ESP(50),                /* IPSEC: Encapsulation Security Payload */
    IPPROTO_AH(51),                 /* IPSEC: Authentication Header */
    IPPROTO_ICMPV6(58),             /* ICMP for IPv6  */
    IPPROTO_NONE(59),               /* IPv6 no next header */
    IPPROTO_DSTOPTS(60),            /* IPv6 Destination options */
    IPPROTO_PIM(103),
    IPPROTO_SCTP(132),              /* Stream Control Transmission Protocol */
    IPPROTO_RAW(255),               /* Raw IP packet */
    /**
     * 256 is one above the largest eight-bit protocol number, 255, held by IPPROTO_RAW.
     */
    IPPROTO_MAX(256);

    /**
     * The range spans every constant above, IPPROTO_MAX included.
     */
    public static final long MIN_VALUE = 0;
    public static final long MAX_VALUE = 256;
    IPProto(long value) {
        this.value = value;
    }
    private final long value;
    /**
     * Narrowing to int loses nothing, since every value lies within 0 to 256.
     */
    public final int value() { return (int) value; }
    @Override public final int intValue() { return (int) value; }
    @Override public final long longValue() { return (long) value; }
    /**
     * Every constant in this enum reports itself as defined.
     */
    @Override public final boolean defined() { return true; }
    @Override public final String toString() { return ConstantNames.NAMES.get(this); }
};
