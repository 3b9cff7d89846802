/*
 * Declares one method, resolve, which takes an ExecuteContinuation and returns an untyped Object
 * result.
 */
package app.dimension;

import app.image.ExecuteContinuation;

public interface Resolver {
    Object resolve(ExecuteContinuation continuation);
}
