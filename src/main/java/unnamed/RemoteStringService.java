/*
 * Binder IPC contract for a service that answers one boolean query and four string queries.
 * Callers turn an IBinder into this interface through Stub.asInterface: a same-process object is
 * returned directly, and any other binder is wrapped in Proxy2. Proxy2 writes an interface token,
 * sends transaction codes 1 to 5 and reads back an exception status followed by the value. On the
 * receiving side, Stub.onTransact checks the token and dispatches each code to the matching
 * abstract method, writing the reply in that same order. Both classes build descriptor strings at
 * runtime with their own decodeString copies.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteStringService extends IInterface {
  boolean isEnabled() throws RemoteException;

  String getValue() throws RemoteException;

  String getLabel() throws RemoteException;

  String getMessage() throws RemoteException;

  String getTitle() throws RemoteException;

  abstract class Stub extends Binder implements RemoteStringService {
    public static RemoteStringService getDefaultImpl() {
      return null;
    }

    /**
     * queryLocalInterface returns an object only when the binder lives in this process and was
     * registered under the same descriptor. Otherwise every call goes through a Proxy2
     * transaction.
     */
    public static RemoteStringService asInterface(IBinder obj) {
      if (obj == null)
        return null;
      IInterface iin = obj.queryLocalInterface(decodeString("", 100));
      if (iin != null && iin instanceof RemoteStringService)
        return (RemoteStringService)iin;
      return new Proxy2(obj);
    }

    static {
      decodeString("", 39);
    }

    /**
     * Reads the input two characters at a time and turns each pair into one byte. The high and low
     * nibbles are the characters' positions in a lookup string. The first byte is XORed with a
     * fixed constant, and each later byte is XORed with the previous decoded byte and with key XOR
     * another constant. Any exception is printed, and an empty string is returned.
     */
    private static String decodeString(String input, int key) {
      try {
        int len = input.length() / 2;
        char[] bytes = input.toCharArray();
        byte[] data = new byte[len];
        for (int i = 0; i < len; i++) {
          int high = "".indexOf(bytes[i << 1]) << 4;
          int low = "".indexOf(bytes[(i << 1) + 1]);
          data[i] = (byte)(high | low);
        }
        byte xor = (byte)(key ^ 0x3D);
        data[0] = (byte)(data[0] ^ 0xA);
        byte prev = data[0];
        for (int j = 1; j < len; j++) {
          byte ch = data[j];
          byte val = (byte)(prev ^ ch ^ xor);
          data[j] = val;
          // chaining uses the already decoded byte
          prev = val;
        } 
        return new String(data, "");
      } catch (Exception e) {
        e.printStackTrace();
        return "";
      }
    }

    /**
     * The decoded descriptor must match the token that the proxy wrote, or enforceInterface
     * rejects the call before the service method runs.
     */
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      String descriptor = decodeString("", 62);
      String str;
      switch (code) {
        case 1:
          // Each case checks the token first, then writes no-exception before the result. Proxy2
          // reads them in that same order.
          data.enforceInterface(descriptor);
          boolean bool = isEnabled();
          reply.writeNoException();
          reply.writeInt(bool ? 1 : 0);
          return true;
        case 2:
          data.enforceInterface(descriptor);
          str = getValue();
          reply.writeNoException();
          reply.writeString(str);
          return true;
        case 3:
          data.enforceInterface(descriptor);
          str = getLabel();
          reply.writeNoException();
          reply.writeString(str);
          return true;
        case 4:
          data.enforceInterface(descriptor);
          str = getMessage();
          reply.writeNoException();
          reply.writeString(str);
          return true;
        case 5:
          data.enforceInterface(descriptor);
          str = getTitle();
          reply.writeNoException();
          reply.writeString(str);
          return true;
        // This code is the value of IBinder.INTERFACE_TRANSACTION. It is answered with the
        // descriptor alone and needs no token check.
        case 1598968902:
          reply.writeString(descriptor);
          return true;
      } 
      // Unknown codes go to Binder's default handling.
      return super.onTransact(code, data, reply, flags);
    }

    /**
     * Client-side wrapper that turns each interface call into a synchronous transact on the remote
     * binder and unmarshals the reply.
     */
    public static final class Proxy2 implements RemoteStringService {
      private IBinder remote;

      public Proxy2(IBinder remote) {
        this.remote = remote;
      }

      private static String decodeString(String input, int key) {
        try {
          int len = input.length() / 2;
          char[] bytes = input.toCharArray();
          byte[] data = new byte[len];
          for (int i = 0; i < len; i++) {
            int high = "".indexOf(bytes[i << 1]) << 4;
            int low = "".indexOf(bytes[(i << 1) + 1]);
            data[i] = (byte)(high | low);
          }
          // These constants differ from the Stub copy, so each copy decodes only its own inputs.
          byte xor = (byte)(key ^ 0x2C);
          data[0] = (byte)(data[0] ^ 0x75);
          byte prev = data[0];
          for (int j = 1; j < len; j++) {
            byte ch = data[j];
            byte val = (byte)(prev ^ ch ^ xor);
            data[j] = val;
            // chaining uses the already decoded byte
            prev = val;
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
      public final boolean isEnabled() throws RemoteException {
        // Both Parcels come from the platform pool and are recycled in finally, whether the call
        // returns, falls back or throws.
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          boolean _result;
          _data.writeInterfaceToken(decodeString("", 24));
          // When transact returns false and a default implementation is registered, the result
          // comes from that implementation instead of the reply Parcel.
          if (!this.remote.transact(1, _data, _reply, 0) && RemoteStringService.Stub.getDefaultImpl() != null)
            return RemoteStringService.Stub.getDefaultImpl().isEnabled();
          _reply.readException();
          // Matches the 1 or 0 that onTransact writes; any nonzero int is treated as true.
          if (_reply.readInt() != 0) {
            _result = true;
          } else {
            _result = false;
          } 
          boolean bool1 = _result;
          return bool1;
        } finally {
          _reply.recycle();
          _data.recycle();
        } 
      }

      @Override
      public final String getValue() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          String _result;
          _data.writeInterfaceToken(decodeString("", 81));
          if (!this.remote.transact(2, _data, _reply, 0) && RemoteStringService.Stub
            .getDefaultImpl() != null)
            return RemoteStringService.Stub.getDefaultImpl().getValue(); 
          // readException must come before readString: it consumes the status header and rethrows
          // any exception the remote side reported.
          _reply.readException();
          _result = _reply.readString();
          String str1 = _result;
          return str1;
        } finally {
          _reply.recycle();
          _data.recycle();
        } 
      }

      @Override
      public final String getLabel() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          String _result;
          _data.writeInterfaceToken(decodeString("", 119));
          if (!this.remote.transact(3, _data, _reply, 0) && RemoteStringService.Stub
            .getDefaultImpl() != null)
            return RemoteStringService.Stub.getDefaultImpl().getLabel(); 
          _reply.readException();
          _result = _reply.readString();
          String str1 = _result;
          return str1;
        } finally {
          _reply.recycle();
          _data.recycle();
        } 
      }

      @Override
      public final String getMessage() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          String _result;
          _data.writeInterfaceToken(decodeString("", 64));
          if (!this.remote.transact(4, _data, _reply, 0) && RemoteStringService.Stub
            .getDefaultImpl() != null)
            return RemoteStringService.Stub.getDefaultImpl().getMessage(); 
          _reply.readException();
          _result = _reply.readString();
          String str1 = _result;
          return str1;
        } finally {
          _reply.recycle();
          _data.recycle();
        } 
      }

      @Override
      public final String getTitle() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          String _result;
          _data.writeInterfaceToken(decodeString("", 45));
          if (!this.remote.transact(5, _data, _reply, 0) && RemoteStringService.Stub
            .getDefaultImpl() != null)
            return RemoteStringService.Stub.getDefaultImpl().getTitle(); 
          _reply.readException();
          _result = _reply.readString();
          String str1 = _result;
          return str1;
        } finally {
          _reply.recycle();
          _data.recycle();
        } 
      }
    }
  }
}
