/*
 * Two binder calls with identical argument layouts: a context handle, a package name string, an
 * int and a second handle. They differ only in transaction code, 2 for createDelegate and 3 for
 * createDelegateWithName. Each wraps the returned strong binder with asInterface and recycles the
 * reply after reading it.
 */
package dynamite.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.BinderProxyBase;

import parcel.ParcelWriter;

import wrapper.ObjectHandle;
import wrapper.ObjectHandleWrapper;

public final class ReferenceEntry extends BinderProxyBase {
    public final ObjectHandle createDelegate(ObjectHandleWrapper contextHandle, String loaderPackageName, int type, ObjectHandleWrapper extraHandle) throws RemoteException {
        Parcel data = obtainData();
        ParcelWriter.writeInterface(data, contextHandle);
        data.writeString(loaderPackageName);
        data.writeInt(type);
        ParcelWriter.writeInterface(data, extraHandle);
        // Code 2 is the only thing that sets this call apart from createDelegateWithName.
        Parcel reply = transact(data, 2);
        ObjectHandle result = ObjectHandleWrapper.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final ObjectHandle createDelegateWithName(ObjectHandleWrapper contextHandle, String loaderPackageName, int type, ObjectHandleWrapper extraHandle) throws RemoteException {
        Parcel data = obtainData();
        ParcelWriter.writeInterface(data, contextHandle);
        data.writeString(loaderPackageName);
        data.writeInt(type);
        ParcelWriter.writeInterface(data, extraHandle);
        // Code 3 selects the remote method; the parcel contents match createDelegate exactly.
        Parcel reply = transact(data, 3);
        ObjectHandle result = ObjectHandleWrapper.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public ReferenceEntry(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
