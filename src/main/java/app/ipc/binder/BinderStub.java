/*
 * Abstract Binder base for RemoteInterface services, exposing NONE as 0.
 */
package app.ipc.binder;

import android.os.Binder;
import android.os.IInterface;

public abstract class BinderStub extends Binder implements RemoteInterface, IInterface {
    public static final int NONE;

    static {
        NONE = 0;
    }
}
