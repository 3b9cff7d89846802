/*
 * Abstract subclass that passes a Function1 block straight to FunctionTransformBase's constructor
 * and adds nothing else.
 */
package db;

import kotlin.jvm.functions.Function1;

public abstract class FunctionTransform extends FunctionTransformBase {
    public FunctionTransform(Function1 block) {
        super(block);
    }
}
