/*
 * Single-method source of an untyped Object, so callers cast the result themselves.
 */
package app.provider;

public interface ObjectSupplier {
    Object get();
}
