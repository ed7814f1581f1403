// Stand-in for play-services-location's parcelable geofence (zzek); CREATOR reads what writeToParcel writes.
package com.google.android.gms.internal.location;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.location.Geofence;

public final class zzek implements Geofence, fences.FenceRegion, Parcelable {
    private final String requestId;
    private final int transitions;
    private final double latitude;
    private final double longitude;
    private final float radius;
    private final long expiration;
    private final int loiteringDelay;

    public zzek(String requestId, int transitions, double latitude, double longitude, float radius, long expiration, int loiteringDelay) {
        this.requestId = requestId;
        this.transitions = transitions;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.expiration = expiration;
        this.loiteringDelay = loiteringDelay;
    }

    @Override public String getRequestId() { return requestId; }
    @Override public double getLatitude() { return latitude; }
    @Override public double getLongitude() { return longitude; }
    @Override public float getRadius() { return radius; }
    @Override public int getTransitionTypes() { return transitions; }
    public long getExpiration() { return expiration; }
    public int getLoiteringDelay() { return loiteringDelay; }

    @Override public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(requestId);
        out.writeInt(transitions);
        out.writeDouble(latitude);
        out.writeDouble(longitude);
        out.writeFloat(radius);
        out.writeLong(expiration);
        out.writeInt(loiteringDelay);
    }

    /** The bytes of one geofence as Play services puts them in a transition intent. */
    public byte[] marshall() {
        Parcel p = Parcel.obtain();
        try {
            writeToParcel(p, 0);
            return p.marshall();
        } finally {
            p.recycle();
        }
    }

    public static final Parcelable.Creator<zzek> CREATOR = new Parcelable.Creator<zzek>() {
        @Override
        public zzek createFromParcel(Parcel in) {
            return new zzek(in.readString(), in.readInt(), in.readDouble(), in.readDouble(), in.readFloat(), in.readLong(), in.readInt());
        }

        @Override
        public zzek[] newArray(int size) {
            return new zzek[size];
        }
    };

    @Override
    public String toString() {
        return "Geofence[" + requestId + " " + latitude + "," + longitude + " r=" + radius + "]";
    }
}
