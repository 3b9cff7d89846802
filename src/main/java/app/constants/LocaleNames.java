/*
 * Maps the seven DragonFly BSD Locale category constants listed here, LC_CTYPE through LC_ALL, to
 * strings matching their identifiers, filled once at class load.
 */
package app.constants;

import java.util.EnumMap;

import jnr.constants.platform.dragonflybsd.Locale;

public abstract class LocaleNames {
    /**
     * Raw EnumMap: lookups return Object, and unlisted keys give null.
     */
    public static final EnumMap localeNames;

    static {
        localeNames = new EnumMap<Locale, String>(Locale.class);
        localeNames.put(Locale.LC_CTYPE, "LC_CTYPE");
        localeNames.put(Locale.LC_NUMERIC, "LC_NUMERIC");
        localeNames.put(Locale.LC_TIME, "LC_TIME");
        localeNames.put(Locale.LC_COLLATE, "LC_COLLATE");
        localeNames.put(Locale.LC_MONETARY, "LC_MONETARY");
        localeNames.put(Locale.LC_MESSAGES, "LC_MESSAGES");
        localeNames.put(Locale.LC_ALL, "LC_ALL");
    }
}
