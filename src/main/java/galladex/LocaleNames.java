/*
 * Gives the identifier text for each of thirteen s390x Locale category constants, from LC_CTYPE
 * through LC_IDENTIFICATION, via a map built once at class initialization.
 */
package galladex;

import java.util.EnumMap;

import jnr.constants.platform.linux.s390x.Locale;

public abstract class LocaleNames {
    /**
     * Raw-typed public map; get returns Object, or null for an unlisted Locale constant.
     */
    public static final EnumMap nameMap;

    static {
        // This Locale is the imported jnr constant enum, not java.util.Locale, so keys must come
        // from that enum.
        nameMap = new EnumMap(Locale.class);
        nameMap.put(Locale.LC_CTYPE, "LC_CTYPE");
        nameMap.put(Locale.LC_NUMERIC, "LC_NUMERIC");
        nameMap.put(Locale.LC_TIME, "LC_TIME");
        nameMap.put(Locale.LC_COLLATE, "LC_COLLATE");
        nameMap.put(Locale.LC_MONETARY, "LC_MONETARY");
        nameMap.put(Locale.LC_MESSAGES, "LC_MESSAGES");
        nameMap.put(Locale.LC_ALL, "LC_ALL");
        nameMap.put(Locale.LC_PAPER, "LC_PAPER");
        nameMap.put(Locale.LC_NAME, "LC_NAME");
        nameMap.put(Locale.LC_ADDRESS, "LC_ADDRESS");
        nameMap.put(Locale.LC_TELEPHONE, "LC_TELEPHONE");
        nameMap.put(Locale.LC_MEASUREMENT, "LC_MEASUREMENT");
        nameMap.put(Locale.LC_IDENTIFICATION, "LC_IDENTIFICATION");
    }
}
