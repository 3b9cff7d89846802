/*
 * Holds a single int constant, NONE, fixed at 0.
 */
package app.ipc.binder;

public abstract class BinderTransactionConstants {
    public static final int NONE;

    static {
        NONE = 0;
        BinderTransactionConstants.class.getClassLoader();
    }
}
