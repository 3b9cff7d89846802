/*
 * Maps the single entry TCP.TCP_NODELAY to its text name in a shared EnumMap.
 */
package app.dorlenor;

import java.util.EnumMap;

import jnr.constants.platform.windows.TCP;

public abstract class TcpOptionNames {
   public final static EnumMap tcpOptionNames =
         new EnumMap (TCP.class);
   static {
         tcpOptionNames.put (TCP.TCP_NODELAY, "TCP_NODELAY");
   }
}
