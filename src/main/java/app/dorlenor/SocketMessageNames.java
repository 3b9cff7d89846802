/*
 * Maps four SocketMessage flag constants to their text names in a shared EnumMap filled by a
 * static initializer.
 */
package app.dorlenor;

import java.util.EnumMap;

import jnr.constants.platform.windows.SocketMessage;

public abstract class SocketMessageNames {
   /**
    * A get for any constant not put below returns null.
    */
   public final static EnumMap socketMessageNames =
         new EnumMap (SocketMessage.class);
   static {
         socketMessageNames.put (SocketMessage.MSG_OOB, "MSG_OOB");
         socketMessageNames.put (SocketMessage.MSG_PEEK, "MSG_PEEK");
         socketMessageNames.put (SocketMessage.MSG_DONTROUTE, "MSG_DONTROUTE");
         socketMessageNames.put (SocketMessage.MSG_WAITALL, "MSG_WAITALL");
   }
}
