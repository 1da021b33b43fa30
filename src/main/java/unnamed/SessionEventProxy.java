/*
 * Forwards onResult over the remote binder as one-way transaction 1 carrying the interface token,
 * the result code and the bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SessionEventProxy implements ResultReceiverInterface {
    public IBinder remote;

    @Override
    public final void onResult(int resultCode, Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(ResultReceiverInterface.DESCRIPTOR);
            data.writeInt(resultCode);
            data.writeTypedObject(bundle, 0);
            // One-way, so no reply parcel is needed and the call returns without waiting.
            remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
