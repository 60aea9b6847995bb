/*
 * Defines a two-call Binder interface, getName and isEnabled, split into a receiving Stub and a
 * sending Proxy2. Proxy2 writes an interface token into a Parcel, sends it with transaction code 1
 * or 2 through the remote IBinder and reads the reply. Stub.onTransact checks that token, calls
 * the matching method and writes the result back in the same order. asInterface returns the local
 * object when queryLocalInterface finds one, and otherwise wraps the binder in a Proxy2. Each side
 * builds its descriptor with its own decodeString.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IInfoService extends IInterface {
    String getName() throws RemoteException;
    boolean isEnabled() throws RemoteException;
    abstract class Stub extends Binder implements IInfoService {

        static {
            decodeString("",17);
        }

        /**
         * Turns each pair of characters into one byte, using their positions in a lookup alphabet
         * as the high and low nibbles. It then XORs the first byte with a constant and every later
         * byte with a key from i and the byte decoded just before it. Input shorter than two
         * characters leaves data empty, so data[0] throws and the catch returns the empty string.
         */
        private static String decodeString(String str, int i) {
            try {
                String chars = "";
                char[] charsArray = str.toCharArray();
                int len = charsArray.length / 2;
                byte[] data = new byte[len];
                for (int i2 = 0; i2 < len; i2++) {
                    data[i2] = (byte) ((chars.indexOf(charsArray[2 * i2]) << 4) | chars.indexOf(charsArray[(2 * i2) + 1]));
                }
                byte k = (byte) (i ^ 38);
                data[0] = (byte) (124 ^ data[0]);
                byte dLast = data[0];
                // Each byte is unmasked with the previous decoded byte, so the bytes must be
                // handled in order from index 1.
                for (int i3 = 1; i3 < len; i3++) {
                    data[i3] = (byte) ((k ^ dLast) ^ data[i3]);
                    dLast = data[i3];
                }
                return new String(data, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        /**
         * Returns null, so the fallback branches in Proxy2 are never taken.
         */
        public static IInfoService getDefaultImpl() {
            return null;
        }

        /**
         * A null binder yields null rather than a proxy.
         */
        public static IInfoService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(decodeString("",69));
            if (iin == null || !(iin instanceof IInfoService)) {
                return new Proxy2(obj);
            }
            return (IInfoService) iin;
        }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // This descriptor must match the token Proxy2 writes, or enforceInterface rejects the
        // call.
        String descriptor = decodeString("",121);
        switch (code){
            case 1:
                data.enforceInterface(descriptor);
                String _result = getName();
                // Writing the no-exception header first lets the proxy's readException succeed
                // before it reads the result.
                reply.writeNoException();
                reply.writeString(_result);
                return true;
            // Answers descriptor queries without enforceInterface, since callers ask this before
            // they know the token.
            case INTERFACE_TRANSACTION:/* 1598968902 */
                reply.writeString(descriptor);
                return true;
            case 2:
                data.enforceInterface(descriptor);
                boolean _result2 = isEnabled();
                reply.writeNoException();
                // The boolean travels as 1 or 0, and Proxy2 reads any nonzero value as true.
                reply.writeInt(_result2 ? 1 : 0);
                return true;
            default:
                // Unknown codes go to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
        }
    }

    public static final class Proxy2 implements IInfoService {
        private IBinder remote;

        public Proxy2(IBinder remote){
            this.remote = remote;
        }

        /**
         * Uses the same pair-to-byte and chained XOR scheme as Stub.decodeString, but with
         * different constants.
         */
        private static String decodeString(String str, int i) {
            try {
                String charAt = "";
                char[] charsArray = str.toCharArray();
                int len = charsArray.length / 2;
                byte[] data = new byte[len];
                for (int i2 = 0; i2 < len; i2++) {
                    data[i2] = (byte) ((charAt.indexOf(charsArray[2 * i2]) << 4) | charAt.indexOf(charsArray[(2 * i2) + 1]));
                }
                byte k = (byte) (i ^ 56);
                data[0] = (byte) (122 ^ data[0]);
                byte dLast = data[0];
                for (int i3 = 1; i3 < len; i3++) {
                    data[i3] = (byte) ((k ^ dLast) ^ data[i3]);
                    dLast = data[i3];
                }
                return new String(data, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        @Override
        public final IBinder asBinder() {
            return this.remote;
        }

        @Override
        public final String getName() throws RemoteException {
            // Both Parcels come from a pool and are recycled in finally, so they are returned even
            // when transact or readException throws.
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken(decodeString("",124));
                // Flag 0 makes this a blocking call. The reply is read when transact succeeds, and
                // also when it fails and no default implementation exists.
                if (this.remote.transact(1, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                    // Rethrows any exception the service wrote into the reply, before the result
                    // is read.
                    _reply.readException();
                    return _reply.readString();
                }
                return Stub.getDefaultImpl().getName();
            } finally {
                _reply.recycle();
                _data.recycle();
            }
        }

        @Override
        public final boolean isEnabled() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken(decodeString("",27));
                if (this.remote.transact(2, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                    _reply.readException();
                    return _reply.readInt() != 0;
                }
                return Stub.getDefaultImpl().isEnabled();
            } finally {
                _reply.recycle();
                _data.recycle();
            }
        }
    }
    }

}
