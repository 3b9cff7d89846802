/*
 * Builds a table from LangInfo locale-query constants of the Linux loongarch64 set to their
 * identifier strings: codeset, date and time formats, full and abbreviated day and month names,
 * radix and thousands separators, yes/no expressions and currency string. The static block fills
 * it once at class initialization, and callers read it through the public field.
 */
package constantnames;

import java.util.EnumMap;

import jnr.constants.platform.linux.loongarch64.LangInfo;

public abstract class LangInfoNames {
    /**
     * Looking up a LangInfo constant not put below gives null; iteration follows enum declaration
     * order.
     */
    public static final EnumMap<LangInfo, String> names = new EnumMap<>(LangInfo.class);

    static {
        names.put(LangInfo.CODESET, "CODESET");
        names.put(LangInfo.D_T_FMT, "D_T_FMT");
        names.put(LangInfo.D_FMT, "D_FMT");
        names.put(LangInfo.T_FMT, "T_FMT");
        // Full weekday names run DAY_1 to DAY_7, followed by the abbreviated ABDAY_1 to ABDAY_7;
        // each string matches its constant exactly.
        names.put(LangInfo.DAY_1, "DAY_1");
        names.put(LangInfo.DAY_2, "DAY_2");
        names.put(LangInfo.DAY_3, "DAY_3");
        names.put(LangInfo.DAY_4, "DAY_4");
        names.put(LangInfo.DAY_5, "DAY_5");
        names.put(LangInfo.DAY_6, "DAY_6");
        names.put(LangInfo.DAY_7, "DAY_7");
        names.put(LangInfo.ABDAY_1, "ABDAY_1");
        names.put(LangInfo.ABDAY_2, "ABDAY_2");
        names.put(LangInfo.ABDAY_3, "ABDAY_3");
        names.put(LangInfo.ABDAY_4, "ABDAY_4");
        names.put(LangInfo.ABDAY_5, "ABDAY_5");
        names.put(LangInfo.ABDAY_6, "ABDAY_6");
        names.put(LangInfo.ABDAY_7, "ABDAY_7");
        // The twelve full month names come first, then the twelve abbreviated ABMON entries.
        names.put(LangInfo.MON_1, "MON_1");
        names.put(LangInfo.MON_2, "MON_2");
        names.put(LangInfo.MON_3, "MON_3");
        names.put(LangInfo.MON_4, "MON_4");
        names.put(LangInfo.MON_5, "MON_5");
        names.put(LangInfo.MON_6, "MON_6");
        names.put(LangInfo.MON_7, "MON_7");
        names.put(LangInfo.MON_8, "MON_8");
        names.put(LangInfo.MON_9, "MON_9");
        names.put(LangInfo.MON_10, "MON_10");
        names.put(LangInfo.MON_11, "MON_11");
        names.put(LangInfo.MON_12, "MON_12");
        names.put(LangInfo.ABMON_1, "ABMON_1");
        names.put(LangInfo.ABMON_2, "ABMON_2");
        names.put(LangInfo.ABMON_3, "ABMON_3");
        names.put(LangInfo.ABMON_4, "ABMON_4");
        names.put(LangInfo.ABMON_5, "ABMON_5");
        names.put(LangInfo.ABMON_6, "ABMON_6");
        names.put(LangInfo.ABMON_7, "ABMON_7");
        names.put(LangInfo.ABMON_8, "ABMON_8");
        names.put(LangInfo.ABMON_9, "ABMON_9");
        names.put(LangInfo.ABMON_10, "ABMON_10");
        names.put(LangInfo.ABMON_11, "ABMON_11");
        names.put(LangInfo.ABMON_12, "ABMON_12");
        names.put(LangInfo.RADIXCHAR, "RADIXCHAR");
        names.put(LangInfo.THOUSEP, "THOUSEP");
        names.put(LangInfo.YESEXPR, "YESEXPR");
        names.put(LangInfo.NOEXPR, "NOEXPR");
        names.put(LangInfo.CRNCYSTR, "CRNCYSTR");
    }
}
