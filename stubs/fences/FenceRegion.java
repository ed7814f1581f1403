// Stand-in for com.google.android.gms.location.Geofence under the invented name fences.FenceRegion.
package fences;

public interface FenceRegion {
    String getRequestId();
}
