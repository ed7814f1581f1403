/*
 * Builds a compact JSON weather report from a parsed forecast response. buildForecastUrl produces
 * the request query, and buildForecast reads the response's current, hourly, daily and timezone
 * fields. buildForecast first turns the parallel hourly arrays into a timeline of StampedValues,
 * one per hourly timestamp. From that timeline it derives the now block, the hour lines and one
 * summary per day offset. weatherCodeToText, numericValue, collectValues and firstDailyTime are
 * the helpers those steps share, and any value they cannot find is left out of the output.
 */
package app.voice;

import app.agent.JsonBuilderHelper;
import app.talvalix.text.LazyFactory;
import app.json.JsonHelpers;
import app.math.MathUtils;
import app.util.ResourceStrings;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Turns a raw Open-Meteo response into a compact JSON forecast: current conditions, the next hours and one entry per day. */
public abstract class ForecastParser {
    /**
     * Formats times as 24-hour hours and minutes; Locale.US keeps digits and separators fixed
     * whatever the device locale is.
     */
    public static final DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("HH:mm", Locale.US);
    /**
     * Gives an English abbreviated weekday followed by the ISO date, used for the date field of
     * each day report.
     */
    public static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("EEE yyyy-MM-dd", Locale.US);
    /**
     * Holds eight points in clockwise order from north, so index k names the sector centred on k
     * times 45 degrees; the wind-direction arithmetic in buildForecast indexes it directly.
     */
    public static final List<String> compassPoints = v5.n_2.d0(new String[]{"N", "NE", "E", "SE", "S", "SW", "W", "NW"});

    /**
     * Coordinates are written with two decimals under Locale.US so the decimal separator is always
     * a dot; under a comma-decimal default locale String.format would emit commas. forecast_days
     * is at least 2, so a request for 0 or 1 day still fetches the next day's hours. The hourly
     * list is the same comma-separated list buildForecast splits into keys, and the current list
     * covers every field numericValue reads there.
     */
    public static String buildForecastUrl(double latitude, double longitude, int days) {
        return String.format(Locale.US, "forecast?latitude=%.2f&longitude=%.2f", Arrays.copyOf(new Object[]{Double.valueOf(latitude), Double.valueOf(longitude)}, 2)) + "&timezone=auto&forecast_days=" + Math.max(days, 2) + "&wind_speed_unit=kmh&current=temperature_2m,apparent_temperature,relative_humidity_2m,weather_code,wind_speed_10m,wind_direction_10m,wind_gusts_10m,uv_index,precipitation&hourly=temperature_2m,weather_code,precipitation,precipitation_probability,wind_speed_10m,wind_gusts_10m,uv_index&daily=sunrise,sunset";
    }

