/*
 * Defines a Binder interface for asking a remote component for its name, version, token,
 * foreground state and enabled state, and for telling it to refresh. Stub receives incoming
 * transactions and dispatches each numbered code to the matching method of a local implementation,
 * while Stub.asInterface hands callers either that local object or a Proxy2 that marshals calls
 * across processes. Proxy2 and Stub must agree on the transaction codes (1 foreground, 2 enabled,
 * 3 version, 4 token, 5 name, 6 refresh) and on the interface descriptor written at the start of
 * each call.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method can throw RemoteException when it is called through a proxy and the remote process
 * fails.
 */
public interface IRemoteStatus extends IInterface {
    String getName() throws RemoteException;

    String getVersion() throws RemoteException;

    String getToken() throws RemoteException;

    boolean isForeground() throws RemoteException;

    boolean isEnabled() throws RemoteException;

    void refresh() throws RemoteException;

    /**
     * Serving side: a subclass implements the six methods, and Binder routes each incoming call
     * into onTransact.
     */
    abstract class Stub extends Binder implements IRemoteStatus {
        static {
            decode("", 0);
        }

        // Decodes a hex-encoded, XOR-chained string
        private static String decode(String encoded, int key) {
            try {
                int length = encoded.length() / 2;
                char[] chars = encoded.toCharArray();
                byte[] bytes = new byte[length];
                for (int i = 0; i < length; i++) {
                    int pos = i << 1;
                    bytes[i] = (byte) ("".indexOf(chars[pos]) << 4 | "".indexOf(chars[pos + 1]));
                }
                byte mask = (byte) (key ^ 0x1b);
                bytes[0] ^= 0xd;
                byte previous = bytes[0];
                // Each byte after the first is XORed with the previous decoded byte and a mask
                // built from the key, so decoding has to run from front to back.
                for (int i = 1; i < length; i++) {
                    bytes[i] = (byte) (previous ^ bytes[i] ^ mask);
                    previous = bytes[i];
                }
                return new String(bytes, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        /**
         * Returns null, so each Proxy2 call reads its result from the reply parcel even when
         * transact returns false.
         */
        public static IRemoteStatus getDefaultImpl() {
            return null;
        }

        /**
         * Turns a Binder into an IRemoteStatus. A null binder gives null. A same-process object
         * that implements the interface is returned directly, so calls stay local. Any other
         * binder is wrapped in a Proxy2.
         */
        public static IRemoteStatus asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface(decode("", 19));
            if (localInterface != null && localInterface instanceof IRemoteStatus) {
                return (IRemoteStatus) localInterface;
            }
            return new Proxy2(binder);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The descriptor is decoded on every transaction and compared against the token each
            // caller writes first.
            String descriptor = decode("", 28);
            switch (code) {
                case 1: {
                    // enforceInterface throws a SecurityException when the caller's token differs
                    // from the descriptor, so a mismatched proxy is rejected before the method
                    // runs.
                    data.enforceInterface(descriptor);
                    boolean foreground = isForeground();
                    // writeNoException goes before the value because the proxy calls readException
                    // before it reads the result; booleans travel as 1 or 0.
                    reply.writeNoException();
                    reply.writeInt(foreground ? 1 : 0);
                    return true;
                }
                case 2: {
                    data.enforceInterface(descriptor);
                    boolean enabled = isEnabled();
                    reply.writeNoException();
                    reply.writeInt(enabled ? 1 : 0);
                    return true;
                }
                case 3: {
                    data.enforceInterface(descriptor);
                    String version = getVersion();
                    reply.writeNoException();
                    reply.writeString(version);
                    return true;
                }
                case 4: {
                    data.enforceInterface(descriptor);
                    String token = getToken();
                    reply.writeNoException();
                    reply.writeString(token);
                    return true;
                }
                case 5: {
                    data.enforceInterface(descriptor);
                    String name = getName();
                    reply.writeNoException();
                    reply.writeString(name);
                    return true;
                }
                case 6:
                    data.enforceInterface(descriptor);
                    refresh();
                    reply.writeNoException();
                    return true;
                // This is the platform's IBinder.INTERFACE_TRANSACTION code. It is answered with
                // the descriptor and, unlike the other cases, reads no token.
                case 1598968902:
                    reply.writeString(descriptor);
                    return true;
                // Unknown codes go to Binder, which handles the platform's other built-in
                // transactions and otherwise returns false.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client side: each method packs the descriptor into a fresh data parcel, sends it with
         * the code the Stub expects, then unpacks the reply.
         */
        public static final class Proxy2 implements IRemoteStatus {
            /**
             * The remote object's Binder, returned by asBinder so that the proxy can be passed on
             * to other calls.
             */
            private IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            // Decodes a hex-encoded, XOR-chained string
            private static String decode(String encoded, int key) {
                try {
                    int length = encoded.length() / 2;
                    char[] chars = encoded.toCharArray();
                    byte[] bytes = new byte[length];
                    for (int i = 0; i < length; i++) {
                        int pos = i << 1;
                        bytes[i] = (byte) ("".indexOf(chars[pos]) << 4 | "".indexOf(chars[pos + 1]));
                    }
                    byte mask = (byte) (key ^ 0x36);
                    bytes[0] ^= 0x2f;
                    byte previous = bytes[0];
                    for (int i = 1; i < length; i++) {
                        bytes[i] = (byte) (previous ^ bytes[i] ^ mask);
                        previous = bytes[i];
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }


            @Override
            public final String getVersion() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(decode("", 50));
                    // A true transact result, or the absence of a default implementation, means
                    // the reply is read: readException rethrows any exception the Stub reported,
                    // and then the string follows.
                    if (remote.transact(3, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readString();
                    }
                    return Stub.getDefaultImpl().getVersion();
                } finally {
                    // Both parcels come from a pool, so they are recycled in finally even when
                    // transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final String getToken() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(decode("", 103));
                    if (remote.transact(4, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readString();
                    }
                    return Stub.getDefaultImpl().getToken();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final boolean isForeground() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(decode("", 4));
                    if (remote.transact(1, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        // The Stub writes 1 for true and 0 for false; any nonzero int reads as
                        // true.
                        return reply.readInt() != 0;
                    }
                    return Stub.getDefaultImpl().isForeground();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final boolean isEnabled() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(decode("", 66));
                    if (remote.transact(2, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readInt() != 0;
                    }
                    return Stub.getDefaultImpl().isEnabled();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void refresh() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(decode("", 118));
                    // refresh returns nothing, so only the exception header is read from the
                    // reply. The default implementation is used only when transact returns false
                    // and one exists.
                    if (!remote.transact(6, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().refresh();
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final String getName() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(decode("", 64));
                    // Code 5 matches the name case in Stub.onTransact; using a different code here
                    // would call another method on the remote side.
                    if (remote.transact(5, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readString();
                    }
                    return Stub.getDefaultImpl().getName();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
