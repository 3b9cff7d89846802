/*
 * Maps seven darwin Locale constants, LC_CTYPE through LC_ALL, to strings equal to their
 * identifiers. The map is built once in a static initializer and shared through the final field.
 */
package constants.darwin;

import java.util.EnumMap;

import jnr.constants.platform.darwin.Locale;

public abstract class LocaleNames {
    public static final EnumMap<Locale, String> names;

    static {
        EnumMap<Locale, String> nmap = new EnumMap<Locale, String>(Locale.class);

        nmap.put(Locale.LC_CTYPE, "LC_CTYPE");
        nmap.put(Locale.LC_NUMERIC, "LC_NUMERIC");
        nmap.put(Locale.LC_TIME, "LC_TIME");
        nmap.put(Locale.LC_COLLATE, "LC_COLLATE");
        nmap.put(Locale.LC_MONETARY, "LC_MONETARY");
        nmap.put(Locale.LC_MESSAGES, "LC_MESSAGES");
        nmap.put(Locale.LC_ALL, "LC_ALL");

        names = nmap;
    }
}
