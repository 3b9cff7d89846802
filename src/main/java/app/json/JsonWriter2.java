/*
 * Streaming JSON writer interface whose methods each return a JsonWriter2 so calls can be chained,
 * and which is closed through Closeable.
 */
package app.json;

import java.io.Closeable;

public interface JsonWriter2 extends Closeable {
    JsonWriter2 beginArray();

    JsonWriter2 beginObject();

    JsonWriter2 endArray();

    JsonWriter2 endObject();

    JsonWriter2 jsonValue(StringHolder stringHolder);

    JsonWriter2 name(String name);

    JsonWriter2 nullValue();

    JsonWriter2 value(double value);

    JsonWriter2 value(int value);

    JsonWriter2 value(long value);

    JsonWriter2 value(String value);

    JsonWriter2 value(boolean value);
}
