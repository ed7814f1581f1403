/*
 * Immutable value record of one day's forecast, with Kotlin data-class style equality, hashing and
 * text output. Every field but date and rainMm is nullable, so a missing reading stays null
 * instead of a default number.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import java.time.LocalDate;

public final class Day {
   public final LocalDate date;
   public final Integer low;
   public final Integer high;
   public final String sky;
   public final double rainMm;
   public final Integer chance;
   public final Integer windMaxKmh;
   public final Integer uvMax;

   public Day(LocalDate date, Integer low, Integer high, String sky, double rainMm, Integer chance, Integer windMaxKmh, Integer uvMax) {
      this.date = date;
      this.low = low;
      this.high = high;
      this.sky = sky;
      this.rainMm = rainMm;
      this.chance = chance;
      this.windMaxKmh = windMaxKmh;
      this.uvMax = uvMax;
   }

   /**
    * Compares fields in declaration order and stops at the first difference; nullable fields match
    * when both are null.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Day)) {
         return false;
      } else {
         Day day = (Day)other;
         if (!Intrinsics.areEqual(this.date, day.date)) {
            return false;
         } else if (!Intrinsics.areEqual(this.low, day.low)) {
            return false;
         } else if (!Intrinsics.areEqual(this.high, day.high)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sky, day.sky)) {
            return false;
         } else if (Double.compare(this.rainMm, day.rainMm) != 0) {
            return false;
         } else if (!Intrinsics.areEqual(this.chance, day.chance)) {
            return false;
         } else if (!Intrinsics.areEqual(this.windMaxKmh, day.windMaxKmh)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.uvMax, day.uvMax);
         }
      }
   }

   /**
    * Standard 31-multiplier fold: date's hash times 31, then each later field is added and the sum
    * multiplied by 31, except the last, which is only added; a null field adds 0.
    */
   public int hashCode() {
      // date is dereferenced without a check, so a Day built with a null date throws here.
      int result = this.date.hashCode() * 31;
      Integer low = this.low;
      result = (result + (low == null ? 0 : low.hashCode())) * 31;
      Integer high = this.high;
      result = (result + (high == null ? 0 : high.hashCode())) * 31;
      String sky = this.sky;
      result = (result + (sky == null ? 0 : sky.hashCode())) * 31;
      result = (Double.hashCode(this.rainMm) + result) * 31;
      Integer chance = this.chance;
      result = (result + (chance == null ? 0 : chance.hashCode())) * 31;
      Integer windMaxKmh = this.windMaxKmh;
      result = (result + (windMaxKmh == null ? 0 : windMaxKmh.hashCode())) * 31;
      Integer uvMax = this.uvMax;
      return result + (uvMax != null ? uvMax.hashCode() : 0);
   }

   public String toString() {
      // Null fields print as "null", e.g. low=null.
      return "Day(date=" + this.date + ", low=" + this.low + ", high=" + this.high + ", sky=" + this.sky + ", rainMm=" + this.rainMm + ", chance=" + this.chance + ", windMaxKmh=" + this.windMaxKmh + ", uvMax=" + this.uvMax + ")";
   }
}
