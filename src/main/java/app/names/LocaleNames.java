/*
 * Maps Linux mips64el Locale category constants to their identifier strings, filled by the static
 * block on class initialization; the key type is the jnr enum, not java.util.Locale.
 */
package app.names;

import java.util.EnumMap;

import jnr.constants.platform.linux.mips64el.Locale;

public abstract class LocaleNames {
  public static final EnumMap<Locale, String> constantNames =
      new EnumMap<Locale, String>(Locale.class);
  static {
    // Thirteen categories are put, including LC_ALL; a get on any key not listed returns null.
    constantNames.put(Locale.LC_CTYPE, "LC_CTYPE");
    constantNames.put(Locale.LC_NUMERIC, "LC_NUMERIC");
    constantNames.put(Locale.LC_TIME, "LC_TIME");
    constantNames.put(Locale.LC_COLLATE, "LC_COLLATE");
    constantNames.put(Locale.LC_MONETARY, "LC_MONETARY");
    constantNames.put(Locale.LC_MESSAGES, "LC_MESSAGES");
    constantNames.put(Locale.LC_ALL, "LC_ALL");
    constantNames.put(Locale.LC_PAPER, "LC_PAPER");
    constantNames.put(Locale.LC_NAME, "LC_NAME");
    constantNames.put(Locale.LC_ADDRESS, "LC_ADDRESS");
    constantNames.put(Locale.LC_TELEPHONE, "LC_TELEPHONE");
    constantNames.put(Locale.LC_MEASUREMENT, "LC_MEASUREMENT");
    constantNames.put(Locale.LC_IDENTIFICATION, "LC_IDENTIFICATION");
  }
}
