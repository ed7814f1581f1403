// Stand-in for a Play services availability helper (invented name app.playservices.PlayServicesStatus):
// getStatus answers 1 (SERVICE_MISSING), as Play services are not installed here.
package app.playservices;

import android.content.Context;

public final class PlayServicesStatus {
    private PlayServicesStatus() {}

    public static int getStatus(Context context) {
        return 1;
    }
}
