/*
 * Exposes one shared instance, created eagerly at class initialization.
 */
package app.transaction.details;

public final class SharedInstanceHolder {
    public static final SharedInstanceHolder instance = new SharedInstanceHolder();
}
