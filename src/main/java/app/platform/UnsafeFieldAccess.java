/*
 * Reads the static theUnsafe field of sun.misc.Unsafe inside a privileged action. It returns the
 * instance on success, or the Throwable that stopped the read.
 */
package app.platform;

import java.lang.reflect.Field;
import java.security.PrivilegedAction;

import app.reflect.ReflectionUtil;
import sun.misc.Unsafe;

public final class UnsafeFieldAccess
        implements PrivilegedAction<Object> {

    @Override
    public Object run() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            // A non-null exception from checkAccessible becomes the result, and the field is then
            // not read.
            RuntimeException exception = ReflectionUtil.checkAccessible(field, false);
            if (exception != null) {
                return exception;
            }
            return field.get(null);
        }
        catch (NoSuchFieldException | SecurityException | IllegalAccessException | NoClassDefFoundError throwable) {
            // NoClassDefFoundError is caught as well, so a runtime without sun.misc.Unsafe gets an
            // error value back instead of a thrown error.
            return throwable;
        }
    }
}
