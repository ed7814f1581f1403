// Stand-in for com.google.android.gms.location.GeofencingRequest (renamed u3.j_2).
package u3;

import com.google.android.gms.location.Geofence;
import java.util.List;

public final class j_2 extends com.google.android.gms.location.GeofencingRequest {
    public j_2(List<? extends Geofence> geofences, int initialTrigger) {
        super(geofences, initialTrigger);
    }
}
