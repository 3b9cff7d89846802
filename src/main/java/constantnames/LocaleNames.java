/*
 * Maps LC_ locale-category constants from the Linux loongarch64 Locale enum to their identifier
 * strings, filled once by the static block at class initialization.
 */
package constantnames;

import java.util.EnumMap;

import jnr.constants.platform.linux.loongarch64.Locale;

public abstract class LocaleNames {
    /**
     * This Locale is the jnr constant enum imported above, not java.util.Locale, so keys must be
     * its constants.
     */
    public static final EnumMap<Locale, String> names = new EnumMap<>(Locale.class);

    static {
        names.put(Locale.LC_CTYPE, "LC_CTYPE");
        names.put(Locale.LC_NUMERIC, "LC_NUMERIC");
        names.put(Locale.LC_TIME, "LC_TIME");
        names.put(Locale.LC_COLLATE, "LC_COLLATE");
        names.put(Locale.LC_MONETARY, "LC_MONETARY");
        names.put(Locale.LC_MESSAGES, "LC_MESSAGES");
        names.put(Locale.LC_ALL, "LC_ALL");
        names.put(Locale.LC_PAPER, "LC_PAPER");
        names.put(Locale.LC_NAME, "LC_NAME");
        names.put(Locale.LC_ADDRESS, "LC_ADDRESS");
        names.put(Locale.LC_TELEPHONE, "LC_TELEPHONE");
        names.put(Locale.LC_MEASUREMENT, "LC_MEASUREMENT");
        names.put(Locale.LC_IDENTIFICATION, "LC_IDENTIFICATION");
    }
}
