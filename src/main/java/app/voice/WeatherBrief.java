/*
 * Holds one weather summary as immutable fields: current place, temperature and sky, today's range
 * and rain chance, the same for tomorrow, and a report string. Every number is a boxed Integer and
 * any field may be null, which equals, hashCode and toString all allow for. withReport yields a
 * new instance instead of changing this one, so existing holders keep the old report.
 */
package app.voice;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherBrief {
    public final Integer high;
    public final Integer low;
    public final String place;
    public final String report;
    public final Integer rainChance;
    public final String sky;
    public final Integer temp;
    public final Integer tomorrowHigh;
    public final Integer tomorrowLow;
    public final Integer tomorrowRainChance;
    public final String tomorrowSky;

    /**
     * Arguments run place, temp, sky, low, high, rainChance, tomorrowLow, tomorrowHigh,
     * tomorrowSky, tomorrowRainChance, report; the fields are declared in a different order, so
     * positional calls must follow this list.
     */
    public WeatherBrief(String str, Integer num, String str2, Integer num2, Integer num3, Integer num4, Integer num5, Integer num6, String str3, Integer num7, String str4) {
        this.place = str;
        this.temp = num;
        this.sky = str2;
        this.low = num2;
        this.high = num3;
        this.rainChance = num4;
        this.tomorrowLow = num5;
        this.tomorrowHigh = num6;
        this.tomorrowSky = str3;
        this.tomorrowRainChance = num7;
        this.report = str4;
    }

    // Copy of the brief with only the report replaced.
    public static WeatherBrief withReport(WeatherBrief weatherBrief, String report) {
        return new WeatherBrief(weatherBrief.place, weatherBrief.temp, weatherBrief.sky, weatherBrief.low, weatherBrief.high, weatherBrief.rainChance, weatherBrief.tomorrowLow, weatherBrief.tomorrowHigh, weatherBrief.tomorrowSky, weatherBrief.tomorrowRainChance, report);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeatherBrief)) {
            return false;
        }
        WeatherBrief weatherBrief = (WeatherBrief) other;
        // All eleven fields take part, compared in constructor order through Intrinsics.areEqual.
        return Intrinsics.areEqual(this.place, weatherBrief.place) && Intrinsics.areEqual(this.temp, weatherBrief.temp) && Intrinsics.areEqual(this.sky, weatherBrief.sky) && Intrinsics.areEqual(this.low, weatherBrief.low) && Intrinsics.areEqual(this.high, weatherBrief.high) && Intrinsics.areEqual(this.rainChance, weatherBrief.rainChance) && Intrinsics.areEqual(this.tomorrowLow, weatherBrief.tomorrowLow) && Intrinsics.areEqual(this.tomorrowHigh, weatherBrief.tomorrowHigh) && Intrinsics.areEqual(this.tomorrowSky, weatherBrief.tomorrowSky) && Intrinsics.areEqual(this.tomorrowRainChance, weatherBrief.tomorrowRainChance) && Intrinsics.areEqual(this.report, weatherBrief.report);
    }

    /**
     * Folds the fields in constructor order, multiplying the running value by 31 before each next
     * field and counting a null as 0. With only place set to a string whose hash is h, the result
     * is h * 31^10. Equal briefs therefore hash alike, as equals requires.
     */
    public final int hashCode() {
        String str = this.place;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.temp;
        int iHashCode2 = (iHashCode + (num == null ? 0 : num.hashCode())) * 31;
        String str2 = this.sky;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num2 = this.low;
        int iHashCode4 = (iHashCode3 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.high;
        int iHashCode5 = (iHashCode4 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.rainChance;
        int iHashCode6 = (iHashCode5 + (num4 == null ? 0 : num4.hashCode())) * 31;
        Integer num5 = this.tomorrowLow;
        int iHashCode7 = (iHashCode6 + (num5 == null ? 0 : num5.hashCode())) * 31;
        Integer num6 = this.tomorrowHigh;
        int iHashCode8 = (iHashCode7 + (num6 == null ? 0 : num6.hashCode())) * 31;
        String str3 = this.tomorrowSky;
        int iHashCode9 = (iHashCode8 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Integer num7 = this.tomorrowRainChance;
        int iHashCode10 = (iHashCode9 + (num7 == null ? 0 : num7.hashCode())) * 31;
        String str4 = this.report;
        return iHashCode10 + (str4 != null ? str4.hashCode() : 0);
    }

    /**
     * Lists every field by name, nulls included, in constructor order.
     */
    public final String toString() {
        return "WeatherBrief(place=" + this.place + ", temp=" + this.temp + ", sky=" + this.sky + ", low=" + this.low + ", high=" + this.high + ", rainChance=" + this.rainChance + ", tomorrowLow=" + this.tomorrowLow + ", tomorrowHigh=" + this.tomorrowHigh + ", tomorrowSky=" + this.tomorrowSky + ", tomorrowRainChance=" + this.tomorrowRainChance + ", report=" + this.report + ")";
    }
}
