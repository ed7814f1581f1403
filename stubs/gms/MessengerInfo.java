// Stand-in for the Play services package info of firebase-messaging's Rpc (renamed): its version and whether the
// Instance ID service is there. Play services is not installed here: version 0, state 0 (missing).
package gms;

import android.content.Context;

public final class MessengerInfo {
    public final Context context;

    public MessengerInfo(Context context) {
        this.context = context;
    }

    public int getServiceVersion() {
        return 0;
    }

    public int getServiceState() {
        return 0;
    }
}
