/*
 * Maps the three OpenBSD wait option flags to their names, filled once at class initialization;
 * any other constant looks up as null.
 */
package app.constants4;

import java.util.EnumMap;

import jnr.constants.platform.openbsd.WaitFlags;

public abstract class WaitFlagNames
{
  public static final EnumMap waitFlagNames = new EnumMap<WaitFlags, String>(WaitFlags.class);
  static
  {
    waitFlagNames.put(WaitFlags.WNOHANG, "WNOHANG");
    waitFlagNames.put(WaitFlags.WUNTRACED, "WUNTRACED");
    waitFlagNames.put(WaitFlags.WCONTINUED, "WCONTINUED");
  }
}
