// Stand-in for play-services-wearable's IWearableService binder proxy (renamed y3.V_2): holds the
// remote binder the calls would go through. The watch is not there, so no call is made on it.
package y3;

import android.os.IBinder;
import android.os.IInterface;

public class V_2 implements IInterface {
    public final IBinder remote;

    public V_2(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
