/*
 * Defines a five-method interface that is called across Binder and follows the usual Android
 * stub-and-proxy pattern. Callers get an implementation from Stub.asInterface: the local object
 * when the binder belongs to the same process, otherwise a Proxy2 that turns each call into a
 * Parcel transaction. On the serving side, Stub.onTransact reads the transaction code, calls the
 * matching method and writes the result into the reply. The two sides must agree on the codes: 1
 * is isEnabled, 2 getValueFor, 3 getKey, 4 getVersion and 5 getNameFor. They must also agree on
 * the interface descriptor, which each side builds at call time through its own private decode.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteService extends IInterface {
    String getNameFor(String str) throws RemoteException;

    String getValueFor(String str) throws RemoteException;

    String getVersion() throws RemoteException;

    boolean isEnabled() throws RemoteException;

    String getKey() throws RemoteException;

    public static abstract class Stub extends Binder implements RemoteService {
        static {
            decode("", 88);
        }

        /**
         * Client-side marshaller: every method writes the descriptor token and its arguments,
         * makes a blocking two-way transact with flags 0, then reads the reply.
         */
        public static final class Proxy2 implements RemoteService {
            private IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            public final IBinder asBinder() {
                return this.remote;
            }

            public final String getNameFor(String str) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // The token written here must equal the descriptor the serving Stub enforces,
                    // or enforceInterface on that side rejects the call.
                    obtain.writeInterfaceToken(decode("", 0));
                    obtain.writeString(str);
                    // The default-impl branch runs only when transact returns false and a default
                    // exists; getDefaultImpl always returns null, so the reply is always read.
                    if (this.remote.transact(5, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        // Rethrows any exception the server recorded in the reply before the
                        // result is read, which depends on the server writing the exception header
                        // first.
                        obtain2.readException();
                        String readString = obtain2.readString();
                        return readString;
                    }
                    String nameFor = Stub.getDefaultImpl().getNameFor(str);
                    return nameFor;
                } finally {
                    // Both parcels come from the shared Parcel pool, so they are recycled on every
                    // exit path, including when readException throws.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public final String getValueFor(String str) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(decode("", 90));
                    obtain.writeString(str);
                    if (this.remote.transact(2, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                        String readString = obtain2.readString();
                        return readString;
                    }
                    String valueFor = Stub.getDefaultImpl().getValueFor(str);
                    return valueFor;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public final String getVersion() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(decode("", 112));
                    if (this.remote.transact(4, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                        String readString = obtain2.readString();
                        return readString;
                    }
                    String version = Stub.getDefaultImpl().getVersion();
                    return version;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            // Hex-decodes the input over a custom alphabet, then undoes the chained XOR.
            private static String decode(String str, int i) {
                int i2;
                try {
                    // Every two input characters yield one byte, so the output has half as many
                    // bytes as the input has characters, and an odd trailing character is ignored.
                    i2 = str.length() / 2;
                    char[] toCharArray = str.toCharArray();
                    byte[] bArr = new byte[i2];
                    String concat = "";
                    for (int i3 = 0; i3 < i2; i3++) {
                        // Each character maps to its index in the alphabet string: the first
                        // character supplies the high nibble and the second the low nibble.
                        bArr[i3] = (byte) ((concat.indexOf(toCharArray[i3 << 1]) << 4) | concat.indexOf(toCharArray[(i3 << 1) + 1]));
                    }
                    // The per-call key is the argument XORed with 67; for example, i = 90 gives 90
                    // ^ 67 = 25.
                    int i4 = i ^ 67;
                    bArr[0] = (byte) (bArr[0] ^ 126);
                    byte b = (byte) bArr[0];
                    // Chained step: with hex bytes x0 and x1, out0 = x0 ^ 126 and out1 = out0 ^ x1
                    // ^ key, so each byte depends on every byte before it.
                    for (int i5 = 1; i5 < i2; i5++) {
                        bArr[i5] = (byte) (b ^ bArr[i5] ^ i4);
                        b = bArr[i5];
                    }
                    concat = new String(bArr, "");
                    return concat;
                } catch (Exception e) {
                    // Any failure, such as an index past the end or an unsupported charset name,
                    // is printed and returns an empty string instead of throwing.
                    e.printStackTrace();
                    return "";
                }
            }

            public final boolean isEnabled() throws RemoteException {
                int i = 0;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                boolean z;
                try {
                    obtain.writeInterfaceToken(decode("", 69));
                    // Unlike the string methods, the fallback here is written as a nested test,
                    // but the effect is the same: delegate only when transact fails and a default
                    // exists.
                    if (!this.remote.transact(1, obtain, obtain2, 0)) {
                        if (Stub.getDefaultImpl() != null) {
                            z = Stub.getDefaultImpl().isEnabled();
                            return z;
                        }
                    }
                    obtain2.readException();
                    // The server writes 1 for true and 0 for false; any non-zero int read here
                    // becomes true.
                    if (obtain2.readInt() != 0) {
                        i = 1;
                    }
                    z = i != 0;
                    return z;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public final String getKey() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(decode("", 91));
                    if (this.remote.transact(3, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                        String readString = obtain2.readString();
                        return readString;
                    }
                    String key = Stub.getDefaultImpl().getKey();
                    return key;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }

        /**
         * Server-side dispatcher. The descriptor is decoded on every call, and each known code
         * first checks the caller's token with enforceInterface, then writes the no-exception
         * header, then writes the result. Proxy2 reads these values back in the same order.
         */
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            String decode = decode("", 87);
            if (i == 1) {
                parcel.enforceInterface(decode);
                boolean isEnabled = isEnabled();
                parcel2.writeNoException();
                parcel2.writeInt(isEnabled ? 1 : 0);
                return true;
            } else if (i == 2) {
                parcel.enforceInterface(decode);
                String valueFor = getValueFor(parcel.readString());
                parcel2.writeNoException();
                parcel2.writeString(valueFor);
                return true;
            } else if (i != 3) {
                if (i == 4) {
                    parcel.enforceInterface(decode);
                    String version = getVersion();
                    parcel2.writeNoException();
                    parcel2.writeString(version);
                    return true;
                } else if (i != 5) {
                    // Interface descriptor query
                    if (i == 1598968902) {
                        // This query gets the descriptor back without a token check, because a
                        // caller asks for it before knowing the descriptor.
                        parcel2.writeString(decode);
                        return true;
                    }
                    // Codes not handled here go to Binder's default handling, which returns false
                    // for any code it does not recognise.
                    return super.onTransact(i, parcel, parcel2, i2);
                } else {
                    parcel.enforceInterface(decode);
                    String nameFor = getNameFor(parcel.readString());
                    parcel2.writeNoException();
                    parcel2.writeString(nameFor);
                    return true;
                }
            } else {
                parcel.enforceInterface(decode);
                String key = getKey();
                parcel2.writeNoException();
                parcel2.writeString(key);
                return true;
            }
        }

        /**
         * Always null here, so Proxy2 never falls back and Stub.onTransact alone serves calls.
         */
        public static RemoteService getDefaultImpl() {
            return null;
        }

        // Hex-decodes the input over a custom alphabet, then undoes the chained XOR.
        private static String decode(String str, int i) {
            int i2;
            try {
                i2 = str.length() / 2;
                char[] toCharArray = str.toCharArray();
                byte[] bArr = new byte[i2];
                String concat = "";
                for (int i3 = 0; i3 < i2; i3++) {
                    bArr[i3] = (byte) ((concat.indexOf(toCharArray[i3 << 1]) << 4) | concat.indexOf(toCharArray[(i3 << 1) + 1]));
                }
                // Same hex-and-chain scheme as Proxy2.decode, but with its own constants: the key
                // is i ^ 101 and the first byte is XORed with 92; for example, i = 88 gives 88 ^
                // 101 = 61.
                int i4 = i ^ 101;
                bArr[0] = (byte) (bArr[0] ^ 92);
                byte b = (byte) bArr[0];
                for (int i5 = 1; i5 < i2; i5++) {
                    bArr[i5] = (byte) (b ^ bArr[i5] ^ i4);
                    b = bArr[i5];
                }
                concat = new String(bArr, "");
                return concat;
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        /**
         * A null binder yields null rather than a proxy, so callers must check the result.
         */
        public static RemoteService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // queryLocalInterface returns an object only when this binder lives in the calling
            // process and was registered under this descriptor.
            IInterface queryLocalInterface = iBinder.queryLocalInterface(decode("", 15));
            // Any other local object, or none at all, is wrapped in a Proxy2, so calls go through
            // transactions even within the same process.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof RemoteService)) {
                return new Proxy2(iBinder);
            }
            return (RemoteService) queryLocalInterface;
        }
    }
}
