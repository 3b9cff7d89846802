/*
 * One fetch step: it takes a coroutine Continuation and returns its result as an Object.
 */
package app.image.fetch;

import kotlin.coroutines.Continuation;

public interface ResultProvider {
    Object fetch(Continuation continuation);
}
