/*
 * Immutable value record of one forecast hour, with field-by-field equality, a 31-based hash and a
 * readable toString. Only time is checked at construction; temp, sky, rainMm and chance may be
 * null.
 */
package app.ui;

import J5.Intrinsics;

public final class Hour {
   public final String time;
   public final Integer temp;
   public final String sky;
   public final Double rainMm;
   public final Integer chance;

   public Hour(String time, Integer temp, String sky, Double rainMm, Integer chance) {
      Intrinsics.checkNotNullParameter(time, "time");
      this.time = time;
      this.temp = temp;
      this.sky = sky;
      this.rainMm = rainMm;
      this.chance = chance;
   }

   /**
    * rainMm is a boxed Double here, so it is compared with areEqual, which relies on
    * Double.equals, not with Double.compare as in Day.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Hour)) {
         return false;
      } else {
         Hour hour = (Hour)other;
         if (!Intrinsics.areEqual(this.time, hour.time)) {
            return false;
         } else if (!Intrinsics.areEqual(this.temp, hour.temp)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sky, hour.sky)) {
            return false;
         } else if (!Intrinsics.areEqual(this.rainMm, hour.rainMm)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.chance, hour.chance);
         }
      }
   }

   /**
    * Starts from time's hash, which the constructor check keeps non-null; each nullable field adds
    * 0 when null before the next multiply by 31.
    */
   public int hashCode() {
      int result = this.time.hashCode() * 31;
      Integer temp = this.temp;
      result = (result + (temp == null ? 0 : temp.hashCode())) * 31;
      String sky = this.sky;
      result = (result + (sky == null ? 0 : sky.hashCode())) * 31;
      Double rainMm = this.rainMm;
      result = (result + (rainMm == null ? 0 : rainMm.hashCode())) * 31;
      Integer chance = this.chance;
      return result + (chance != null ? chance.hashCode() : 0);
   }

   public String toString() {
      return "Hour(time=" + this.time + ", temp=" + this.temp + ", sky=" + this.sky + ", rainMm=" + this.rainMm + ", chance=" + this.chance + ")";
   }
}
