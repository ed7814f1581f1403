/*
 * Immutable value holder for one current-weather reading: a time string, temperature and felt
 * temperature, a sky string, humidity, wind speed and the direction it comes from, a UV value and
 * rain for the next hour. equals and hashCode both walk all nine fields in declaration order, so
 * two readings match only when every field matches. toString prints the same fields in that order.
 */
package app.ui;

public final class CurrentWeather {
    public final String time;
    public final Integer temp;
    public final Integer feelsLike;
    public final String sky;
    public final Integer humidity;
    public final Integer windKmh;
    public final String windFrom;
    public final Integer uv;
    public final Double rainNextHour;

    /**
     * Arguments are stored exactly as given with no checks, so any field may hold null; only
     * hashCode needs a non-null time.
     */
    public CurrentWeather(String time, Integer temp, Integer feelsLike, String sky, Integer humidity, Integer windKmh, String windFrom, Integer uv, Double rainNextHour) {
        this.time = time;
        this.temp = temp;
        this.feelsLike = feelsLike;
        this.sky = sky;
        this.humidity = humidity;
        this.windKmh = windKmh;
        this.windFrom = windFrom;
        this.uv = uv;
        this.rainNextHour = rainNextHour;
    }

    /**
     * Each field pair is passed to J5.l_2.a in declaration order, and the first pair for which it
     * returns false ends the check with false.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CurrentWeather)) {
            return false;
        }
        CurrentWeather rtCurrentWeather = (CurrentWeather)object;
        if (!J5.l_2.a(this.time, rtCurrentWeather.time)) {
            return false;
        }
        if (!J5.l_2.a(this.temp, rtCurrentWeather.temp)) {
            return false;
        }
        if (!J5.l_2.a(this.feelsLike, rtCurrentWeather.feelsLike)) {
            return false;
        }
        if (!J5.l_2.a(this.sky, rtCurrentWeather.sky)) {
            return false;
        }
        if (!J5.l_2.a(this.humidity, rtCurrentWeather.humidity)) {
            return false;
        }
        if (!J5.l_2.a(this.windKmh, rtCurrentWeather.windKmh)) {
            return false;
        }
        if (!J5.l_2.a(this.windFrom, rtCurrentWeather.windFrom)) {
            return false;
        }
        if (!J5.l_2.a(this.uv, rtCurrentWeather.uv)) {
            return false;
        }
        if (!J5.l_2.a(this.rainNextHour, rtCurrentWeather.rainNextHour)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields with multiplier 31, starting from time's hash and adding 0 for each null
     * field. For example, with only temp set to 20, the result is (timeHash*31 + 20) multiplied by
     * 31 seven more times, wrapping on int overflow. Because time.hashCode() is called directly, a
     * null time throws NullPointerException here.
     */
    public int hashCode() {
        int timeHash = this.time.hashCode();
        int hash = timeHash * 31 + (this.temp == null ? 0 : this.temp.hashCode());
        hash = hash * 31 + (this.feelsLike == null ? 0 : this.feelsLike.hashCode());
        hash = hash * 31 + (this.sky == null ? 0 : this.sky.hashCode());
        hash = hash * 31 + (this.humidity == null ? 0 : this.humidity.hashCode());
        hash = hash * 31 + (this.windKmh == null ? 0 : this.windKmh.hashCode());
        hash = hash * 31 + (this.windFrom == null ? 0 : this.windFrom.hashCode());
        hash = hash * 31 + (this.uv == null ? 0 : this.uv.hashCode());
        return hash * 31 + (this.rainNextHour != null ? this.rainNextHour.hashCode() : 0);
    }

    /**
     * The text starts with Now( rather than the class name, and string concatenation prints null
     * fields as null.
     */
    public String toString() {
        return "Now(time=" + this.time + ", temp=" + this.temp + ", feelsLike=" + this.feelsLike + ", sky=" + this.sky + ", humidity=" + this.humidity + ", windKmh=" + this.windKmh + ", windFrom=" + this.windFrom + ", uv=" + this.uv + ", rainNextHour=" + this.rainNextHour + ")";
    }
}
