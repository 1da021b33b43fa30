/*
 * Binder interface through which a result code and a Bundle are delivered to a receiver.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ResultReceiverInterface extends IInterface {
   /**
    * The interface token is computed when the interface is initialized, by replacing each '$' with
    * '.'.
    */
   String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');

   void onResult(int resultCode, Bundle resultData) throws RemoteException;
}
