package app.ipc.binder;

import android.os.IInterface;

/** The binder interfaces of this package: both the local stub and the remote proxy. */
public interface RemoteInterface extends IInterface {
}
