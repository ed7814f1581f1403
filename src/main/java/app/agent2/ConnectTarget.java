/*
 * Immutable host and port pair with value equality. The hash is 31 * host.hashCode() + port,
 * because Integer.hashCode returns the int itself.
 */
package app.agent2;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectTarget {
   public final String host;
   public final int port;

   public ConnectTarget(String host, int port) {
      // A null host is rejected before any field is assigned.
      Intrinsics.checkNotNullParameter(host, "host");
      this.host = host;
      this.port = port;
   }

   @Override
   public final boolean equals(Object p0) {
      if (this == p0) return true;
      if (!(p0 instanceof ConnectTarget)) return false;
      ConnectTarget that = (ConnectTarget)p0;
      if (!Intrinsics.areEqual(this.host, that.host)) return false;
      if (this.port != that.port) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      int result = this.host.hashCode();
      result = 31 * result + Integer.hashCode(this.port);
      return result;
   }

   @Override
   public final String toString() {
      return "ConnectTarget(host=" + this.host + ", port=" + this.port + ")";
   }
}
