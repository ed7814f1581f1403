// Stand-in for com.google.android.gms.location.Geofence: a circular region with an id.
package com.google.android.gms.location;

public interface Geofence {
    int GEOFENCE_TRANSITION_ENTER = 1;
    int GEOFENCE_TRANSITION_EXIT = 2;
    int GEOFENCE_TRANSITION_DWELL = 4;
    long NEVER_EXPIRE = -1L;

    String getRequestId();
    double getLatitude();
    double getLongitude();
    float getRadius();
    int getTransitionTypes();

    final class Builder {
        private String requestId;
        private double latitude;
        private double longitude;
        private float radius;
        private int transitions;
        private long expiration = NEVER_EXPIRE;
        private int loiteringDelay;

        public Builder setRequestId(String id) { requestId = id; return this; }
        public Builder setCircularRegion(double lat, double lng, float radiusMeters) { latitude = lat; longitude = lng; radius = radiusMeters; return this; }
        public Builder setTransitionTypes(int types) { transitions = types; return this; }
        public Builder setExpirationDuration(long millis) { expiration = millis; return this; }
        public Builder setLoiteringDelay(int millis) { loiteringDelay = millis; return this; }
        public Builder setNotificationResponsiveness(int millis) { return this; }

        public Geofence build() {
            if (requestId == null) throw new IllegalArgumentException("Request ID not set.");
            if (transitions == 0) throw new IllegalArgumentException("Transitions types not set.");
            return new com.google.android.gms.internal.location.zzek(requestId, transitions, latitude, longitude, radius, expiration, loiteringDelay);
        }
    }
}
