/*
 * Singleton holder that exposes Kotlin's Unit instance as a static constant.
 */
package app.db;

import kotlin.Unit;

public final class UnitDefaults {
    public static final UnitDefaults instance = new UnitDefaults();
    public static final Unit unit = Unit.INSTANCE;
}
