/*
 * Resumes the stored continuation from Android's GeocodeListener callbacks: onError resumes it
 * with u5.u_2.a whatever the message, and onGeocode resumes it with the address list passed
 * through u5.m_2.J0.
 */
package app.miri;

import android.location.Geocoder.GeocodeListener;

import java.util.List;

public final class GeocodeCallback implements GeocodeListener {
   public final U5.m_2 continuation;

   public GeocodeCallback(U5.m_2 continuation) {
      this.continuation = continuation;
   }

   public final void onError(String message) {
      this.continuation.resumeWith(u5.u_2.a);
   }

   public final void onGeocode(List addresses) {
      J5.l_2.e(addresses, "addresses");
      this.continuation.resumeWith(u5.m_2.J0(addresses));
   }
}
