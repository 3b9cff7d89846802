/*
 * Acts as a privileged action whose kind picks what run returns. Kind 0 returns
 * QueueSupport.instance and kind 1 the system class loader. Any other kind returns the result of
 * getUnsafe on jdk.internal.misc.Unsafe, loaded through the loader of ClassLoaderUtil.
 */
package app.platform;

import app.queue.QueueSupport;
import java.security.PrivilegedAction;

public final class PrivilegedLookup
        implements PrivilegedAction<Object> {

    public final int kind;

    public PrivilegedLookup(int kind) {
        this.kind = kind;
    }

    @Override
    public Object run() {
        switch (this.kind) {
            case 0: {
                return QueueSupport.instance;
            }
            case 1: {
                return ClassLoader.getSystemClassLoader();
            }
            default: {
                // A failure in loading, method lookup or invocation is returned rather than
                // thrown, so callers must check whether the result is a Throwable.
                try {
                    return ClassLoaderUtil.classLoaderOf(ClassLoaderUtil.class).loadClass("jdk.internal.misc.Unsafe").getDeclaredMethod("getUnsafe").invoke(null, new Object[0]);
                }
                catch (Throwable throwable) {
                    return throwable;
                }
            }
        }
    }
}
