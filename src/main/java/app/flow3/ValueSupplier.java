/*
 * Abstract source of one object read through getValue; ConstantValueSupplier returns a fixed one.
 */
package app.flow3;

public abstract class ValueSupplier {
    public abstract Object getValue();
}
