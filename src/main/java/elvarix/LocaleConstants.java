/*
 * Builds a lookup table from FreeBSD aarch64 locale category constants to their symbolic names,
 * filled once in the static initializer when the class is first initialized.
 */
package elvarix;

import java.util.EnumMap;

import jnr.constants.platform.freebsd.aarch64.Locale;

public abstract class LocaleConstants {
    public static final EnumMap names;

    public LocaleConstants() {
    }

    static {
        names = new EnumMap(Locale.class);
        names.put(Locale.LC_CTYPE, "LC_CTYPE");
        names.put(Locale.LC_NUMERIC, "LC_NUMERIC");
        names.put(Locale.LC_TIME, "LC_TIME");
        names.put(Locale.LC_COLLATE, "LC_COLLATE");
        names.put(Locale.LC_MONETARY, "LC_MONETARY");
        names.put(Locale.LC_MESSAGES, "LC_MESSAGES");
        names.put(Locale.LC_ALL, "LC_ALL");
    }
}
