/*
 * Keeps a map of pending callbacks and walks it, holding the map's own lock, when a binder
 * connects. The binder is wrapped only if its local interface isn't already a V_2. With an empty
 * map the walk has no effect. Any entry makes the call throw: a ClassCastException for a non-null
 * value, or the NullPointerException from throw null for a null one.
 */
package app.wear;

import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import y3.V_2;
import y3.n0_2;

public final class PendingCallbacks {

    public final HashMap callbacks;

    /**
     * Every mode value, including values other than 0 and 1, starts with a new empty HashMap.
     */
    public PendingCallbacks(int mode) {
        switch (mode) {
            case 0:
            default:
                callbacks = new HashMap();
                break;
            case 1:
                callbacks = new HashMap();
                break;
        }
    }


    public void onBinderConnected(IBinder binder) {
        HashMap map = this.callbacks;
        synchronized (map) {
            if (binder != null
                    && !(binder.queryLocalInterface("com.google.android.gms.wearable.internal.IWearableService") instanceof V_2)) {
                new V_2(binder);
            }
            new n0_2();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                // No value can be re-added: a non-null one fails the cast, a null one has no target
                if (entry.getValue() != null) {
                    throw new ClassCastException();
                }
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    throw null;
                } catch (RemoteException e) {
                    String s = String.valueOf(entry.getKey());
                    int length = s.length();
                    // Capacity 36 covers the fixed text: the 31-character prefix, the slash and
                    // the four letters of null, added to the key's length.
                    StringBuilder sb = new StringBuilder(length + 36);
                    sb.append("onPostInitHandler: Didn't add: ");
                    sb.append(s);
                    sb.append("/");
                    sb.append("null");
                    Log.w("WearableClient", sb.toString());
                }
            }
        }
    }
}
