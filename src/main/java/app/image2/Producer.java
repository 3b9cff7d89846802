package app.image2;

import kotlin.coroutines.Continuation;

/**
 * Functional interface representing a suspending operation
 * that produces a result.
 */
public interface Producer {

    /**
     * Executes the operation.
     *
     * @param continuation continuation receiving the result
     * @return the result
     */
    Object invoke(Continuation continuation);
}
