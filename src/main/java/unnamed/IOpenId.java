/*
 * Client side of a Binder interface to a remote OpenID service. asInterface turns an IBinder into
 * an IOpenId: it returns the in-process implementation when the binder has one under the interface
 * descriptor, and otherwise wraps the binder in Proxy2. Proxy2.getOpenId marshals three strings,
 * sends transaction code 1 and reads one string back.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOpenId extends IInterface {

    public abstract static class Stub extends Binder implements IOpenId {

        public static IOpenId asInterface(IBinder binder) {
            // A null binder yields null, not a proxy, so callers must check the result.
            if (binder == null) {
                return null;
            } else {
                IInterface localInterface = binder.queryLocalInterface("com.heytap.openid.IOpenID");
                return (IOpenId) (localInterface != null && localInterface instanceof IOpenId ? (IOpenId) localInterface : new IOpenId.Stub.Proxy2(binder));
            }
        }

        public static class Proxy2 implements IOpenId {
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public String getOpenId(String first, String second, String third) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String result;
                try {
                    data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    data.writeString(first);
                    data.writeString(second);
                    data.writeString(third);
                    // Transaction code 1 and the write order (token, then the three strings) must
                    // match what the service side reads. Flags 0 makes the call synchronous, so
                    // the reply is filled when transact returns.
                    this.remote.transact(1, data, reply, 0);
                    // readException rethrows any exception the service reported, before the result
                    // string is read.
                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }
        }
    }
}
