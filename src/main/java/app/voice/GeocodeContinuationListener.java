/*
 * Bridges Android's Geocoder callback to the stored continuation: a result resumes it with a value
 * built from the address list, and an error resumes it with a fixed value.
 */
package app.voice;

import android.location.Geocoder;

import java.util.List;

public final class GeocodeContinuationListener implements Geocoder.GeocodeListener {

    public final V5.m_2 continuation;

    public GeocodeContinuationListener(V5.m_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onGeocode(List addresses) {
        K5.l_2.e(addresses, "addresses");
        this.continuation.resumeWith(v5.m_2.f1(addresses));
    }

    @Override
    public final void onError(String message) {
        this.continuation.resumeWith(v5.u_2.a);
    }
}
