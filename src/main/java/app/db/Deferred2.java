/*
 * Result handle that can be awaited from a coroutine or read directly through getValue.
 */
package app.db;

import kotlin.coroutines.Continuation;

public interface Deferred2 {
    static UnitDefaults unitDefaults = UnitDefaults.instance;

    Object await(Continuation continuation);

    Object getValue();
}
