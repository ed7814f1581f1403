// Stand-in for com.google.android.gms.location.GeofencingEvent under the invented name
// geofencing.GeofenceTransitionEvent: error code (-1 = none), transition and triggering geofences.
package geofencing;

import android.location.Location;
import java.util.List;

public final class GeofenceTransitionEvent {
    public int errorCode = -1;
    public int transition = -1;
    public List geofences;
    public Location triggeringLocation;

    public boolean hasError() { return errorCode != -1; }
    public int getErrorCode() { return errorCode; }
    public int getGeofenceTransition() { return transition; }
    public List getTriggeringGeofences() { return geofences; }
}
