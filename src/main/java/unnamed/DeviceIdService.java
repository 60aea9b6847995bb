/*
 * Defines a Binder IPC contract for reading a device identifier, a secondary identifier and an
 * ID-tracking-limited flag, each either globally or for a given package name. The nested Stub is
 * the receiving side: it unpacks each incoming transaction code, calls the matching abstract
 * method on the implementation and writes the result into the reply parcel. Proxy2 is the calling
 * side: each method writes the interface token and any package name, sends a synchronous
 * transaction to a remote IBinder, then reads back either an exception or the result. asInterface
 * picks between the two, so callers get a direct object in-process and a Proxy2 across processes.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method declares RemoteException because, through Proxy2, a call crosses a process boundary
 * and the remote side may die or fail mid-call.
 */
public interface DeviceIdService extends IInterface {
   String getDeviceId() throws RemoteException;

   /**
    * The package-name variants travel as a single string argument written by the proxy and read
    * back in onTransact with readString.
    */
   String getDeviceIdForPackage(String packageName) throws RemoteException;

   String getSecondaryId() throws RemoteException;

   String getSecondaryIdForPackage(String packageName) throws RemoteException;

   /**
    * Travels over Binder as an int, 1 for true and 0 for false, and the proxy treats any nonzero
    * value as true.
    */
   boolean isIdTrackingLimited() throws RemoteException;

   boolean isIdTrackingLimitedForPackage(String packageName) throws RemoteException;

   /**
    * Implementations subclass Stub and supply the six methods; Binder delivers incoming calls to
    * onTransact, which dispatches on the transaction code.
    */
   public abstract static class Stub extends Binder implements DeviceIdService {
      /**
       * This token must be byte-identical on both sides: the proxy writes it with
       * writeInterfaceToken and onTransact checks it with enforceInterface before reading any
       * arguments.
       */
      private static final String DESCRIPTOR = "org.repackage.com.zui.deviceidservice.IDeviceidInterface";
      /**
       * Codes do not follow declaration order: the global calls are 1 to 3 and the per-package
       * calls are 4 to 6; onTransact switches on the literal numbers, so a renumbering here must
       * be mirrored there and in the proxy.
       */
      public static final int TRANSACTION_getDeviceId = 1;
      public static final int TRANSACTION_getDeviceIdForPackage = 4;
      public static final int TRANSACTION_getSecondaryId = 2;
      public static final int TRANSACTION_getSecondaryIdForPackage = 5;
      public static final int TRANSACTION_isIdTrackingLimited = 3;
      public static final int TRANSACTION_isIdTrackingLimitedForPackage = 6;

      public Stub() {
         // Registering this object under the descriptor is what lets queryLocalInterface in
         // asInterface find it when caller and service share a process.
         this.attachInterface(this, "org.repackage.com.zui.deviceidservice.IDeviceidInterface");
      }

      /**
       * Returns null for a null binder, the local Stub when the binder lives in this process, and
       * otherwise a new Proxy2 that marshals every call.
       */
      public static DeviceIdService asInterface(IBinder binder) {
         if (binder == null) {
            return null;
         } else {
            IInterface localInterface = binder.queryLocalInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
            return (DeviceIdService)(localInterface != null && localInterface instanceof DeviceIdService ? (DeviceIdService)localInterface : new DeviceIdService.Stub.Proxy2(binder));
         }
      }

      @Override
      public IBinder asBinder() {
         return this;
      }

