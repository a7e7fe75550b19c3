/*
 * BinderCallback without a binder: asBinder returns null and call ignores its data.
 */
package unnamed;

import android.os.IBinder;

import cn.asus.push.DataBuffer;

public class NullBinderCallback implements BinderCallback {
    @Override
    public IBinder asBinder() {
        return null;
    }

    @Override
    public void call(DataBuffer data) {

    }
}