    /** Maps a WMO weather code to a short description, or null for codes it does not know. */
    public static String weatherCodeToText(Integer code) {
        // Each nesting level rules out one code or a pair, and the return after that level's
        // closing brace gives the text for the excluded code, so the texts read bottom-up in code
        // order. A null code satisfies every guard, reaches the innermost level and returns null,
        // as does any unlisted code: 63 returns rain, 4 returns null. Several codes share a text:
        // 45 and 48 give fog, 56 and 57 freezing drizzle, 66 and 67 freezing rain, 73 and 77 snow,
        // 96 and 99 thunderstorm with hail.
        if (code == null || code.intValue() != 0) {
            if (code == null || code.intValue() != 1) {
                if (code == null || code.intValue() != 2) {
                    if (code == null || code.intValue() != 3) {
                        if ((code == null || code.intValue() != 45) && (code == null || code.intValue() != 48)) {
                            if (code == null || code.intValue() != 51) {
                                if (code == null || code.intValue() != 53) {
                                    if (code == null || code.intValue() != 55) {
                                        if ((code == null || code.intValue() != 56) && (code == null || code.intValue() != 57)) {
                                            if (code == null || code.intValue() != 61) {
                                                if (code == null || code.intValue() != 63) {
                                                    if (code == null || code.intValue() != 65) {
                                                        if ((code == null || code.intValue() != 66) && (code == null || code.intValue() != 67)) {
                                                            if (code == null || code.intValue() != 71) {
                                                                if ((code == null || code.intValue() != 73) && (code == null || code.intValue() != 77)) {
                                                                    if (code == null || code.intValue() != 75) {
                                                                        if (code == null || code.intValue() != 80) {
                                                                            if (code == null || code.intValue() != 81) {
                                                                                if (code == null || code.intValue() != 82) {
                                                                                    if (code == null || code.intValue() != 85) {
                                                                                        if (code == null || code.intValue() != 86) {
                                                                                            if (code == null || code.intValue() != 95) {
                                                                                                if ((code == null || code.intValue() != 96) && (code == null || code.intValue() != 99)) {
                                                                                                    return null;
                                                                                                }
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
                                                                return "snow";
                                                            }
                                                            return "light snow";
                                                        }
                                                        return "freezing rain";
                                                    }
                                                    return "heavy rain";
                                                }
                                                return "rain";
                                            }
                                            return "light rain";
                                        }
                                        return "freezing drizzle";
                                    }
                                    return "heavy drizzle";
                                }
                                return "drizzle";
                            }
                            return "light drizzle";
                        }
                        return "fog";
                    }
                    return "cloudy";
                }
                return "partly cloudy";
            }
            return "mostly clear";
        }
        return "clear sky";
    }

    /**
     * Throws IllegalArgumentException when the response reports an error or has no hourly times.
     * Otherwise the result always holds place, now, days, units and source, and holds timezone and
     * hours only when they are present. The day offsets come from MathUtils.until(0, days), and a
     * day with no hourly entries is skipped, so fewer day reports than requested can come back.
     */
    public static l6.w_2 buildForecast(int days, String place, l6.w_2 raw) {
        l6.l_2 error = (l6.l_2) raw.get("error");
        // Only an error field that compares equal to Boolean.TRUE aborts; the text of the reason
        // field, if any, is appended to the message.
        if (error != null ? K5.l_2.a(l6.m_2.e(l6.m_2.k(error)), Boolean.TRUE) : false) {
            l6.l_2 reason = (l6.l_2) raw.get("reason");
            throw new IllegalArgumentException(ResourceStrings.concat("The weather service refused: ", reason != null ? l6.m_2.f(l6.m_2.k(reason)) : null).toString());
        }
        l6.w_2 current = l6.m_2.j((l6.l_2) v5.A_2.p("current", raw));
        l6.w_2 hourly = l6.m_2.j((l6.l_2) v5.A_2.p("hourly", raw));
        l6.e_2 times = l6.m_2.i((l6.l_2) v5.A_2.p("time", hourly));
        // Each hourly time is parsed with LocalDateTime.parse, which accepts only ISO local
        // date-times without an offset and throws DateTimeParseException otherwise, aborting the
        // whole call.
        List parsedTimes = new ArrayList(v5.o_2.k0(times, 10));
        for (l6.l_2 t : (List<l6.l_2>) times.a) {
            parsedTimes.add(LocalDateTime.parse(l6.m_2.k(t).a()));
        }
        // With no timestamps there is nothing to build hours or days from, so the call fails here
        // instead of returning an empty report.
        if (parsedTimes.isEmpty()) {
            throw new IllegalArgumentException("The weather service returned no forecast for this place");
        }
        // one entry per hourly timestamp, holding that hour's value of every hourly series
        ArrayList timeline = new ArrayList(v5.o_2.k0(parsedTimes, 10));
        // hourlyIndex is the entry's position in the time array and picks the same position from
        // every hourly series, which ties each series to time by position.
        int hourlyIndex = 0;
        for (Object obj : parsedTimes) {
            int hourlyIndex2 = hourlyIndex + 1;
            if (hourlyIndex >= 0) {
                LocalDateTime time = (LocalDateTime) obj;
                // These keys must match the hourly list in buildForecastUrl; a series missing from
                // the response maps to null for every hour.
                Iterable keys = S5.p_2.T0("temperature_2m,weather_code,precipitation,precipitation_probability,wind_speed_10m,wind_gusts_10m,uv_index", new char[]{','}, 0, 6);
                int capacity = v5.A_2.r(v5.o_2.k0(keys, 10));
                // The LinkedHashMap keeps the keys in list order and starts with a capacity of at
                // least 16.
                LinkedHashMap values = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                for (Object keyObject : keys) {
                    String key = (String) keyObject;
                    l6.l_2 array = (l6.l_2) hourly.get(key);
                    values.put(keyObject, array != null ? (l6.l_2) v5.m_2.G0(hourlyIndex, l6.m_2.i(array)) : null);
                }
                timeline.add(new StampedValues(time, values));
                hourlyIndex = hourlyIndex2;
            } else {
                v5.n_2.j0();
                throw null;
            }
        }
        LocalDateTime currentTime = LocalDateTime.parse(l6.m_2.k((l6.l_2) v5.A_2.p("time", current)).a());
        // Example: a current time of 14:45 gives an hour start of 14:00. upcoming keeps the 14:00
        // entry and everything later, while future below uses a strict comparison and starts at
        // 15:00. withMinute leaves the seconds untouched, and they are zero when the parsed text
        // has none.
        LocalDateTime hourStart = currentTime.withMinute(0);
        ArrayList upcoming = new ArrayList();
        for (Object stamped : timeline) {
            if (((StampedValues) stamped).timestamp.compareTo(hourStart) >= 0) {
                upcoming.add(stamped);
            }
        }
        l6.x_2 currentBuilder = new l6.x_2();
        DateTimeFormatter dateTimeFormatter = timeFormatter;
        // Every field after time is added only when numericValue finds a JSON primitive for it, so
        // the now object can shrink to just the time.
        JsonBuilderHelper.putString(currentBuilder, "time", currentTime.format(dateTimeFormatter));
        Number temp = numericValue("temperature_2m", current);
        if (temp != null) {
            JsonBuilderHelper.putNumber(currentBuilder, "temp", M5.a_2.F(temp.doubleValue()));
        }
        Number feelsLike = numericValue("apparent_temperature", current);
        if (feelsLike != null) {
            JsonBuilderHelper.putNumber(currentBuilder, "feels_like", M5.a_2.F(feelsLike.doubleValue()));
        }
        Double code = numericValue("weather_code", current);
        // The code arrives as a double and is truncated to int before the lookup, so 3.0 becomes
        // 3; an unknown code adds no sky field.
        String sky = weatherCodeToText(code != null ? Integer.valueOf((int) code.doubleValue()) : null);
        if (sky != null) {
            JsonBuilderHelper.putString(currentBuilder, "sky", sky);
        }
        Number humidity = numericValue("relative_humidity_2m", current);
        if (humidity != null) {
            JsonBuilderHelper.putNumber(currentBuilder, "humidity", M5.a_2.F(humidity.doubleValue()));
        }
        Number windSpeed = numericValue("wind_speed_10m", current);
        if (windSpeed != null) {
            JsonBuilderHelper.putNumber(currentBuilder, "wind_kmh", M5.a_2.F(windSpeed.doubleValue()));
        }
        Number windGusts = numericValue("wind_gusts_10m", current);
        if (windGusts != null) {
            JsonBuilderHelper.putNumber(currentBuilder, "gust_kmh", M5.a_2.F(windGusts.doubleValue()));
        }
        Number windDirection = numericValue("wind_direction_10m", current);
        if (windDirection != null) {
            double degrees = windDirection.doubleValue();
            // normalise to 0..360 and pick one of the eight 45-degree compass sectors
            int sector = (int) (((degrees % 360.0d + 360.0d) % 360.0d + 22.5d) / 45) % 8;
            JsonBuilderHelper.putString(currentBuilder, "wind_from", (String) compassPoints.get(sector));
        }
        Number uvIndex = numericValue("uv_index", current);
        if (uvIndex != null) {
            JsonBuilderHelper.putNumber(currentBuilder, "uv", M5.a_2.F(uvIndex.doubleValue()));
        }
        // coming is taken from upcoming and supplies rain_next_hour_mm; when coming is null or has
        // no precipitation value, the field is left out.
        StampedValues coming = (StampedValues) v5.m_2.F0(upcoming);
        if (coming != null) {
            Number rain = coming.findDouble("precipitation");
            if (rain != null) {
                JsonBuilderHelper.putNumber(currentBuilder, "rain_next_hour_mm", M5.a_2.F(rain.doubleValue() * 10) / 10.0d);
            }
        }
        l6.w_2 nowJson = currentBuilder.a();
        ArrayList future = new ArrayList();
        for (Object stamped : timeline) {
            // The strict comparison means the hour lines begin with the hour after the one
            // containing the current time.
            if (((StampedValues) stamped).timestamp.compareTo(hourStart) > 0) {
                future.add(stamped);
            }
        }
        Iterable nextHours = v5.m_2.a1(future, 12);
        List<String> hourLines = new ArrayList<>(v5.o_2.k0(nextHours, 10));
        for (StampedValues hour : (Iterable<StampedValues>) nextHours) {
            // Each line reads the time, then the temperature with a degree sign (char 176), the
            // sky text, the rainfall in mm and the chance of rain, and each part appears only when
            // its value exists.
            StringBuilder line = new StringBuilder();
            line.append(hour.timestamp.format(dateTimeFormatter));
            Number temp2 = hour.findDouble("temperature_2m");
            if (temp2 != null) {
                double degreesC = temp2.doubleValue();
                line.append(' ');
                line.append(M5.a_2.F(degreesC));
                line.append((char) 176);
            }
            Double code2 = hour.findDouble("weather_code");
            String hourSky = weatherCodeToText(code2 != null ? Integer.valueOf((int) code2.doubleValue()) : null);
            if (hourSky != null) {
                line.append(' ');
                line.append(hourSky);
            }
            Number rain2 = hour.findDouble("precipitation");
            if (rain2 != null) {
                // Amounts under 0.1 mm are dropped, and because the test is negated a NaN is
                // dropped as well, which keeps dry hours short.
                if (!(rain2.doubleValue() >= 0.1d)) {
                    rain2 = null;
                }
                if (rain2 != null) {
                    double millimetres = rain2.doubleValue();
                    line.append(", ");
                    line.append(M5.a_2.F(millimetres * 10) / 10.0d);
                    line.append(" mm");
                }
            }
            Number chance = hour.findDouble("precipitation_probability");
            if (chance != null) {
                // Chances under 10 percent are dropped the same way, and so is NaN.
                if (!(chance.doubleValue() >= 10.0d)) {
                    chance = null;
                }
                if (chance != null) {
                    double percent = chance.doubleValue();
                    line.append(", ");
                    line.append(M5.a_2.F(percent));
                    line.append("% rain");
                }
            }
            hourLines.add(line.toString());
        }
        // daily is optional. Without it dailyJson is null and firstDailyTime returns null, so
        // sunrise and sunset are omitted.
        l6.l_2 daily = (l6.l_2) raw.get("daily");
        l6.w_2 dailyJson = daily != null ? l6.m_2.j(daily) : null;
        LocalDate currentDate = currentTime.toLocalDate();
        P5.f_2 dayRange = MathUtils.until(0, days);
        ArrayList dayReports = new ArrayList();
        P5.g_2 dayIterator = dayRange.iterator();
        while (dayIterator.c) {
            int dayOffset = dayIterator.a();
            LocalDate date = currentDate.plusDays(dayOffset);
            ArrayList forDay = new ArrayList();
            for (Object stamped : upcoming) {
                // Days are matched against upcoming rather than the whole timeline, so day 0 only
                // covers hours from the current hour start onward.
                if (K5.l_2.a(((StampedValues) stamped).timestamp.toLocalDate(), date)) {
                    forDay.add(stamped);
                }
            }
            l6.w_2 dayJson;
            // A day with no hourly entries, for instance an offset beyond the last hourly
            // timestamp, yields null and is not added to days.
            if (forDay.isEmpty()) {
                dayJson = null;
            } else {
                ArrayList temperatures = collectValues("temperature_2m", forDay);
                ArrayList daytime = new ArrayList();
                for (Object stamped : forDay) {
                    int hour = ((StampedValues) stamped).timestamp.getHour();
                    // Daytime runs from the 06:00 hour through the 17:00 hour. When a day has no
                    // such hours, as on day 0 after 18:00, all of its hours decide the sky.
                    if (6 <= hour && hour < 18) {
                        daytime.add(stamped);
                    }
                }
                Iterable skyHours = daytime.isEmpty() ? forDay : daytime;
                ArrayList codeTexts = new ArrayList();
                for (Object stamped : skyHours) {
                    Double code3 = ((StampedValues) stamped).findDouble("weather_code");
                    String codeText = weatherCodeToText(code3 != null ? Integer.valueOf((int) code3.doubleValue()) : null);
                    if (codeText != null) {
                        codeTexts.add(codeText);
                    }
                }
                // the first description with the highest count describes the day
                Iterator iterator = LazyFactory.countBy(new PathBuilder(codeTexts)).entrySet().iterator();
                Object best;
                // Only a strictly greater count replaces best, so on a tie the entry met first in
                // the map's iteration order wins: counts of cloudy 3, rain 3 and fog 1 keep
                // cloudy. With no known codes the iterator is empty and the day gets no sky field.
                if (!iterator.hasNext()) {
                    best = null;
                } else {
                    best = iterator.next();
                    if (iterator.hasNext()) {
                        int bestCount = ((Number) ((Map.Entry) best).getValue()).intValue();
                        do {
                            Object candidate = iterator.next();
                            int count = ((Number) ((Map.Entry) candidate).getValue()).intValue();
                            if (bestCount < count) {
                                best = candidate;
                                bestCount = count;
                            }
                        } while (iterator.hasNext());
                    }
                }
                Map.Entry entry = (Map.Entry) best;
                String skyToday = entry != null ? (String) entry.getKey() : null;
                l6.x_2 dayBuilder = new l6.x_2();
                JsonBuilderHelper.putString(dayBuilder, "date", date.format(dateFormatter));
                // Only day 0 can start partway through the day, because upcoming was cut at the
                // current hour, so it alone gets a from time.
                if (dayOffset == 0) {
                    JsonBuilderHelper.putString(dayBuilder, "from", ((StampedValues) v5.m_2.D0(forDay)).timestamp.format(dateTimeFormatter));
                }
                Number min = v5.m_2.Q0(temperatures);
                if (min != null) {
                    JsonBuilderHelper.putNumber(dayBuilder, "low", M5.a_2.F(min.doubleValue()));
                }
                Number max = v5.m_2.O0(temperatures);
                if (max != null) {
                    JsonBuilderHelper.putNumber(dayBuilder, "high", M5.a_2.F(max.doubleValue()));
                }
                if (skyToday != null) {
                    JsonBuilderHelper.putString(dayBuilder, "sky", skyToday);
                }
                // The sum starts at zero and skips hours with no value, so rain_mm is always
                // written, as 0 when there is no precipitation data. For example, 0.2, 0.5 and one
                // missing hour sum to 0.7.
                Number sum = 0.0d;
                for (Number number : (ArrayList<Number>) collectValues("precipitation", forDay)) {
                    sum = Double.valueOf(number.doubleValue() + sum.doubleValue());
                }
                JsonBuilderHelper.putNumber(dayBuilder, "rain_mm", M5.a_2.F(sum.doubleValue() * 10) / 10.0d);
                // consecutive wet hours are merged into from-to ranges
                ArrayList ranges = new ArrayList();
                ArrayList wet = new ArrayList();
                for (Object stamped : forDay) {
                    Double precipitation = ((StampedValues) stamped).findDouble("precipitation");
                    // A missing amount counts as 0, so only hours with at least 0.1 mm start or
                    // extend a range.
                    if ((precipitation != null ? precipitation.doubleValue() : 0.0d) >= 0.1d) {
                        wet.add(stamped);
                    }
                }
                for (StampedValues wetHour : (ArrayList<StampedValues>) wet) {
                    u5.j_2 lastRange = (u5.j_2) v5.m_2.N0(ranges);
                    // A wet hour extends the last range when that range's b equals the hour's own
                    // timestamp, which means the range ends exactly where this hour begins; the
                    // range's end then moves to this hour plus one. Example: wet hours at 09:00,
                    // 10:00 and 13:00 give the ranges 09:00 to 11:00 and 13:00 to 14:00.
                    if (lastRange != null ? K5.l_2.a(lastRange.b, wetHour.timestamp) : false) {
                        ranges.set(v5.n_2.c0(ranges), new u5.j_2(lastRange.a, wetHour.timestamp.plusHours(1L)));
                    } else {
                        ranges.add(new u5.j_2(wetHour.timestamp, wetHour.timestamp.plusHours(1L)));
                    }
                }
                // An empty list becomes null so that no rain_hours field is written for a dry day.
                if (ranges.isEmpty()) {
                    ranges = null;
                }
                String wetHours = ranges != null ? v5.m_2.K0(ranges, ", ", null, null, new DispatchFunction(2), 30) : null;
                if (wetHours != null) {
                    JsonBuilderHelper.putString(dayBuilder, "rain_hours", wetHours);
                }
                // Each of these maxima is taken only over hours that carry the value; when no hour
                // does, the field is omitted.
                Number chanceMax = v5.m_2.O0(collectValues("precipitation_probability", forDay));
                if (chanceMax != null) {
                    JsonBuilderHelper.putNumber(dayBuilder, "rain_chance", M5.a_2.F(chanceMax.doubleValue()));
                }
                Number windMax = v5.m_2.O0(collectValues("wind_speed_10m", forDay));
                if (windMax != null) {
                    JsonBuilderHelper.putNumber(dayBuilder, "wind_max_kmh", M5.a_2.F(windMax.doubleValue()));
                }
                Number gustMax = v5.m_2.O0(collectValues("wind_gusts_10m", forDay));
                if (gustMax != null) {
                    JsonBuilderHelper.putNumber(dayBuilder, "gust_max_kmh", M5.a_2.F(gustMax.doubleValue()));
                }
                Number uvMax = v5.m_2.O0(collectValues("uv_index", forDay));
                if (uvMax != null) {
                    JsonBuilderHelper.putNumber(dayBuilder, "uv_max", M5.a_2.F(uvMax.doubleValue()));
                }
                // firstDailyTime reads only the first element of each daily series, so sunrise and
                // sunset are attached to day 0 alone.
                if (dayOffset == 0) {
                    String sunrise = firstDailyTime("sunrise", dailyJson);
                    if (sunrise != null) {
                        JsonBuilderHelper.putString(dayBuilder, "sunrise", sunrise);
                    }
                    String sunset = firstDailyTime("sunset", dailyJson);
                    if (sunset != null) {
                        JsonBuilderHelper.putString(dayBuilder, "sunset", sunset);
                    }
                }
                dayJson = dayBuilder.a();
            }
            if (dayJson != null) {
                dayReports.add(dayJson);
            }
        }
        // The top level is written in this order: place, the optional timezone, now, hours when
        // there is at least one line, days (possibly empty), and then the fixed units and source
        // labels.
        l6.x_2 builderWith = JsonHelpers.builderWith("place", place);
        l6.l_2 tz = (l6.l_2) raw.get("timezone");
        if (tz != null) {
            String timezone = l6.m_2.f(l6.m_2.k(tz));
            if (timezone != null) {
                JsonBuilderHelper.putString(builderWith, "timezone", timezone);
            }
        }
        builderWith.b("now", nowJson);
        if (!hourLines.isEmpty()) {
            ArrayList hourElements = new ArrayList(v5.o_2.k0(hourLines, 10));
            for (String hourLine : hourLines) {
                hourElements.add(l6.m_2.c(hourLine));
            }
            JsonHelpers.putArray(hourElements, builderWith, "hours");
        }
        JsonHelpers.putArray(dayReports, builderWith, "days");
        // The km/h here matches the wind_speed_unit that buildForecastUrl requests.
        JsonBuilderHelper.putString(builderWith, "units", "°C, km/h, mm");
        JsonBuilderHelper.putString(builderWith, "source", "Open-Meteo");
        return builderWith.a();
    }

    /** First entry of a daily series, reduced to the part after 'T' (its time of day). */
    public static final String firstDailyTime(String key, l6.w_2 daily) {
        // Returns null at the first missing step: no daily object, no series for key, no first
        // element, or a null text.
        if (daily != null) {
            l6.l_2 array = (l6.l_2) daily.get(key);
            if (array != null) {
                l6.l_2 first = (l6.l_2) v5.m_2.G0(0, l6.m_2.i(array));
                if (first != null) {
                    String time = l6.m_2.f(l6.m_2.k(first));
                    if (time != null) {
                        return S5.p_2.X0(time, 'T', time);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Keeps the timeline order and skips entries whose value is missing, so the result can be
     * empty but never holds null.
     */
    public static final ArrayList collectValues(String key, ArrayList list) {
        ArrayList values = new ArrayList();
        for (StampedValues stamped : (ArrayList<StampedValues>) list) {
            Double value = stamped.findDouble(key);
            if (value != null) {
                values.add(value);
            }
        }
        return values;
    }

    /**
     * Anything that is not an l6.B_2 primitive gives null, including an absent key, because a null
     * element fails the instanceof test; callers treat null as a reason to leave the field out.
     */
    public static final Double numericValue(String key, l6.w_2 raw) {
        Object element = raw.get(key);
        Double value = null;
        if (!(element instanceof l6.B_2)) {
            element = null;
        }
        l6.B_2 primitive = (l6.B_2) element;
        if (primitive != null) {
            k6.E companion = l6.m_2.a;
            value = S5.v_2.e0(primitive.a());
        }
        return value;
    }
}
