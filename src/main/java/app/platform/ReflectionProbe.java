/*
 * Acts as a privileged action that makes one query on target, chosen by kind. Kind 0 checks for
 * copyMemory, 1 looks up allocateUninitializedArray, 2 returns a Class's loader, 3 a
 * NetworkInterface's addresses and 4 a ServerSocket's local address. Any other kind reads the
 * system property named by target. Method lookups report failure by returning the exception
 * instead of throwing it.
 */
package app.platform;

import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.security.PrivilegedAction;

import sun.misc.Unsafe;

public final class ReflectionProbe
        implements PrivilegedAction<Object> {

    public final int kind;

    public final Object target;

    public ReflectionProbe(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    /**
     * Returns null when copyMemory(Object,long,Object,long,long) is declared directly on the
     * target's runtime class, not merely inherited. Otherwise it returns the lookup exception.
     */
    private Exception probeCopyMemory() {
        try {
            ((Unsafe) this.target).getClass().getDeclaredMethod("copyMemory", (Class[]) new Class[]{Object.class, Long.TYPE, Object.class, Long.TYPE, Long.TYPE});
            return null;
        }
        catch (NoSuchMethodException | SecurityException exception) {
            return exception;
        }
    }

    @Override
    public Object run() {
        Object object = this.target;
        // Kind 0 leaves the switch and reaches the copyMemory probe below. target must have the
        // type its kind casts to, or a ClassCastException is thrown.
        switch (this.kind) {
            default: {
                return System.getProperty((String) object);
            }
            case 1: {
                try {
                    // On success the Method itself is returned, so callers tell success from
                    // failure by the type of the result.
                    return object.getClass().getDeclaredMethod("allocateUninitializedArray", Class.class, Integer.TYPE);
                }
                catch (NoSuchMethodException | SecurityException exception) {
                    return exception;
                }
            }
            case 2: {
                return ((Class) object).getClassLoader();
            }
            case 3: {
                return ((NetworkInterface) object).getInetAddresses();
            }
            case 4: {
                return ((ServerSocket) object).getLocalSocketAddress();
            }
            case 0: 
        }
        return this.probeCopyMemory();
    }
}
