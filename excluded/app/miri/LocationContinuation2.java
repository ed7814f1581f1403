/*
 * Holds the suspended state of LocationResolver.bestLastLocation and, when resumed, stores the
 * result and calls that method again with itself as the continuation.
 */
package app.miri;

import android.location.Location;

public final class LocationContinuation2 extends A5.c_2 {
   public Object owner;
   public Location location;
   public Object result;
   public int resumeState;
   public final LocationResolver host;

   public LocationContinuation2(LocationResolver host, A5.c_2 completion) {
      super(completion);
      this.host = host;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this call as a resumption, following the Kotlin continuation
      // convention.
      this.resumeState |= Integer.MIN_VALUE;
      return this.host.bestLastLocation(this);
   }
}
