/*
 * Maps the five OpenBSD socket type constants, from SOCK_STREAM to SOCK_SEQPACKET, to their
 * identifier text in an EnumMap built once at class initialization.
 */
package app.constants4;

import jnr.constants.platform.openbsd.Sock;

public abstract class SockNames {
    public static final java.util.EnumMap<Sock, String> names;
    static {
        java.util.EnumMap<Sock, String> temp = new java.util.EnumMap<Sock, String>(Sock.class);
        temp.put(Sock.SOCK_STREAM, "SOCK_STREAM");
        temp.put(Sock.SOCK_DGRAM, "SOCK_DGRAM");
        temp.put(Sock.SOCK_RAW, "SOCK_RAW");
        temp.put(Sock.SOCK_RDM, "SOCK_RDM");
        temp.put(Sock.SOCK_SEQPACKET, "SOCK_SEQPACKET");
        names = temp;
    }
}
