// Stand-in for play-services-wearable's GoogleApi client (renamed). The watch is a device that is
// not there, so the client never connects.
package wearableapi;

import android.app.Activity;
import android.content.Context;

public final class WearableClient extends com.google.android.gms.common.api.l_2 {
    public WearableClient(Context context, Activity activity, com.google.android.gms.common.api.i_2 api,
            com.google.android.gms.common.api.e_2 options, com.google.android.gms.common.api.k_2 settings) {
        super(context, activity, api, options, settings);
    }
}
