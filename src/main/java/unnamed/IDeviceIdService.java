/*
 * Binder interface for a device-id service. Stub.asInterface returns null for a null binder, and
 * returns the local object when the binder holds a local IDeviceIdService under the given
 * descriptor.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IDeviceIdService extends IInterface {

    abstract class Stub extends Binder implements IDeviceIdService {

        public static IDeviceIdService asInterface(android.os.IBinder binder) {
            if (binder == null) {
                return null;
            }
            android.os.IInterface iInterface = binder.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
            if (iInterface != null && iInterface instanceof IDeviceIdService) {
                return (IDeviceIdService) iInterface;
            }
            // A remote binder is wrapped in a Proxy. Proxy declares nothing beyond asBinder, so
            // callers reach the remote service only through the raw binder.
            return new Proxy(binder);
        }

        public static class Proxy implements IDeviceIdService {
            public IBinder remote;

            public Proxy(IBinder binder) {
                remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
