/*
 * Maps the SocketOption constants listed in the static block to their text names, in one shared
 * EnumMap keyed by the jnr-constants Windows enum and filled once when the class loads.
 */
package app.dorlenor;

import java.util.EnumMap;

import jnr.constants.platform.windows.SocketOption;

public abstract class SocketOptionNames {
   /**
    * The map is raw, so puts compile with any key, but EnumMap still throws ClassCastException for
    * a key outside SocketOption and NullPointerException for a null key.
    */
   public final static EnumMap socketOptionNames =
         new EnumMap (SocketOption.class);
   static {
         // Each string equals its constant's identifier, and a repeated key would overwrite the
         // earlier entry.
         socketOptionNames.put (SocketOption.SO_DEBUG, "SO_DEBUG");
         socketOptionNames.put (SocketOption.SO_ACCEPTCONN, "SO_ACCEPTCONN");
         socketOptionNames.put (SocketOption.SO_REUSEADDR, "SO_REUSEADDR");
         socketOptionNames.put (SocketOption.SO_KEEPALIVE, "SO_KEEPALIVE");
         socketOptionNames.put (SocketOption.SO_DONTROUTE, "SO_DONTROUTE");
         socketOptionNames.put (SocketOption.SO_BROADCAST, "SO_BROADCAST");
         socketOptionNames.put (SocketOption.SO_USELOOPBACK, "SO_USELOOPBACK");
         socketOptionNames.put (SocketOption.SO_LINGER, "SO_LINGER");
         socketOptionNames.put (SocketOption.SO_OOBINLINE, "SO_OOBINLINE");
         socketOptionNames.put (SocketOption.SO_SNDBUF, "SO_SNDBUF");
         socketOptionNames.put (SocketOption.SO_RCVBUF, "SO_RCVBUF");
         socketOptionNames.put (SocketOption.SO_SNDLOWAT, "SO_SNDLOWAT");
         socketOptionNames.put (SocketOption.SO_RCVLOWAT, "SO_RCVLOWAT");
         socketOptionNames.put (SocketOption.SO_SNDTIMEO, "SO_SNDTIMEO");
         socketOptionNames.put (SocketOption.SO_RCVTIMEO, "SO_RCVTIMEO");
         socketOptionNames.put (SocketOption.SO_ERROR, "SO_ERROR");
         socketOptionNames.put (SocketOption.SO_TYPE, "SO_TYPE");
   }
}
