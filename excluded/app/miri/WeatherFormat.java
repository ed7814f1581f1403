/*
 * Shared helpers for weather text: fixed US-locale formatters for 24-hour times and
 * weekday-plus-date strings, compass labels, a table from numeric weather codes to short English
 * phrases, and readers that pull a date or a Double out of keyed objects or out of a list of
 * HourlyForecast values. The readers answer null when a looked-up value is null or of another
 * kind, except that the static readDouble needs a non-null object. collectValues builds on
 * HourlyForecast.readDouble, while the static readDouble does the same conversion for an object
 * passed in directly.
 */
package app.miri;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class WeatherFormat {
    /**
     * Weekday abbreviation, then four-digit year, month and day, with English day names because of
     * Locale.US.
     */
    public static final DateTimeFormatter dateFormatter;
    /**
     * Compass labels in clockwise order from N.
     */
    public static final List labels;
    /**
     * Hours 00 to 23 with leading zeros, so five past seven in the evening prints as 19:05.
     */
    public static final DateTimeFormatter timeFormatter;

    static {
        // One fixed locale keeps the output identical on every device, whatever its language
        // settings.
        Locale locale = Locale.US;
        timeFormatter = DateTimeFormatter.ofPattern("HH:mm", locale);
        dateFormatter = DateTimeFormatter.ofPattern("EEE yyyy-MM-dd", locale);
        labels = u5.n_2.I(new String[]{"N", "NE", "E", "SE", "S", "SW", "W", "NW"});
    }

    /**
     * Each level compares one code and falls through to the next level when the value differs, so
     * the phrase returned is the one right after the first test that fails. For example 63 passes
     * the tests for 0 through 61, fails the 63 test and returns "rain", while 65 goes one level
     * deeper and returns "heavy rain".
     */
    public static final String describeWeatherCode(Integer num) {
        if (num == null || num.intValue() != 0) {
            if (num == null || num.intValue() != 1) {
                if (num == null || num.intValue() != 2) {
                    if (num == null || num.intValue() != 3) {
                        if (!(num != null && num.intValue() == 45)) {
                            if (!(num != null && num.intValue() == 48)) {
                                if (num == null || num.intValue() != 51) {
                                    if (num == null || num.intValue() != 53) {
                                        if (num == null || num.intValue() != 55) {
                                            if (!(num != null && num.intValue() == 56)) {
                                                if (!(num != null && num.intValue() == 57)) {
                                                    if (num == null || num.intValue() != 61) {
                                                        if (num == null || num.intValue() != 63) {
                                                            if (num == null || num.intValue() != 65) {
                                                                if (!(num != null && num.intValue() == 66)) {
                                                                    if (!(num != null && num.intValue() == 67)) {
                                                                        if (num == null || num.intValue() != 71) {
                                                                            if (!(num != null && num.intValue() == 73)) {
                                                                                if (!(num != null && num.intValue() == 77)) {
                                                                                    if (num == null || num.intValue() != 75) {
                                                                                        if (num == null || num.intValue() != 80) {
                                                                                            if (num == null || num.intValue() != 81) {
                                                                                                if (num == null || num.intValue() != 82) {
                                                                                                    if (num == null || num.intValue() != 85) {
                                                                                                        if (num == null || num.intValue() != 86) {
                                                                                                            if (num == null || num.intValue() != 95) {
                                                                                                                if (!(num != null && num.intValue() == 96)) {
                                                                                                                    if (!(num != null && num.intValue() == 99)) {
                                                                                                                        // Null and every untested code, such as 4 or 100,
                                                                                                                        // end here.
                                                                                                                        return null;
                                                                                                                    }
                                                                                                                }
                                                                                                                // Reached for 96 and 99 alike.
                                                                                                                return "thunderstorm with hail";
                                                                                                            }
                                                                                                            return "thunderstorm";
                                                                                                        }
                                                                                                        return "heavy snow showers";
                                                                                                    }
                                                                                                    return "light snow showers";
                                                                                                }
                                                                                                return "heavy rain showers";
                                                                                            }
                                                                                            return "rain showers";
                                                                                        }
                                                                                        return "light rain showers";
                                                                                    }
                                                                                    return "heavy snow";
                                                                                }
                                                                            }
                                                                            // Both 73 and 77 return this; 75 is tested inside
                                                                            // them and gives heavy snow.
                                                                            return "snow";
                                                                        }
                                                                        return "light snow";
                                                                    }
                                                                }
                                                                // 66 and 67 share this phrase.
                                                                return "freezing rain";
                                                            }
                                                            return "heavy rain";
                                                        }
                                                        return "rain";
                                                    }
                                                    return "light rain";
                                                }
                                            }
                                            // 56 and 57 share this phrase.
                                            return "freezing drizzle";
                                        }
                                        return "heavy drizzle";
                                    }
                                    return "drizzle";
                                }
                                return "light drizzle";
                            }
                            // 48 and 45 both give fog, through separate returns.
                            return "fog";
                        }
                        return "fog";
                    }
                    return "cloudy";
                }
                return "partly cloudy";
            }
            return "mostly clear";
        }
        // Only 0 reaches here, since null makes the first test true.
        return "clear sky";
    }

    // Returns the part before 'T' of the first array entry under the key.
    public static final String readFirstDate(String key, k6.w_2 object) {
        // Each step checks for null and drops to the final return null, so a null object, a null
        // value under the key, a null first entry or null content all give null.
        if (object != null) {
            k6.l_2 element = (k6.l_2) object.get(key);
            if (element != null) {
                k6.l_2 first = (k6.l_2) u5.m_2.k0(0, k6.m_2.i(element));
                if (first != null) {
                    String content = k6.m_2.f(k6.m_2.k(first));
                    if (content != null) {
                        return R5.p_2.w0(content, 'T', content);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Keeps forecast order and drops entries whose readDouble is null, so the result can be
     * shorter than the input: three forecasts where only the first and third carry the key give a
     * two-element list, and an empty input gives an empty list.
     */
    public static final ArrayList collectValues(String key, ArrayList forecasts) {
        ArrayList values = new ArrayList<>();
        // Every element must be a HourlyForecast; the unchecked cast fails in this loop otherwise.
        for (HourlyForecast forecast : (ArrayList<HourlyForecast>) forecasts) {
            Double value = forecast.readDouble(key);
            if (value != null) {
                values.add(value);
            }
        }
        return values;
    }

    /**
     * The object is used without a null check, so callers must pass a non-null one; a missing key
     * or a value of another type returns null.
     */
    public static final Double readDouble(String key, k6.w_2 object) {
        Object value = object.get(key);
        Double number = null;
        k6.B_2 primitive;
        if (value instanceof k6.B_2) {
            primitive = (k6.B_2) value;
        } else {
            primitive = null;
        }
        // Only a k6.B_2 value is converted; anything else, including null, skips this block.
        if (primitive != null) {
            j6.F config = k6.m_2.a;
            number = R5.v_2.D(primitive.a());
        }
        return number;
    }
}
