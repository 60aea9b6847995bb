/*
 * Binder interface for asking another component for an ad config string, a config string and a
 * version string. Stub is the receiving side. Its asInterface returns the local implementation
 * when the binder carries a matching local interface, and otherwise wraps the binder in Proxy2.
 * Proxy2 writes an interface token and the argument into a Parcel, sends a transaction code (1
 * version, 2 config, 3 ad config), then reads the exception status and the reply string.
 * Stub.onTransact sends the same codes to the abstract methods, so both sides must agree on the
 * token, the codes and the order of the parcel fields.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteAdService extends IInterface {
    String queryAdConfig(String key) throws RemoteException;

    String queryConfig(String key) throws RemoteException;

    String queryVersion() throws RemoteException;

    public static abstract class Stub extends Binder implements RemoteAdService {
        /**
         * Always returns null, so the proxies' fallback branches never run and every proxy call
         * reads its reply from the reply parcel.
         */
        public static RemoteAdService getDefaultImpl() {
            return null;
        }

        static {
            decodeString("",
                    116);
        }

        /**
         * A null binder gives null. A binder whose local interface is missing or is not a
         * RemoteAdService is wrapped in Proxy2, so its calls go through transact.
         */
        public static RemoteAdService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface(decodeString("",
                    104));
            if (queryLocalInterface == null || !(queryLocalInterface instanceof RemoteAdService)) {
                return new Proxy2(binder);
            }
            return (RemoteAdService) queryLocalInterface;
        }

        /**
         * Turns each pair of characters into one byte, with each character's position in a lookup
         * string supplying four bits. The first byte is XORed with a fixed constant. Each later
         * byte is XORed with the previous output byte and with a key from i XOR 0x71, so the bytes
         * must be processed in order. Any exception prints its stack trace and returns an empty
         * string.
         */
        private static String decodeString(String str, int i) {
            try {
                int length = str.length() / 2;
                char[] charArray = str.toCharArray();
                byte[] bArr = new byte[length];
                for (int i2 = 0; i2 < length; i2++) {
                    bArr[i2] = (byte) (("".indexOf(charArray[i2 << 1]) << 4) | "".indexOf(charArray[(i2 << 1) + 1]));
                }
                byte b = (byte) (i ^ 0x71);
                bArr[0] = (byte) (bArr[0] ^ 122);
                byte b2 = bArr[0];
                int i4 = 1;
                while (i4 < length) {
                    bArr[i4] = (byte) (b2 ^ bArr[i4]);
                    bArr[i4] = (byte) (bArr[i4] ^ b);
                    b2 = bArr[i4];
                    i4++;
                }
                return new String(bArr, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // The descriptor is computed on every call. It is written back for the interface query
            // and checked against the token of each request.
            String decodeString = decodeString("", 30);
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        // 1598968902 is Binder's INTERFACE_TRANSACTION code. Replying with the
                        // descriptor tells the caller which interface this binder serves.
                        if (i == 1598968902) {
                            parcel2.writeString(decodeString);
                            return true;
                        }
                        // Any other code falls through to Binder's default handling.
                        return super.onTransact(i, parcel, parcel2, i2);
                    }
                    // enforceInterface throws SecurityException if the caller's token differs,
                    // before any argument is read. The no-exception marker is then written ahead
                    // of the string, matching the proxy's readException-then-readString order.
                    parcel.enforceInterface(decodeString);
                    String queryAdConfig = queryAdConfig(parcel.readString());
                    parcel2.writeNoException();
                    parcel2.writeString(queryAdConfig);
                    return true;
                }
                parcel.enforceInterface(decodeString);
                String queryConfig = queryConfig(parcel.readString());
                parcel2.writeNoException();
                parcel2.writeString(queryConfig);
                return true;
            }
            parcel.enforceInterface(decodeString);
            String queryVersion = queryVersion();
            parcel2.writeNoException();
            parcel2.writeString(queryVersion);
            return true;
        }

        public static final class Proxy2 implements RemoteAdService {
            /**
             * The remote binder that every call transacts on. asBinder returns it as well.
             */
            private IBinder mRemote;

            public Proxy2(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public final IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Same scheme as Stub's decoder, but with its own constants: the chain key is i XOR 38
             * and the first byte is XORed with 17.
             */
            private static String decodeString(String str, int i) {
                try {
                    int length = str.length() / 2;
                    char[] charArray = str.toCharArray();
                    byte[] bArr = new byte[length];
                    for (int i2 = 0; i2 < length; i2++) {
                        bArr[i2] = (byte) (("".indexOf(charArray[i2 << 1]) << 4) | "".indexOf(charArray[(i2 << 1) + 1]));
                    }
                    byte b = (byte) (i ^ 38);
                    bArr[0] = (byte) (bArr[0] ^ 17);
                    byte b2 = bArr[0];
                    int i4 = 1;
                    while (i4 < length) {
                        bArr[i4] = (byte) (b2 ^ bArr[i4]);
                        bArr[i4] = (byte) (bArr[i4] ^ b);
                        b2 = bArr[i4];
                        i4++;
                    }
                    return new String(bArr, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            /**
             * Sends code 1 carrying only the token. The reply's exception header is read first, so
             * an exception from the remote side is rethrown here. The return value is read before
             * the finally block recycles both parcels.
             */
            @Override
            public final String queryVersion() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(decodeString("", 100));
                    if (this.mRemote.transact(1, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                        return obtain2.readString();
                    }
                    return Stub.getDefaultImpl().queryVersion();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Sends code 2 with the key written after the token, which is the order Stub reads
             * them in.
             */
            @Override
            public final String queryConfig(String str) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(decodeString("", 54));
                    obtain.writeString(str);
                    if (this.mRemote.transact(2, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                        return obtain2.readString();
                    }
                    return Stub.getDefaultImpl().queryConfig(str);
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Sends code 3 with the same parcel layout as queryConfig.
             */
            @Override
            public final String queryAdConfig(String str) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(decodeString("", 45));
                    obtain.writeString(str);
                    if (this.mRemote.transact(3, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                        return obtain2.readString();
                    }
                    return Stub.getDefaultImpl().queryAdConfig(str);
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