      @Override
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         boolean handled = true;
         switch (code) {
            case 1:
               // Rejects a parcel whose leading token differs from the descriptor, which also
               // advances the read position past the token so the following reads see the
               // arguments.
               data.enforceInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
               String deviceId = this.getDeviceId();
               // writeNoException must precede the result because the proxy calls readException
               // first and only then reads the payload.
               reply.writeNoException();
               reply.writeString(deviceId);
               return handled;
            case 2:
               data.enforceInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
               String secondaryId = this.getSecondaryId();
               reply.writeNoException();
               reply.writeString(secondaryId);
               return handled;
            case 3:
               data.enforceInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
               boolean limited = this.isIdTrackingLimited();
               reply.writeNoException();
               // Booleans are sent as ints, for example true becomes 1, matching the proxy's
               // readInt check.
               reply.writeInt(limited ? 1 : 0);
               return handled;
            case 4:
               data.enforceInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
               // The argument is read in the same position the proxy wrote it, right after the
               // interface token.
               String packageDeviceId = this.getDeviceIdForPackage(data.readString());
               reply.writeNoException();
               reply.writeString(packageDeviceId);
               return handled;
            case 5:
               data.enforceInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
               String packageSecondaryId = this.getSecondaryIdForPackage(data.readString());
               reply.writeNoException();
               reply.writeString(packageSecondaryId);
               return handled;
            case 6:
               data.enforceInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
               boolean packageLimited = this.isIdTrackingLimitedForPackage(data.readString());
               reply.writeNoException();
               reply.writeInt(packageLimited ? 1 : 0);
               return handled;
            // This value is IBinder.INTERFACE_TRANSACTION, the standard code a client sends to ask
            // which interface descriptor a binder implements.
            case 1598968902:
               // interface descriptor query
               reply.writeString("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
               return handled;
            default:
               return super.onTransact(code, data, reply, flags);
         }
      }

      /**
       * Holds only the remote binder; every call builds fresh parcels, so the proxy keeps no
       * per-call state between invocations.
       */
      public static class Proxy2 implements DeviceIdService {
         private IBinder remote;

         public Proxy2(IBinder remote) {
            this.remote = remote;
         }

         @Override
         public IBinder asBinder() {
            // Returns the wrapped remote binder rather than this, so callers can pass the real
            // binder on or link to its death.
            return this.remote;
         }

         @Override
         public String getDeviceId() throws RemoteException {
            // Parcels come from a shared pool and are returned in the finally block, even when
            // transact or readException throws.
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            String result;
            try {
               data.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
               // Flags of 0 make this a two-way call that blocks until the service has filled the
               // reply.
               this.remote.transact(1, data, reply, 0);
               // Rethrows any exception the service recorded in the reply, so result is only read
               // after a successful call.
               reply.readException();
               result = reply.readString();
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         @Override
         public String getDeviceIdForPackage(String packageName) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            String result;
            try {
               data.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
               // Write order must match the service's read order: token first, then the package
               // name.
               data.writeString(packageName);
               this.remote.transact(4, data, reply, 0);
               reply.readException();
               result = reply.readString();
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         /**
          * Returns the same descriptor the Stub registers and checks; no interface method calls
          * it.
          */
         public String getInterfaceDescriptor() {
            return "org.repackage.com.zui.deviceidservice.IDeviceidInterface";
         }

         @Override
         public String getSecondaryId() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            String result;
            try {
               data.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
               this.remote.transact(2, data, reply, 0);
               reply.readException();
               result = reply.readString();
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         @Override
         public String getSecondaryIdForPackage(String packageName) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            String result;
            try {
               data.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
               data.writeString(packageName);
               this.remote.transact(5, data, reply, 0);
               reply.readException();
               result = reply.readString();
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         @Override
         public boolean isIdTrackingLimited() throws RemoteException {
            // Starts false so that a reply int of 0 yields false and any other value, for example
            // 1, yields true.
            boolean limited = false;
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            boolean result;
            try {
               data.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
               this.remote.transact(3, data, reply, 0);
               reply.readException();
               if (reply.readInt() != 0) {
                  limited = true;
               }

               result = limited;
            } finally {
               reply.recycle();
               data.recycle();
            }
            return result;
         }

         @Override
         public boolean isIdTrackingLimitedForPackage(String packageName) throws RemoteException {
            boolean limited = false;
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            boolean result;
            try {
               data.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
               data.writeString(packageName);
               // Uses code 6, the per-package limited check; reusing code 3 here would drop the
               // package name on the service side.
               this.remote.transact(6, data, reply, 0);
               reply.readException();
               if (reply.readInt() != 0) {
                  limited = true;
               }

               result = limited;
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }
      }
   }
}
