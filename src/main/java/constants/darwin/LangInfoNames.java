/*
 * Maps each listed darwin LangInfo constant to a string equal to its own identifier, so code can
 * print or log a constant by name. The abstract class holds no instance state. Its static
 * initializer fills one EnumMap when the class is first initialised and publishes it through the
 * final field, which every caller then shares. A lookup for a constant not put below returns null.
 */
package constants.darwin;

import java.util.EnumMap;

import jnr.constants.platform.darwin.LangInfo;

public abstract class LangInfoNames {
    /**
     * Keyed by the enum constant itself, so iteration follows the enum's declaration order, not
     * the order of the puts below.
     */
    public static final EnumMap<LangInfo, String> names;

    static {
        // A local map is filled first and assigned to the final field once at the end, because
        // Java allows that field exactly one assignment.
        EnumMap<LangInfo, String> nmap = new EnumMap<LangInfo, String>(LangInfo.class);

        // 47 entries follow: four codeset and format items, seven full and seven abbreviated day
        // names, twelve full and twelve abbreviated month names, then five more (4 + 14 + 24 + 5 =
        // 47).
        nmap.put(LangInfo.CODESET, "CODESET");
        nmap.put(LangInfo.D_T_FMT, "D_T_FMT");
        nmap.put(LangInfo.D_FMT, "D_FMT");
        nmap.put(LangInfo.T_FMT, "T_FMT");
        nmap.put(LangInfo.DAY_1, "DAY_1");
        nmap.put(LangInfo.DAY_2, "DAY_2");
        nmap.put(LangInfo.DAY_3, "DAY_3");
        nmap.put(LangInfo.DAY_4, "DAY_4");
        nmap.put(LangInfo.DAY_5, "DAY_5");
        nmap.put(LangInfo.DAY_6, "DAY_6");
        nmap.put(LangInfo.DAY_7, "DAY_7");
        nmap.put(LangInfo.ABDAY_1, "ABDAY_1");
        nmap.put(LangInfo.ABDAY_2, "ABDAY_2");
        nmap.put(LangInfo.ABDAY_3, "ABDAY_3");
        nmap.put(LangInfo.ABDAY_4, "ABDAY_4");
        nmap.put(LangInfo.ABDAY_5, "ABDAY_5");
        nmap.put(LangInfo.ABDAY_6, "ABDAY_6");
        nmap.put(LangInfo.ABDAY_7, "ABDAY_7");
        nmap.put(LangInfo.MON_1, "MON_1");
        nmap.put(LangInfo.MON_2, "MON_2");
        nmap.put(LangInfo.MON_3, "MON_3");
        nmap.put(LangInfo.MON_4, "MON_4");
        nmap.put(LangInfo.MON_5, "MON_5");
        nmap.put(LangInfo.MON_6, "MON_6");
        nmap.put(LangInfo.MON_7, "MON_7");
        nmap.put(LangInfo.MON_8, "MON_8");
        nmap.put(LangInfo.MON_9, "MON_9");
        nmap.put(LangInfo.MON_10, "MON_10");
        nmap.put(LangInfo.MON_11, "MON_11");
        nmap.put(LangInfo.MON_12, "MON_12");
        nmap.put(LangInfo.ABMON_1, "ABMON_1");
        nmap.put(LangInfo.ABMON_2, "ABMON_2");
        nmap.put(LangInfo.ABMON_3, "ABMON_3");
        nmap.put(LangInfo.ABMON_4, "ABMON_4");
        nmap.put(LangInfo.ABMON_5, "ABMON_5");
        nmap.put(LangInfo.ABMON_6, "ABMON_6");
        nmap.put(LangInfo.ABMON_7, "ABMON_7");
        nmap.put(LangInfo.ABMON_8, "ABMON_8");
        nmap.put(LangInfo.ABMON_9, "ABMON_9");
        nmap.put(LangInfo.ABMON_10, "ABMON_10");
        nmap.put(LangInfo.ABMON_11, "ABMON_11");
        nmap.put(LangInfo.ABMON_12, "ABMON_12");
        nmap.put(LangInfo.RADIXCHAR, "RADIXCHAR");
        nmap.put(LangInfo.THOUSEP, "THOUSEP");
        nmap.put(LangInfo.YESEXPR, "YESEXPR");
        nmap.put(LangInfo.NOEXPR, "NOEXPR");
        nmap.put(LangInfo.CRNCYSTR, "CRNCYSTR");

        names = nmap;
    }
}
