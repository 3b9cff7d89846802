/*
 * Decides AVAILABLE once, during class initialization, and logs the outcome. It is true only when
 * NativeSupport allows native use and a privileged lookup of QueueSupport.instance returns
 * non-null.
 */
package app.platform;

import java.security.AccessController;

public abstract class JcToolsAvailability {

    public static boolean AVAILABLE;

    static {
        boolean bl;
        Object object = NativeSupport.isAllowed() ? AccessController.doPrivileged(new PrivilegedLookup(0)) : null;
        if (object == null) {
            NativeSupport.logger.info("org.jctools-core.MpscChunkedArrayQueue: unavailable");
            bl = false;
        } else {
            NativeSupport.logger.info("org.jctools-core.MpscChunkedArrayQueue: available");
            bl = true;
        }
        AVAILABLE = bl;
    }
}
