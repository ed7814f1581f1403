/*
 * Immutable value holding one place's weather: current conditions, hour and day lists, and
 * optional sunrise and sunset strings, with equality, hashing and text form over all six fields.
 */
package app.ui;

import java.util.ArrayList;

public final class WeatherCardData {

    /**
     * Matches one forecast line: an HH:MM time, then optionally a signed temperature with °,
     * lowercase words, a millimetre amount and a rain percentage, in that order. For example,
     * "14:00 -3° light snow, 0.4 mm, 80% rain" yields 14:00, -3, light snow, 0.4 and 80, while
     * "14:00" alone matches with the other groups unmatched.
     */
    public static final S5.m_2 FORECAST_PATTERN = new S5.m_2("^(\\d\\d:\\d\\d)(?: (-?\\d+)°)?(?: ([a-z ]+?))?(?:, ([\\d.]+) mm)?(?:, (\\d+)% rain)?$");

    public final ArrayList<Hour> hours;

    public final String place;

    public final CurrentWeather now;

    public final ArrayList<Day> days;

    public final String sunrise;

    public final String sunset;



    public WeatherCardData(String place, CurrentWeather now, ArrayList hours, ArrayList days, String sunrise, String sunset) {
        K5.l_2.e(place, "place");
        this.place = place;
        this.now = now;
        this.hours = hours;
        this.days = days;
        this.sunrise = sunrise;
        this.sunset = sunset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeatherCardData)) {
            return false;
        }
        WeatherCardData that = (WeatherCardData) other;
        String otherPlace = that.place;
        if (!K5.l_2.a(this.place, otherPlace) || !this.now.equals(that.now) || !this.hours.equals(that.hours) || !this.days.equals(that.days)) {
            return false;
        }
        return K5.l_2.a(this.sunrise, that.sunrise) && K5.l_2.a(this.sunset, that.sunset);
    }

    @Override
    public final int hashCode() {
        // Starts from place and folds in now, hours, days, sunrise and sunset, multiplying by 31
        // between steps. A null sunrise or sunset adds 0, while place, now, hours and days are
        // dereferenced directly.
        int hash = ((this.days.hashCode() + ((this.hours.hashCode() + ((this.now.hashCode() + (this.place.hashCode() * 31)) * 31)) * 31)) * 31);
        String sunrise = this.sunrise;
        int hashWithSunrise = hash + (sunrise == null ? 0 : sunrise.hashCode());
        String sunset = this.sunset;
        return (hashWithSunrise * 31) + (sunset != null ? sunset.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return P1.a_2.p(new StringBuilder("WeatherCardData(place=").append(this.place).append(", now=").append(this.now)
                .append(", hours=").append(this.hours).append(", days=").append(this.days).append(", sunrise=").append(this.sunrise)
                .append(", sunset="), this.sunset, ")");
    }
}
