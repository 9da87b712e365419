/*
 * Binder interface with three one-way calls that post a notification, cancel one, or cancel all of
 * a package's notifications in another process. Stub.asInterface returns the local object when the
 * binder lives in the same process and otherwise wraps it in a Proxy. Each Proxy method writes the
 * interface token and its arguments into a Parcel, sends it with a fixed transaction code, and
 * recycles the Parcel. If the transaction is not handled and a default implementation has been
 * set, the same call is repeated on that default instead.
 */
package unnamed;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * A basic interface for enqueuing notification work from one process to another.
 */
public interface NotificationSideChannel extends IInterface {
    abstract class Stub extends Binder implements NotificationSideChannel {

        /**
         * Cast an IBinder object into an unnamed.NotificationSideChannel interface,
         * generating a proxy if needed.
         */
        public static NotificationSideChannel asInterface(IBinder obj) {
            // A null binder yields null rather than a proxy.
            if (obj == null) {
                return null;
            }
            // Every Proxy method writes this same descriptor as its interface token, so both sides
            // name the same interface.
            IInterface iin = obj.queryLocalInterface("android.support.v4.app.INotificationSideChannel");
            if (iin != null && iin instanceof NotificationSideChannel) {
                return (NotificationSideChannel) iin;
            }
            return new Proxy(obj);
        }

        /**
         * Returns the implementation that is called when a transaction is not handled.
         */
        public static NotificationSideChannel getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Internal implementation of the proxy.
         */
        public static class Proxy implements unnamed.NotificationSideChannel {
            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            /**
             * The remote binder every call is sent through; asBinder returns it as is.
             */
            public IBinder mRemote;

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Send an enqueue to notify using the provided notification information.
             */
            @Override
            public void notify(String packageName, int id, String tag,
                               Notification notification) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken("android.support.v4.app.INotificationSideChannel");
                    _data.writeString(packageName);
                    _data.writeInt(id);
                    _data.writeString(tag);
                    // A leading 1 or 0 marks whether a notification follows, so the reader knows
                    // whether to unparcel one.
                    if (notification != null) {
                        _data.writeInt(1);
                        notification.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Code 1 identifies notify; FLAG_ONEWAY makes transact return without waiting
                    // for the other side, which is why no reply Parcel is passed.
                    boolean _status = mRemote.transact(1, _data, null,
                            android.os.IBinder.FLAG_ONEWAY);
                    // transact returns false when the call was not handled; only then, and only if
                    // a default has been set, is the call repeated locally.
                    if (!_status
                        && unnamed.NotificationSideChannel.Stub.getDefaultImpl() != null) {
                        unnamed.NotificationSideChannel.Stub.getDefaultImpl().notify(packageName,
                                id, tag, notification);
                        return;
                    }
                } finally {
                    // Recycled on every path, including the early return and any RemoteException.
                    _data.recycle();
                }
            }

            /**
             * Send a cancel request to cancel
             */
            @Override
            public void cancelNotification(String packageName, int id,
                                           String tag) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken("android.support.v4.app.INotificationSideChannel");
                    _data.writeString(packageName);
                    _data.writeInt(id);
                    _data.writeString(tag);
                    // Code 2 identifies cancelNotification, which carries only package, id and
                    // tag.
                    boolean _status = mRemote.transact(2, _data, null,
                            android.os.IBinder.FLAG_ONEWAY);
                    if (!_status
                        && unnamed.NotificationSideChannel.Stub.getDefaultImpl() != null) {
                        unnamed.NotificationSideChannel.Stub.getDefaultImpl().cancelNotification(packageName,
                                id, tag);
                        return;
                    }
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Sends a cancelAll request to the side channel.
             */
            @Override
            public void cancelAll(String packageName)
                    throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken("android.support.v4.app.INotificationSideChannel");
                    _data.writeString(packageName);
                    // Code 3 identifies cancelAll, which carries only the package name.
                    boolean _status = mRemote.transact(3, _data, null,
                            android.os.IBinder.FLAG_ONEWAY);
                    if (!_status
                        && unnamed.NotificationSideChannel.Stub.getDefaultImpl() != null) {
                        unnamed.NotificationSideChannel.Stub.getDefaultImpl().cancelAll(
                                packageName);
                        return;
                    }
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Static, so one fallback serves every Proxy; it stays null until something assigns
             * it.
             */
            public static NotificationSideChannel sDefaultImpl;
        }

    }

    void notify(String packageName, int id, String tag, Notification notification) throws RemoteException;
    void cancelNotification(String packageName, int id, String tag) throws RemoteException;
    void cancelAll(String packageName) throws RemoteException;
}
