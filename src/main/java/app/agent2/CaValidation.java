/*
 * Immutable pair of a certificate count and a byte total, compared field by field with no range
 * checks on either value.
 */
package app.agent2;

public final class CaValidation {
   public final int certificates;
   public final long bytes;

   public CaValidation(int certificates, long bytes) {
      this.certificates = certificates;
      this.bytes        = bytes;
   }

   @Override
   public final boolean equals(Object p0) {
      if (this == p0) return true;
      if (!(p0 instanceof CaValidation)) return false;
      CaValidation that = (CaValidation)p0;
      if (this.certificates != that.certificates) return false;
      if (this.bytes != that.bytes) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      // Standard 31-multiplier hash: certificates 2 and bytes 10 give 31 * 2 + Long.hashCode(10) =
      // 72.
      int result = Integer.hashCode(this.certificates);
      result = 31 * result + Long.hashCode(this.bytes);
      return result;
   }

   @Override
   public final String toString() {
      return "CaValidation(certificates=" + this.certificates + ", bytes=" + this.bytes + ")";
   }
}
