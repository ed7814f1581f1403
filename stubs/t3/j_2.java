// Stand-in for com.google.android.gms.location.GeofencingRequest (renamed t3.j_2).
package t3;

import com.google.android.gms.location.Geofence;
import java.util.List;

public final class j_2 extends com.google.android.gms.location.GeofencingRequest {
    public j_2(List<? extends Geofence> geofences, int initialTrigger) {
        super(geofences, initialTrigger);
    }
}
