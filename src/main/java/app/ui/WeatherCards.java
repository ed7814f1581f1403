/*
 * A weather card for one place: the place, the current temperature and sky, and with details
 * the sunrise and sunset.
 */
package app.ui;

public final class WeatherCards {
    private WeatherCards() {
    }

    public static final void WeatherCard(WeatherCardData data, Z.q_2 modifier, boolean details, N.p_2 composer, int changed, int defaults) {
        composer.S(-1781926418);
        WeatherScreens.title(data.place, composer, 0);
        CurrentWeather now = data.now;
        if (now != null) {
            StringBuilder line = new StringBuilder();
            if (now.temp != null) {
                line.append(now.temp).append('°');
            }
            if (now.sky != null) {
                if (line.length() > 0) {
                    line.append(' ');
                }
                line.append(now.sky);
            }
            WeatherScreens.subtitle(line.toString(), composer, 0);
        }
        if (details && data.sunrise != null && data.sunset != null) {
            WeatherScreens.subtitle(data.sunrise + " – " + data.sunset, composer, 0);
        }
        composer.p(false);
    }
}
