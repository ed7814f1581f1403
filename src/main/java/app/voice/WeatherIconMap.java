/*
 * Maps a weather description string to an icon Integer. iconFor checks "clear sky" first, because
 * only that entry differs between night and day. Any other description is looked up exactly in the
 * static iconMap, so text that differs in case or spacing returns null.
 */
package app.voice;

import java.util.Map;

public abstract class WeatherIconMap {
    public static final Object iconMap;

    static {
        // The map is built once when the class loads, from description and Integer pairs passed to
        // v5.A_2.t. Keys must match iconFor's input exactly, so "rain showers" and "light rain
        // showers" are separate entries.
        iconMap = v5.A_2.t(new u5.j_2[] {
                new u5.j_2("mostly clear", Integer.valueOf(2131755432)),
                new u5.j_2("partly cloudy", Integer.valueOf(2131755433)),
                new u5.j_2("cloudy", Integer.valueOf(2131755417)),
                new u5.j_2("fog", Integer.valueOf(2131755419)),
                new u5.j_2("light drizzle", Integer.valueOf(2131755427)),
                new u5.j_2("drizzle", Integer.valueOf(2131755418)),
                new u5.j_2("heavy drizzle", Integer.valueOf(2131755422)),
                new u5.j_2("freezing drizzle", Integer.valueOf(2131755420)),
                new u5.j_2("light rain", Integer.valueOf(2131755428)),
                new u5.j_2("rain", Integer.valueOf(2131755434)),
                new u5.j_2("heavy rain", Integer.valueOf(2131755423)),
                new u5.j_2("freezing rain", Integer.valueOf(2131755421)),
                new u5.j_2("light snow", Integer.valueOf(2131755430)),
                new u5.j_2("snow", Integer.valueOf(2131755436)),
                new u5.j_2("heavy snow", Integer.valueOf(2131755425)),
                new u5.j_2("light rain showers", Integer.valueOf(2131755429)),
                new u5.j_2("rain showers", Integer.valueOf(2131755435)),
                new u5.j_2("heavy rain showers", Integer.valueOf(2131755424)),
                new u5.j_2("light snow showers", Integer.valueOf(2131755431)),
                new u5.j_2("heavy snow showers", Integer.valueOf(2131755426)),
                new u5.j_2("thunderstorm", Integer.valueOf(2131755437)),
                new u5.j_2("thunderstorm with hail", Integer.valueOf(2131755438))
        });
    }

    public static final Integer iconFor(String description, boolean night) {
        // description must not be null, because equals is called on it.
        if (description.equals("clear sky")) {
            return Integer.valueOf(night ? 2131755416 : 2131755415);
        }
        // iconMap is typed as Object, hence the cast to Map. "clear sky" is handled above and is
        // not a key in the map.
        return (Integer) ((Map) iconMap).get(description);
    }
}
