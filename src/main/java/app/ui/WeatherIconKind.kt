package app.ui

/** The kinds of weather icon WeatherUi draws; classifySky maps a sky description to one. */
enum class WeatherIconKind {
    CLEAR,
    PARTLY,
    CLOUDY,
    FOG,
    RAIN,
    SHOWERS,
    SLEET,
    SNOW,
    THUNDER,
}
