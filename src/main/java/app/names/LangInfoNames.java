/*
 * Maps Linux mips64el LangInfo item constants to their identifier strings, built once in the
 * static initializer at class load. Callers use constantNames to turn an enum key into printable
 * text, and get returns null for keys that were never put.
 */
package app.names;

import java.util.EnumMap;

import jnr.constants.platform.linux.mips64el.LangInfo;

/**
 * Abstract so it is not instantiated directly; it carries only the static map.
 */
public abstract class LangInfoNames {
  /**
   * EnumMap stores values in an array indexed by ordinal, so lookups take constant time and
   * iteration follows the enum's declaration order regardless of put order.
   */
  public static final EnumMap<LangInfo, String> constantNames =
      new EnumMap<LangInfo, String>(LangInfo.class);
  static {
    constantNames.put(LangInfo.CODESET, "CODESET");
    constantNames.put(LangInfo.D_T_FMT, "D_T_FMT");
    constantNames.put(LangInfo.D_FMT, "D_FMT");
    constantNames.put(LangInfo.T_FMT, "T_FMT");
    // Full day names run from DAY_1 to DAY_7 and abbreviated ones from ABDAY_1 to ABDAY_7; each
    // string repeats its key's identifier exactly.
    constantNames.put(LangInfo.DAY_1, "DAY_1");
    constantNames.put(LangInfo.DAY_2, "DAY_2");
    constantNames.put(LangInfo.DAY_3, "DAY_3");
    constantNames.put(LangInfo.DAY_4, "DAY_4");
    constantNames.put(LangInfo.DAY_5, "DAY_5");
    constantNames.put(LangInfo.DAY_6, "DAY_6");
    constantNames.put(LangInfo.DAY_7, "DAY_7");
    constantNames.put(LangInfo.ABDAY_1, "ABDAY_1");
    constantNames.put(LangInfo.ABDAY_2, "ABDAY_2");
    constantNames.put(LangInfo.ABDAY_3, "ABDAY_3");
    constantNames.put(LangInfo.ABDAY_4, "ABDAY_4");
    constantNames.put(LangInfo.ABDAY_5, "ABDAY_5");
    constantNames.put(LangInfo.ABDAY_6, "ABDAY_6");
    constantNames.put(LangInfo.ABDAY_7, "ABDAY_7");
    // Month entries come in two runs of twelve, MON_1 to MON_12 and then ABMON_1 to ABMON_12, so
    // the map holds 24 month keys.
    constantNames.put(LangInfo.MON_1, "MON_1");
    constantNames.put(LangInfo.MON_2, "MON_2");
    constantNames.put(LangInfo.MON_3, "MON_3");
    constantNames.put(LangInfo.MON_4, "MON_4");
    constantNames.put(LangInfo.MON_5, "MON_5");
    constantNames.put(LangInfo.MON_6, "MON_6");
    constantNames.put(LangInfo.MON_7, "MON_7");
    constantNames.put(LangInfo.MON_8, "MON_8");
    constantNames.put(LangInfo.MON_9, "MON_9");
    constantNames.put(LangInfo.MON_10, "MON_10");
    constantNames.put(LangInfo.MON_11, "MON_11");
    constantNames.put(LangInfo.MON_12, "MON_12");
    constantNames.put(LangInfo.ABMON_1, "ABMON_1");
    constantNames.put(LangInfo.ABMON_2, "ABMON_2");
    constantNames.put(LangInfo.ABMON_3, "ABMON_3");
    constantNames.put(LangInfo.ABMON_4, "ABMON_4");
    constantNames.put(LangInfo.ABMON_5, "ABMON_5");
    constantNames.put(LangInfo.ABMON_6, "ABMON_6");
    constantNames.put(LangInfo.ABMON_7, "ABMON_7");
    constantNames.put(LangInfo.ABMON_8, "ABMON_8");
    constantNames.put(LangInfo.ABMON_9, "ABMON_9");
    constantNames.put(LangInfo.ABMON_10, "ABMON_10");
    constantNames.put(LangInfo.ABMON_11, "ABMON_11");
    constantNames.put(LangInfo.ABMON_12, "ABMON_12");
    constantNames.put(LangInfo.RADIXCHAR, "RADIXCHAR");
    constantNames.put(LangInfo.THOUSEP, "THOUSEP");
    constantNames.put(LangInfo.YESEXPR, "YESEXPR");
    constantNames.put(LangInfo.NOEXPR, "NOEXPR");
    constantNames.put(LangInfo.CRNCYSTR, "CRNCYSTR");
  }
}
