/*
 * Maps SocketLevel.SOL_SOCKET to its text name in a shared EnumMap filled once at class load.
 */
package app.dorlenor;

import java.util.EnumMap;

import jnr.constants.platform.windows.SocketLevel;

public abstract class SocketLevelNames {
   public final static EnumMap socketLevelNames =
         new EnumMap (SocketLevel.class);
   static {
         socketLevelNames.put (SocketLevel.SOL_SOCKET, "SOL_SOCKET");
   }
}
