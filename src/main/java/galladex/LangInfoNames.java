/*
 * Maps s390x LangInfo constants to their identifier strings in one static table: CODESET and three
 * format items, the numbered DAY_, ABDAY_, MON_ and ABMON_ series, and five trailing items. The
 * table is built once by the static initializer and shared through the public field.
 */
package galladex;

import java.util.EnumMap;

import jnr.constants.platform.linux.s390x.LangInfo;

public abstract class LangInfoNames {
    /**
     * Shared, mutable after initialization and raw-typed; readers get Object values, and null for
     * any LangInfo constant not put here.
     */
    public static final EnumMap nameMap;

    static {
        // EnumMap keeps entries in LangInfo declaration order regardless of put order, and a
        // repeated put for one key would replace the earlier string.
        nameMap = new EnumMap(LangInfo.class);
        // CODESET and the three format items come first; their strings are the constant
        // identifiers verbatim.
        nameMap.put(LangInfo.CODESET, "CODESET");
        nameMap.put(LangInfo.D_T_FMT, "D_T_FMT");
        nameMap.put(LangInfo.D_FMT, "D_FMT");
        nameMap.put(LangInfo.T_FMT, "T_FMT");
        // DAY_ and ABDAY_ run 1 to 7 each, giving 14 entries; a lookup of DAY_3 yields "DAY_3".
        nameMap.put(LangInfo.DAY_1, "DAY_1");
        nameMap.put(LangInfo.DAY_2, "DAY_2");
        nameMap.put(LangInfo.DAY_3, "DAY_3");
        nameMap.put(LangInfo.DAY_4, "DAY_4");
        nameMap.put(LangInfo.DAY_5, "DAY_5");
        nameMap.put(LangInfo.DAY_6, "DAY_6");
        nameMap.put(LangInfo.DAY_7, "DAY_7");
        nameMap.put(LangInfo.ABDAY_1, "ABDAY_1");
        nameMap.put(LangInfo.ABDAY_2, "ABDAY_2");
        nameMap.put(LangInfo.ABDAY_3, "ABDAY_3");
        nameMap.put(LangInfo.ABDAY_4, "ABDAY_4");
        nameMap.put(LangInfo.ABDAY_5, "ABDAY_5");
        nameMap.put(LangInfo.ABDAY_6, "ABDAY_6");
        nameMap.put(LangInfo.ABDAY_7, "ABDAY_7");
        // MON_ and ABMON_ run 1 to 12 each, adding 24 entries.
        nameMap.put(LangInfo.MON_1, "MON_1");
        nameMap.put(LangInfo.MON_2, "MON_2");
        nameMap.put(LangInfo.MON_3, "MON_3");
        nameMap.put(LangInfo.MON_4, "MON_4");
        nameMap.put(LangInfo.MON_5, "MON_5");
        nameMap.put(LangInfo.MON_6, "MON_6");
        nameMap.put(LangInfo.MON_7, "MON_7");
        nameMap.put(LangInfo.MON_8, "MON_8");
        nameMap.put(LangInfo.MON_9, "MON_9");
        nameMap.put(LangInfo.MON_10, "MON_10");
        nameMap.put(LangInfo.MON_11, "MON_11");
        nameMap.put(LangInfo.MON_12, "MON_12");
        nameMap.put(LangInfo.ABMON_1, "ABMON_1");
        nameMap.put(LangInfo.ABMON_2, "ABMON_2");
        nameMap.put(LangInfo.ABMON_3, "ABMON_3");
        nameMap.put(LangInfo.ABMON_4, "ABMON_4");
        nameMap.put(LangInfo.ABMON_5, "ABMON_5");
        nameMap.put(LangInfo.ABMON_6, "ABMON_6");
        nameMap.put(LangInfo.ABMON_7, "ABMON_7");
        nameMap.put(LangInfo.ABMON_8, "ABMON_8");
        nameMap.put(LangInfo.ABMON_9, "ABMON_9");
        nameMap.put(LangInfo.ABMON_10, "ABMON_10");
        nameMap.put(LangInfo.ABMON_11, "ABMON_11");
        nameMap.put(LangInfo.ABMON_12, "ABMON_12");
        // These five items close the table, which holds 4 + 14 + 24 + 5 = 47 entries in all.
        nameMap.put(LangInfo.RADIXCHAR, "RADIXCHAR");
        nameMap.put(LangInfo.THOUSEP, "THOUSEP");
        nameMap.put(LangInfo.YESEXPR, "YESEXPR");
        nameMap.put(LangInfo.NOEXPR, "NOEXPR");
        nameMap.put(LangInfo.CRNCYSTR, "CRNCYSTR");
    }
}
