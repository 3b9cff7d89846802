/*
 * Builds a lookup from DragonFly BSD LangInfo constants to their names as strings, each value
 * spelled exactly like the constant. The static initializer runs once, on first use of the class,
 * so readers see the full table.
 */
package app.constants;

import java.util.EnumMap;

import jnr.constants.platform.dragonflybsd.LangInfo;

/**
 * Being abstract, the class cannot be instantiated directly; it serves only to hold the static
 * map.
 */
public abstract class LangInfoNames {
    /**
     * Raw type: get yields Object, so callers cast to String. A LangInfo constant that is absent
     * from the puts below gives null.
     */
    public static final EnumMap langInfoNames;
    static {
        // The Class argument fixes the key type at run time, so putting a key of another enum type
        // throws ClassCastException, even through the raw field.
        langInfoNames = new EnumMap<LangInfo, String>(LangInfo.class);
        langInfoNames.put(LangInfo.CODESET, "CODESET");
        langInfoNames.put(LangInfo.D_T_FMT, "D_T_FMT");
        langInfoNames.put(LangInfo.D_FMT, "D_FMT");
        langInfoNames.put(LangInfo.T_FMT, "T_FMT");
        // Day names run from DAY_1 to DAY_7 and abbreviated days from ABDAY_1 to ABDAY_7.
        // Iterating the map returns them in the enum's declared order, whatever order the puts
        // use.
        langInfoNames.put(LangInfo.DAY_1, "DAY_1");
        langInfoNames.put(LangInfo.DAY_2, "DAY_2");
        langInfoNames.put(LangInfo.DAY_3, "DAY_3");
        langInfoNames.put(LangInfo.DAY_4, "DAY_4");
        langInfoNames.put(LangInfo.DAY_5, "DAY_5");
        langInfoNames.put(LangInfo.DAY_6, "DAY_6");
        langInfoNames.put(LangInfo.DAY_7, "DAY_7");
        langInfoNames.put(LangInfo.ABDAY_1, "ABDAY_1");
        langInfoNames.put(LangInfo.ABDAY_2, "ABDAY_2");
        langInfoNames.put(LangInfo.ABDAY_3, "ABDAY_3");
        langInfoNames.put(LangInfo.ABDAY_4, "ABDAY_4");
        langInfoNames.put(LangInfo.ABDAY_5, "ABDAY_5");
        langInfoNames.put(LangInfo.ABDAY_6, "ABDAY_6");
        langInfoNames.put(LangInfo.ABDAY_7, "ABDAY_7");
        langInfoNames.put(LangInfo.MON_1, "MON_1");
        langInfoNames.put(LangInfo.MON_2, "MON_2");
        langInfoNames.put(LangInfo.MON_3, "MON_3");
        langInfoNames.put(LangInfo.MON_4, "MON_4");
        langInfoNames.put(LangInfo.MON_5, "MON_5");
        langInfoNames.put(LangInfo.MON_6, "MON_6");
        langInfoNames.put(LangInfo.MON_7, "MON_7");
        langInfoNames.put(LangInfo.MON_8, "MON_8");
        langInfoNames.put(LangInfo.MON_9, "MON_9");
        langInfoNames.put(LangInfo.MON_10, "MON_10");
        langInfoNames.put(LangInfo.MON_11, "MON_11");
        langInfoNames.put(LangInfo.MON_12, "MON_12");
        langInfoNames.put(LangInfo.ABMON_1, "ABMON_1");
        langInfoNames.put(LangInfo.ABMON_2, "ABMON_2");
        langInfoNames.put(LangInfo.ABMON_3, "ABMON_3");
        langInfoNames.put(LangInfo.ABMON_4, "ABMON_4");
        langInfoNames.put(LangInfo.ABMON_5, "ABMON_5");
        langInfoNames.put(LangInfo.ABMON_6, "ABMON_6");
        langInfoNames.put(LangInfo.ABMON_7, "ABMON_7");
        langInfoNames.put(LangInfo.ABMON_8, "ABMON_8");
        langInfoNames.put(LangInfo.ABMON_9, "ABMON_9");
        langInfoNames.put(LangInfo.ABMON_10, "ABMON_10");
        langInfoNames.put(LangInfo.ABMON_11, "ABMON_11");
        langInfoNames.put(LangInfo.ABMON_12, "ABMON_12");
        langInfoNames.put(LangInfo.RADIXCHAR, "RADIXCHAR");
        langInfoNames.put(LangInfo.THOUSEP, "THOUSEP");
        langInfoNames.put(LangInfo.YESEXPR, "YESEXPR");
        langInfoNames.put(LangInfo.NOEXPR, "NOEXPR");
        langInfoNames.put(LangInfo.CRNCYSTR, "CRNCYSTR");
    }
}
