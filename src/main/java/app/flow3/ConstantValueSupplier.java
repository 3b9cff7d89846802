/*
 * ValueSupplier that returns the object given at construction on every call, null included.
 */
package app.flow3;

public final class ConstantValueSupplier extends ValueSupplier {
    public final Object value;

    @Override
    public final Object getValue() {
        return value;
    }

    public ConstantValueSupplier(Object value) {
        this.value = value;
    }
}
