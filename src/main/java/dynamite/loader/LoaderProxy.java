/*
 * Client-side binder calls, each built the same way. Arguments are written into a parcel from
 * obtainData in a fixed order, and transact sends it with a per-method code. The strong binder in
 * the reply is wrapped through ObjectHandleWrapper.asInterface, and the reply is then recycled.
 * The receiving side must read arguments in the same order and under the same code, so neither may
 * change on one side alone.
 */
package dynamite.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.BinderProxyBase;

import parcel.ParcelWriter;

import wrapper.ObjectHandle;
import wrapper.ObjectHandleWrapper;

public final class LoaderProxy extends BinderProxyBase {
    public final ObjectHandle newFactory(ObjectHandleWrapper contextHandle, String loaderPackageName, int type) throws RemoteException {
        Parcel data = obtainData();
        // Write order is part of the wire format: here it is handle, string, then int.
        ParcelWriter.writeInterface(data, contextHandle);
        data.writeString(loaderPackageName);
        data.writeInt(type);
        // The transaction codes are 2 here, 8 in newFactoryWithArgs, 4 in createInstance and 7 in
        // createInstanceWithFlag.
        Parcel reply = transact(data, 2);
        ObjectHandle result = ObjectHandleWrapper.asInterface(reply.readStrongBinder());
        // The binder is read into result before the reply is recycled; reading after recycling
        // would use a returned parcel.
        reply.recycle();
        return result;
    }

    public final ObjectHandle newFactoryWithArgs(ObjectHandleWrapper contextHandle, String loaderPackageName, int apkVersion, ObjectHandleWrapper extraHandle) throws RemoteException {
        Parcel data = obtainData();
        ParcelWriter.writeInterface(data, contextHandle);
        data.writeString(loaderPackageName);
        data.writeInt(apkVersion);
        ParcelWriter.writeInterface(data, extraHandle);
        Parcel reply = transact(data, 8);
        ObjectHandle result = ObjectHandleWrapper.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final ObjectHandle createInstance(ObjectHandleWrapper contextHandle, String api, int isClientSyntheticReplacement) throws RemoteException {
        Parcel data = obtainData();
        ParcelWriter.writeInterface(data, contextHandle);
        data.writeString(api);
        data.writeInt(isClientSyntheticReplacement);
        Parcel reply = transact(data, 4);
        ObjectHandle result = ObjectHandleWrapper.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final ObjectHandle createInstanceWithFlag(ObjectHandleWrapper contextHandle, String api, boolean flag, long macroId) throws RemoteException {
        Parcel data = obtainData();
        ParcelWriter.writeInterface(data, contextHandle);
        data.writeString(api);
        // The boolean goes over the wire as an int, 1 for true and 0 for false.
        data.writeInt(flag ? 1 : 0);
        data.writeLong(macroId);
        Parcel reply = transact(data, 7);
        ObjectHandle result = ObjectHandleWrapper.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    /**
     * The binder, descriptor and code are handed to BinderProxyBase unchanged.
     */
    public LoaderProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
