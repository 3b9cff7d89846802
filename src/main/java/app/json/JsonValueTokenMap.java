/*
 * Builds a switch-map table over JsonReader.Token ordinals for value tokens. NULL maps to 1,
 * BOOLEAN to 2, LONG to 3, NUMBER to 4, STRING to 5, BEGIN_OBJECT to 6 and BEGIN_ARRAY to 7. The
 * numbers differ from JsonEndTokenMap, where LONG is 5, so the two tables are not interchangeable.
 */
package app.json;

import com.apollographql.apollo3.api.json.JsonReader;

public abstract class JsonValueTokenMap {
    public static final int[] $SwitchMap$com$apollographql$apollo3$api$json$JsonReader$Token;

    static {
        // One slot per enum constant present at runtime; any token not assigned below reads as 0,
        // which matches no case.
        int[] mapping = new int[JsonReader.Token.values().length];
        // Each try stands alone so a missing constant skips only its own entry and the rest of the
        // table is still filled.
        try {
            mapping[JsonReader.Token.NULL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[JsonReader.Token.BOOLEAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[JsonReader.Token.LONG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[JsonReader.Token.NUMBER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[JsonReader.Token.STRING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[JsonReader.Token.BEGIN_OBJECT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[JsonReader.Token.BEGIN_ARRAY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$apollographql$apollo3$api$json$JsonReader$Token = mapping;
    }
}
