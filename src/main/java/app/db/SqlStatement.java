/*
 * Binds boxed Boolean, Long or String parameters to a statement by index.
 */
package app.db;

public interface SqlStatement {
    void bindBoolean(int index, Boolean value);

    void bindLong(int index, Long value);

    void bindString(int index, String value);
}
