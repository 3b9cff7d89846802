/*
 * Contract with two untyped conversions, encode and decode, each taking and returning Object.
 */
package db;

public interface Codec {
    public abstract Object encode(Object obj);

    public abstract Object decode(Object obj);
}
