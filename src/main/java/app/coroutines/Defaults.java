/*
 * Exposes one eagerly created, stateless shared instance through the INSTANCE constant.
 */
package app.coroutines;

public final class Defaults {

    public static final Defaults INSTANCE = new Defaults();
}
