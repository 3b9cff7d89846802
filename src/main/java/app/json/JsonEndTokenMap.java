/*
 * Builds a table from JsonReader.Token ordinals to case numbers, used as a switch map. END_OBJECT
 * maps to 1, END_ARRAY to 2, STRING to 3, NUMBER to 4 and LONG to 5.
 */
package app.json;

import com.apollographql.apollo3.api.json.JsonReader;

public abstract class JsonEndTokenMap {
    public static final int[] $SwitchMap$com$apollographql$apollo3$api$json$JsonReader$Token;

    static {
        // Sized from the enum's runtime values so every ordinal is a valid index; tokens not
        // listed keep 0.
        int[] mapping = new int[JsonReader.Token.values().length];
        // Each assignment is guarded separately, so a token constant that is absent at runtime
        // raises NoSuchFieldError, which is ignored and leaves that slot at 0.
        try {
            mapping[JsonReader.Token.END_OBJECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[JsonReader.Token.END_ARRAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[JsonReader.Token.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[JsonReader.Token.NUMBER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[JsonReader.Token.LONG.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$apollographql$apollo3$api$json$JsonReader$Token = mapping;
    }
}
