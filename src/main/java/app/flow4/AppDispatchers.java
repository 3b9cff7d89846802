/*
 * Holds one shared reference to the coroutine IO dispatcher for reuse.
 */
package app.flow4;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public abstract class AppDispatchers {
    public static final CoroutineDispatcher IO = Dispatchers.getIO();
}
