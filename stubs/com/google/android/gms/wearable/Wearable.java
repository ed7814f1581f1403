// Stand-in for com.google.android.gms.wearable.Wearable.
package com.google.android.gms.wearable;

import android.content.Context;

public final class Wearable {
    private Wearable() {}

    public static y3.Y_2 getMessageClient(Context context) {
        return new y3.Y_2(context);
    }

    public static NodeClient getNodeClient(Context context) {
        return new NodeClient();
    }
}
