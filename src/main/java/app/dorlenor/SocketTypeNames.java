/*
 * Maps five Sock socket-type constants to their text names in a shared EnumMap filled by a static
 * initializer.
 */
package app.dorlenor;

import java.util.EnumMap;

import jnr.constants.platform.windows.Sock;

public abstract class SocketTypeNames {
   /**
    * Iteration follows the Sock enum's declaration order.
    */
   public final static EnumMap socketTypeNames =
         new EnumMap (Sock.class);
   static {
         socketTypeNames.put (Sock.SOCK_STREAM, "SOCK_STREAM");
         socketTypeNames.put (Sock.SOCK_DGRAM, "SOCK_DGRAM");
         socketTypeNames.put (Sock.SOCK_RAW, "SOCK_RAW");
         socketTypeNames.put (Sock.SOCK_RDM, "SOCK_RDM");
         socketTypeNames.put (Sock.SOCK_SEQPACKET, "SOCK_SEQPACKET");
   }
}
