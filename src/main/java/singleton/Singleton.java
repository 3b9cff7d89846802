/*
 * Exposes one shared instance created at class load; the class has no other fields.
 */
package singleton;

public final class Singleton {
    public static final Singleton instance = new Singleton();
}
