/*
 * Draws weather reports with Jetpack Compose: a gradient card made of a temperature summary,
 * detail tiles, an hourly strip and a daily or weekly forecast, together with icons drawn on a
 * Canvas. The report's lower-case sky text goes through classifySky to pick an icon kind and a
 * card gradient. It also goes through skyResourceId or toLocalizedString to get the text shown.
 * isNightTime compares clock strings with sunrise and sunset to choose between sun and moon and
 * between day and night gradients. CurrentAlert picks the newest qualifying report from chat
 * messages and animates the card in. The plain functions at the end forward calls that carry extra
 * composer arguments to the composables and drawing helpers.
 */
package app.ui

import dev.dalmedor.app.R
import app.talvalix.text.ChatMessage
import app.ui.ResText as UiText
import app.ui.WeatherCardData as WeatherReport
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.text.NumberFormat
import java.time.LocalDate
import java.time.format.TextStyle as JavaTextStyle
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/**
 * Keys are matched exactly against the report's lower-case sky text. Any text not listed gets no
 * resource here and is shown through toLocalizedString. "clear sky" is also absent, because
 * skyResourceId handles it separately for its night variant.
 */
val skyDescriptions = mapOf(
    "mostly clear" to R.string.sky_mostly_clear,
    "partly cloudy" to R.string.sky_partly_cloudy,
    "cloudy" to R.string.sky_cloudy,
    "fog" to R.string.sky_fog,
    "light drizzle" to R.string.sky_light_drizzle,
    "drizzle" to R.string.sky_drizzle,
    "heavy drizzle" to R.string.sky_heavy_drizzle,
    "freezing drizzle" to R.string.sky_freezing_drizzle,
    "light rain" to R.string.sky_light_rain,
    "rain" to R.string.sky_rain,
    "heavy rain" to R.string.sky_heavy_rain,
    "freezing rain" to R.string.sky_freezing_rain,
    "light snow" to R.string.sky_light_snow,
    "snow" to R.string.sky_snow,
    "heavy snow" to R.string.sky_heavy_snow,
    "light rain showers" to R.string.sky_light_rain_showers,
    "rain showers" to R.string.sky_rain_showers,
    "heavy rain showers" to R.string.sky_heavy_rain_showers,
    "light snow showers" to R.string.sky_light_snow_showers,
    "heavy snow showers" to R.string.sky_heavy_snow_showers,
    "thunderstorm" to R.string.sky_thunderstorm,
    "thunderstorm with hail" to R.string.sky_thunderstorm_hail,
)

val white = Color.White
/**
 * Secondary text is white at 78% alpha, and the translucent panel background and bar track are
 * white at 14% alpha.
 */
val whiteSecondary = white.copy(alpha = 0.78f)
val dividerColor = white.copy(alpha = 0.14f)
/**
 * Used for rain drops and for every precipitation figure.
 */
val coolColor = Color(0xFFA9DCFF)
/**
 * cloudLight fills the icon clouds and cloudMid draws the fog lines; cloudDark is only reached
 * through DARK_CLOUD_COLOR.
 */
val cloudLight = Color(0xFFF6F8FC)
val cloudDark = Color(0xFFC9D3E0)
val cloudMid = Color(0xFFD3DBE6)

/**
 * Keeps the other bodyMedium attributes and sets the line height to 1.3 times the font size, so
 * 14.sp gives 18.2.sp.
 */
@Composable
fun TypographySpec(size: TextUnit, weight: FontWeight = FontWeight.Normal): TextStyle =
    MaterialTheme.typography.bodyMedium.copy(fontSize = size, fontWeight = weight, lineHeight = size * 1.3f)

/**
 * Paints in two passes. The first is the backdrop: a sun or moon alone for CLEAR, a smaller one
 * behind a cloud for PARTLY, three lines for FOG, and a full cloud for everything else. The second
 * adds drops, flakes or a bolt in the lower part. Every coordinate is a fraction of the smaller
 * side, so a 28.dp icon and a 92.dp icon have the same shape.
 */
@Composable
fun Icon(kind: WeatherIconKind, isNight: Boolean, size: Dp) {
    Canvas(modifier = Modifier.size(size)) {
        val extent = this.size.minDimension
        when (kind) {
            WeatherIconKind.CLEAR ->
                if (isNight) drawMoon(center, extent * 0.32f) else drawSunBurst(center, extent * 0.26f)
            // The sun or moon is drawn first so the cloud, painted afterwards, overlaps it.
            WeatherIconKind.PARTLY -> {
                val behind = Offset(extent * 0.62f, extent * 0.36f)
                if (isNight) drawMoon(behind, extent * 0.22f) else drawSunBurst(behind, extent * 0.16f)
                drawCloud(Offset(extent * 0.46f, extent * 0.5f), extent * 0.8f, cloudLight)
            }
            // Three rows sit at 40%, 56% and 72% of the height, each spanning 20% to 80% of the
            // width.
            WeatherIconKind.FOG -> repeat(3) { row ->
                val y = extent * (0.4f + row * 0.16f)
                drawLine(cloudMid, Offset(extent * 0.2f, y), Offset(extent * 0.8f, y), extent * 0.07f, StrokeCap.Round)
            }
            else -> drawCloud(Offset(extent * 0.5f, extent * 0.42f), extent, cloudLight)
        }
        when (kind) {
            WeatherIconKind.RAIN, WeatherIconKind.SHOWERS -> drawRain(extent, listOf(0.3f, 0.5f, 0.7f))
            // Sleet puts a drop at each side and a single flake in the middle.
            WeatherIconKind.SLEET -> {
                drawRain(extent, listOf(0.3f, 0.7f))
                drawSnowflakes(extent, listOf(0.5f))
            }
            WeatherIconKind.SNOW -> drawSnowflakes(extent, listOf(0.3f, 0.5f, 0.7f))
            WeatherIconKind.THUNDER -> {
                // The bolt polygon spans from 60% to 96% of the height, below the cloud.
                val bolt = Path().apply {
                    moveTo(extent * 0.54f, extent * 0.6f)
                    lineTo(extent * 0.42f, extent * 0.78f)
                    lineTo(extent * 0.52f, extent * 0.78f)
                    lineTo(extent * 0.44f, extent * 0.96f)
                    lineTo(extent * 0.64f, extent * 0.72f)
                    lineTo(extent * 0.54f, extent * 0.72f)
                    close()
                }
                drawPath(bolt, Color(0xFFFFD25E))
            }
            else -> Unit
        }
    }
}

/**
 * Looks the bearing up among the eight points in windBearings. Any other text, such as "NNE",
 * returns before the Canvas, so no arrow is shown.
 */
@Composable
fun WindArrow(bearing: String) {
    val rotation = windBearings[bearing] ?: return
    // The arrow points where the wind blows to, opposite to the bearing it comes from.
    Canvas(modifier = Modifier.size(12.dp).rotate(rotation + 180f)) {
        // Before rotation the arrow points up: the tip is at the top middle, the base corners are
        // at the bottom, and a notch sits at 70% of the height.
        val arrow = Path().apply {
            moveTo(size.width / 2, 0f)
            lineTo(size.width, size.height)
            lineTo(size.width / 2, size.height * 0.7f)
            lineTo(0f, size.height)
            close()
        }
        drawPath(arrow, whiteSecondary)
    }
}

/**
 * Cuts a circle of 0.85 of the radius, shifted right by 0.55 radius and up by 0.35 radius, out of
 * the full disc with a path difference. This leaves a crescent on the lower left.
 */
fun DrawScope.drawMoon(center: Offset, radius: Float) {
    val disc = Path().apply {
        addOval(Rect(center.x - radius, center.y - radius, center.x + radius, center.y + radius))
    }
    val biteCenter = center + Offset(0.55f * radius, -radius * 0.35f)
    val biteRadius = radius * 0.85f
    val bite = Path().apply {
        addOval(
            Rect(
                biteCenter.x - biteRadius,
                biteCenter.y - biteRadius,
                biteCenter.x + biteRadius,
                biteCenter.y + biteRadius,
            ),
        )
    }
    drawPath(Path.combine(PathOperation.Difference, disc, bite), Color(0xFFFFF1C2))
}

/**
 * Draws eight rays at 45° steps, each running from 1.38 to 1.78 radii out with a stroke of 0.26
 * radius, then draws the gradient disc over them. With radius 10, each ray runs from 13.8 to 17.8
 * px from the center.
 */
fun DrawScope.drawSunBurst(center: Offset, radius: Float) {
    for (index in 0 until 8) {
        val angle = index * PI / 4
        val direction = Offset(cos(angle).toFloat(), sin(angle).toFloat())
        drawLine(
            Color(0xFFFFD25E),
            center + direction * (1.38f * radius),
            center + direction * (1.78f * radius),
            radius * 0.26f,
            StrokeCap.Round,
        )
    }
    drawCircle(Brush.radialGradient(listOf(Color(0xFFFFE27A), Color(0xFFFFB52E)), center, radius), radius, center)
}

/**
 * Draws three overlapping circles and a rounded rectangle whose bottom edges all rest on one base
 * line; scale is the overall width. Example with scale 100 and center (50, 42): body is 46 and
 * base is 60.4. The left circle has radius 16.56 at (23, 43.84) and the middle one radius 25.76 at
 * (48, 32.8). The right circle has radius 19.32 at (74, 41.08), and the rectangle spans x 6 to 94
 * and y 41.08 to 60.4.
 */
fun DrawScope.drawCloud(center: Offset, scale: Float, color: Color) {
    val body = 0.46f * scale
    val base = 0.4f * body + center.y
    val left = body * 0.36f
    drawCircle(color, left, Offset(center.x - 0.27f * scale, base - left))
    drawCircle(color, body * 0.56f, Offset(center.x - 0.02f * scale, base - 0.6f * body))
    val right = 0.42f * body
    val rightX = 0.24f * scale + center.x
    val top = base - right
    drawCircle(color, right, Offset(rightX, top))
    val corner = body * 0.21f
    drawRoundRect(color, Offset(center.x - 0.44f * scale, top), Size(0.88f * scale, right), CornerRadius(corner, corner))
}

fun DrawScope.drawRain(radius: Float, drops: List<Float>) {
    drops.forEachIndexed { index, drop ->
        val top = radius * (0.68f + (index % 2) * 0.05f)
        drawLine(
            coolColor,
            Offset(radius * drop + radius * 0.03f, top),
            Offset(radius * drop - radius * 0.03f, top + radius * 0.16f),
            radius * 0.065f,
            StrokeCap.Round,
        )
    }
}

/**
 * Each flake is a dot of 5% of the side. Even-index flakes sit at 0.74 of the height and odd-index
 * flakes at 0.82.
 */
fun DrawScope.drawSnowflakes(radius: Float, flakes: List<Float>) {
    flakes.forEachIndexed { index, flake ->
        drawCircle(Color.White, radius * 0.05f, Offset(radius * flake, radius * (0.74f + (index % 2) * 0.08f)))
    }
}

/**
 * Tests substrings in a fixed order, and the first match wins. "thunderstorm with hail" is
 * THUNDER, "light snow showers" is SNOW rather than SHOWERS, and "freezing rain" and "freezing
 * drizzle" are SLEET. "mostly clear" is PARTLY because its test comes before the "clear" one. Null
 * and unmatched text fall back to CLOUDY.
 */
fun classifySky(sky: String?): WeatherIconKind = when {
    sky == null -> WeatherIconKind.CLOUDY
    "thunder" in sky -> WeatherIconKind.THUNDER
    "snow" in sky -> WeatherIconKind.SNOW
    "freezing" in sky -> WeatherIconKind.SLEET
    "showers" in sky -> WeatherIconKind.SHOWERS
    "rain" in sky || "drizzle" in sky -> WeatherIconKind.RAIN
    "fog" in sky -> WeatherIconKind.FOG
    "partly" in sky || sky == "mostly clear" -> WeatherIconKind.PARTLY
    "clear" in sky -> WeatherIconKind.CLEAR
    else -> WeatherIconKind.CLOUDY
}

/**
 * A time shorter than five characters counts as day. With both sunrise and sunset given, the
 * strings are compared, so all three need the same zero-padded format: "05:30" against "06:12" and
 * "20:45" is night. Otherwise the first two characters are read as the hour, and hours outside
 * 6..17 count as night. So "18:00" is night, while an unparsable hour counts as day.
 */
fun isNightTime(time: String, sunrise: String?, sunset: String?): Boolean {
    if (time.length < 5) return false
    if (sunrise != null && sunset != null) return !(time >= sunrise && time < sunset)
    val hour = time.take(2).toIntOrNull() ?: return false
    return hour !in 6..17
}

/**
 * Only today and the day after it get the named resources. Every other date, including one before
 * today, gets the short weekday name in the first configured locale.
 */
@Composable
fun dayLabel(date: LocalDate, today: LocalDate): String {
    val resource = when (date) {
        today -> R.string.today
        today.plusDays(1) -> R.string.tomorrow
        else -> null
    }
    return resource?.let { stringResource(it) }
        ?: date.dayOfWeek.getDisplayName(JavaTextStyle.SHORT, LocalConfiguration.current.locales[0])
}

/**
 * Lays out one row per day: label, icon, precipitation, low, bar and high. today comes from the
 * first day, so days must not be empty; WeatherCard only calls this with two or more days. Nothing
 * is drawn when no day has a low or no day has a high.
 */
@Composable
fun DailyForecast(report: WeatherReport) {
    val today = report.days.first().date
    val lows = report.days.mapNotNull { it.low }
    val highs = report.days.mapNotNull { it.high }
    // These extremes over all days form the common scale every TemperatureBar is drawn against.
    val globalMin = lows.minOrNull() ?: return
    val globalMax = highs.maxOrNull() ?: return
    val formatNumber = rememberNumberFormatter()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(dividerColor)
            .padding(horizontal = 12.dp, vertical = 6.dp),
    ) {
        report.days.forEach { day ->
            Row(
                modifier = Modifier.fillMaxWidth().height(40.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    dayLabel(day.date, today),
                    modifier = Modifier.width(72.dp),
                    color = white,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TypographySpec(14.sp, FontWeight.Medium),
                )
                Icon(classifySky(day.sky), isNight = false, size = 26.dp)
                // A chance of at least 10 shows as a percentage. Otherwise a positive rain amount
                // is formatted, and failing both the column stays blank. For example, chance 5
                // with 1.2 mm shows the formatted 1.2.
                val precipitation = day.chance?.takeIf { it >= 10 }?.let { "$it%" }
                    ?: day.rainMm.takeIf { it > 0.0 }?.let { formatNumber(it) }
                Text(
                    precipitation ?: "",
                    modifier = Modifier.width(52.dp).padding(start = 6.dp),
                    color = coolColor,
                    maxLines = 1,
                    style = TypographySpec(11.sp, FontWeight.Medium),
                )
                Text(
                    day.low?.let { "$it°" } ?: "",
                    modifier = Modifier.width(32.dp),
                    color = whiteSecondary,
                    style = TypographySpec(14.sp),
                )
                // The bar takes the width left over after the fixed-width columns.
                TemperatureBar(day.low, day.high, globalMin, globalMax, Modifier.weight(1f).height(6.dp))
                Text(
                    day.high?.let { "$it°" } ?: "",
                    modifier = Modifier.width(36.dp).padding(start = 6.dp),
                    color = white,
                    style = TypographySpec(14.sp, FontWeight.SemiBold),
                )
            }
        }
    }
}

/**
 * Builds a horizontally scrolling strip of 62.dp columns. It takes today from the first day, so
 * days must not be empty.
 */
@Composable
fun WeeklyForecast(report: WeatherReport) {
    val today = report.days.first().date
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(dividerColor)
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = 6.dp, vertical = 10.dp),
    ) {
        report.days.forEach { day ->
            Column(
                modifier = Modifier.width(62.dp),
                verticalArrangement = Arrangement.spacedBy(3.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    dayLabel(day.date, today),
                    color = whiteSecondary,
                    maxLines = 1,
                    style = TypographySpec(12.sp, FontWeight.Medium),
                )
                Icon(classifySky(day.sky), isNight = false, size = 28.dp)
                Row(horizontalArrangement = Arrangement.spacedBy(5.dp)) {
                    val high = day.high
                    if (high != null) {
                        Text("$high°", color = white, style = TypographySpec(13.sp, FontWeight.SemiBold))
                    }
                    // The low is dropped when it equals the high, so high 3 with low 3 shows only
                    // "3°". A missing high with a known low still shows the low.
                    val low = day.low?.takeIf { it != high }
                    if (low != null) {
                        Text("$low°", color = whiteSecondary, style = TypographySpec(13.sp))
                    }
                }
            }
        }
    }
}

/**
 * The NumberFormat uses the default locale at the time it is first remembered and is kept for this
 * call site. The returned lambda is rebuilt only when the resources object changes.
 */
@Composable
fun rememberNumberFormatter(): (Double) -> String {
    val resources = LocalContext.current.resources
    val formatter = remember { NumberFormat.getNumberInstance() }
    return remember(resources, formatter) { { value: Double -> formatter.format(value) } }
}

/**
 * Gives degrees clockwise from north for eight compass points; WindArrow rotates by these values.
 */
val windBearings = mapOf(
    "N" to 0f,
    "NE" to 45f,
    "E" to 90f,
    "SE" to 135f,
    "S" to 180f,
    "SW" to 225f,
    "W" to 270f,
    "NW" to 315f,
)

/**
 * Only uppercases the first character and translates nothing: "ice pellets" becomes "Ice pellets".
 */
fun toLocalizedString(sky: String): String = sky.replaceFirstChar { char -> char.uppercase() }

/**
 * "clear sky" is the only text with separate day and night strings. Every other text is looked up
 * in skyDescriptions and may yield null.
 */
fun skyResourceId(sky: String, night: Boolean): Int? = if (sky == "clear sky") {
    if (night) R.string.sky_clear_night else R.string.sky_clear
} else {
    skyDescriptions[sky]
}

/**
 * Sorts the value into six bands by upper bound: 0, 10, 18, 25, 31 and above. TemperatureBar
 * passes the day's low and high here, so 12 and 27 pick the third and fifth colors.
 */
@JvmName("uvIndexColor")
fun UvIndexColor(uv: Int): Color = when {
    uv <= 0 -> Color(0xFF9FD8FF)
    uv <= 10 -> Color(0xFF7CC7F2)
    uv <= 18 -> Color(0xFF8EE0B8)
    uv <= 25 -> Color(0xFFFFD36B)
    uv <= 31 -> Color(0xFFFFA05A)
    else -> Color(0xFFFF6B5A)
}

/**
 * details, when given, is composed to the left of the value in the same row. The label is cut to
 * one line with an ellipsis.
 */
@Composable
fun LabelledValue(label: String, value: String, modifier: Modifier, details: (@Composable () -> Unit)? = null) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(14.dp))
            .background(dividerColor)
            .padding(horizontal = 10.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        Text(
            label,
            color = whiteSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TypographySpec(11.sp),
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            details?.invoke()
            Text(value, color = white, maxLines = 1, style = TypographySpec(14.sp, FontWeight.SemiBold))
        }
    }
}

/**
 * Each tile appears only when its value is known, and weight(1f) splits the row evenly among the
 * tiles present. Without wind data, the remaining three tiles each take a third.
 */
@Composable
fun CurrentDetails(report: WeatherReport) {
    val number = rememberNumberFormatter()
    val current = report.current
    val today = report.days.firstOrNull()
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        current.windSpeed?.let { speed ->
            LabelledValue(
                stringResource(R.string.wind),
                speed.toString(),
                Modifier.weight(1f),
                details = { current.windDirection?.let { WindArrow(it) } },
            )
        }
        current.humidity?.let { LabelledValue(stringResource(R.string.humidity), "$it%", Modifier.weight(1f)) }
        // Today's forecast maximum is preferred over the current reading.
        val uvMax = today?.uvMax ?: current.uv
        uvMax?.let { LabelledValue(stringResource(R.string.uv_index), it.toString(), Modifier.weight(1f)) }
        val none = stringResource(R.string.precipitation_none)
        // A chance of 10 or more wins as a percentage. Otherwise, when a first day exists, a
        // positive amount is formatted and zero shows the "none" string. Without any day, the tile
        // is left out.
        val precipitation = today?.chance?.takeIf { it >= 10 }?.let { "$it%" }
            ?: today?.let { if (it.rainMm > 0.0) number(it.rainMm) else none }
        precipitation?.let {
            LabelledValue(stringResource(R.string.precipitation), it, Modifier.weight(1f))
        }
    }
}

@Composable
fun ConditionsHeader(report: WeatherReport) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // If both times are missing, the left text is empty but still takes the free width, which
        // keeps the attribution at the end.
        val sunrise = report.sunrise?.let { stringResource(R.string.sunrise, it) }
        val sunset = report.sunset?.let { stringResource(R.string.sunset, it) }
        val sunRow = listOfNotNull(sunrise, sunset).joinToString("  ·  ")
        Text(sunRow, modifier = Modifier.weight(1f), color = whiteSecondary, style = TypographySpec(12.sp))
        Text(
            stringResource(R.string.weather_attribution),
            color = whiteSecondary.copy(alpha = 0.7f),
            style = TypographySpec(11.sp),
        )
    }
}

/**
 * The left column stacks location, temperature, today's high and low, sky text and feels-like. The
 * icon on the right uses the same kind and night flag as the card's gradient.
 */
@Composable
fun TemperatureSummary(
    report: WeatherReport,
    kind: WeatherIconKind,
    isNight: Boolean,
    compact: Boolean,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                report.location,
                color = whiteSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TypographySpec(13.sp, FontWeight.Medium),
            )
            val current = report.current
            val temperature = current.temperature
            Row(verticalAlignment = Alignment.Bottom) {
                // A missing temperature shows a dash.
                Text(
                    temperature?.let { "$it°" } ?: "–",
                    color = white,
                    style = MaterialTheme.typography.displayMedium.copy(
                        fontSize = if (compact) 44.sp else 64.sp,
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = if (compact) 48.sp else 68.sp,
                    ),
                )
                val today = report.days.firstOrNull()
                if (today != null) {
                    val high = today.high
                    if (high != null) {
                        val low = today.low
                        // The range appears only when high and low are both known and differ.
                        if (low != null && high != low) {
                            Text(
                                "↑$high°  ↓$low°",
                                modifier = Modifier.padding(start = 10.dp, bottom = if (compact) 8.dp else 12.dp),
                                color = whiteSecondary,
                                // Keeps the arrows and values in order in right-to-left layouts.
                                style = TypographySpec(15.sp, FontWeight.Medium).copy(textDirection = TextDirection.Ltr),
                            )
                        }
                    }
                }
            }
            val sky = current.sky
            // The resource text is preferred, and unknown text is shown capitalized. With no sky
            // at all, the line is empty.
            val skyText = if (sky == null) {
                null
            } else {
                skyResourceId(sky, isNight)?.let { stringResource(it) } ?: toLocalizedString(sky)
            }
            Text(
                skyText ?: "",
                color = white,
                style = TypographySpec(if (compact) 15.sp else 17.sp, FontWeight.SemiBold),
            )
            // Hidden when missing or equal to the temperature, so 7° feeling like 7° shows no
            // extra line.
            val feelsLike = current.feelsLike?.takeIf { it != temperature }
            if (feelsLike != null) {
                Text(
                    stringResource(R.string.feels_like, feelsLike),
                    color = whiteSecondary,
                    style = TypographySpec(13.sp),
                )
            }
        }
        Icon(kind, isNight, if (compact) 64.dp else 92.dp)
    }
}

/**
 * Draws nothing without hours. Otherwise it shows at most 8 hours when compact and 12 otherwise,
 * each hour getting its own night flag from the report's sunrise and sunset.
 */
@Composable
fun HourlyList(report: WeatherReport, compact: Boolean) {
    if (report.hours.isEmpty()) return
    val hours = report.hours.take(if (compact) 8 else 12)
    val formatNumber = rememberNumberFormatter()
    // If any shown hour has precipitation text, every column gets that line, with " " where an
    // hour has none, so the columns stay the same height. Otherwise the line is omitted entirely.
    val showPrecipitation = hours.any { formatPrecipitation(formatNumber, it) != null }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(dividerColor)
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = 6.dp, vertical = 10.dp),
    ) {
        hours.forEach { hour ->
            Column(
                modifier = Modifier.width(50.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(hour.time, color = whiteSecondary, style = TypographySpec(12.sp))
                Icon(classifySky(hour.sky), isNightTime(hour.time, report.sunrise, report.sunset), 28.dp)
                Text(
                    hour.temp?.let { "$it°" } ?: "",
                    color = white,
                    style = TypographySpec(14.sp, FontWeight.SemiBold),
                )
                if (showPrecipitation) {
                    Text(
                        formatPrecipitation(formatNumber, hour) ?: " ",
                        color = coolColor,
                        style = TypographySpec(11.sp, FontWeight.Medium),
                    )
                }
            }
        }
    }
}

/**
 * Uses the same chance rule as the daily rows, but here any non-null amount, zero included, is
 * formatted. It returns null only when neither a qualifying chance nor an amount exists.
 */
fun formatPrecipitation(number: (Double) -> String, hour: Hour): String? {
    hour.chance?.takeIf { it >= 10 }?.let { return "$it%" }
    return hour.rainMm?.let { number(it) }
}

/**
 * parseWeatherReports gives a map keyed by message id, and the last qualifying message in list
 * order supplies the report. This lookup reruns only when messages or contactCreatedAt change. The
 * card fades and expands in over 420 ms when a report appears, and fades and shrinks out when none
 * qualifies.
 */
@Composable
fun ColumnScope.CurrentAlert(messages: List<ChatMessage>, contactCreatedAt: Long, modifier: Modifier) {
    // The newest message carrying a weather report that is not older than the given time.
    val latest = remember(messages, contactCreatedAt) {
        val reports = parseWeatherReports(messages)
        // A message created before contactCreatedAt is skipped even if it carries a report.
        messages.lastOrNull { reports.containsKey(it.id) && it.createdAt >= contactCreatedAt }
            ?.let { reports[it.id] }
    }
    AnimatedVisibility(
        visible = latest != null,
        enter = fadeIn(tween(durationMillis = 420)) + expandVertically(tween(durationMillis = 420)),
        exit = fadeOut() + shrinkVertically(),
    ) {
        latest?.let { WeatherCard(it, modifier) }
    }
}

/**
 * Derives the icon kind and night flag from the current conditions, then uses them for both the
 * gradient and the summary. compact drops the detail tiles and the header, uses smaller sizes, and
 * shows a weekly strip instead of daily rows.
 */
@Composable
fun WeatherCard(data: WeatherReport, modifier: Modifier, compact: Boolean = false) {
    val current = data.current
    val sky = current.sky
    val kind = classifySky(sky)
    val night = isNightTime(current.time, data.sunrise, data.sunset)
    val resources = LocalContext.current.resources
    // Spoken summary of the whole card for accessibility services.
    val description = remember(data, resources) {
        val numbers = NumberFormat.getNumberInstance()
        val builder = StringBuilder()
        builder.append(data.location)
        builder.append(": ")
        val temperature = current.temperature
        if (temperature != null) {
            builder.append(temperature)
            builder.append("°, ")
        }
        if (sky != null) {
            val id = skyResourceId(sky, isNightTime(current.time, data.sunrise, data.sunset))
            builder.append(if (id != null) resources.getString(id, *emptyArray<Any>()) else toLocalizedString(sky))
        }
        val today = data.days.firstOrNull()
        if (today != null) {
            val high = today.high
            if (high != null) {
                val low = today.low
                if (low != null) {
                    builder.append(", ")
                    // Any argument that is a ResText is resolved to a string first; the Int low
                    // and high pass through unchanged.
                    val args = arrayOf<Any>(low, high).map { if (it is UiText) it.resolve(resources) else it }
                    builder.append(resources.getString(R.string.temperature_range, *args.toTypedArray()))
                }
            }
            val rain = today.rainMm
            if (rain > 0.0) {
                builder.append(", ")
                val args = arrayOf<Any>(numbers.format(rain)).map { if (it is UiText) it.resolve(resources) else it }
                builder.append(resources.getString(R.string.precipitation_amount, *args.toTypedArray()))
            }
        }
        builder.toString()
    }
    // Night changes the gradient only for CLEAR, PARTLY, CLOUDY, RAIN and SHOWERS. FOG, SNOW,
    // SLEET and THUNDER keep one gradient for day and night.
    val colors = when (kind) {
        WeatherIconKind.CLEAR, WeatherIconKind.PARTLY -> when {
            night -> listOf(Color(0xFF10163A), Color(0xFF2B3470), Color(0xFF4A3F7E))
            kind == WeatherIconKind.CLEAR -> listOf(Color(0xFF1F74D1), Color(0xFF4FA3EB), Color(0xFF8CC8F2))
            else -> listOf(Color(0xFF3A7CC4), Color(0xFF6A9FD6), Color(0xFFA2C3E4))
        }
        WeatherIconKind.CLOUDY -> if (night) {
            listOf(Color(0xFF232B38), Color(0xFF3B4656), Color(0xFF536072))
        } else {
            listOf(Color(0xFF55687E), Color(0xFF788AA0), Color(0xFF9CACBE))
        }
        WeatherIconKind.FOG -> listOf(Color(0xFF5B6670), Color(0xFF7E8992), Color(0xFF9CA6AE))
        WeatherIconKind.RAIN, WeatherIconKind.SHOWERS -> if (night) {
            listOf(Color(0xFF172234), Color(0xFF2C3C55), Color(0xFF41567A))
        } else {
            listOf(Color(0xFF2E4562), Color(0xFF4A6587), Color(0xFF6B86A8))
        }
        WeatherIconKind.SNOW, WeatherIconKind.SLEET ->
            listOf(Color(0xFF4F6B88), Color(0xFF7590AD), Color(0xFF9DB4CA))
        WeatherIconKind.THUNDER -> listOf(Color(0xFF1C1733), Color(0xFF3A2F5C), Color(0xFF5B4A82))
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(if (compact) 22.dp else 26.dp))
            .background(Brush.linearGradient(colors))
            .clearAndSetSemantics { contentDescription = description }
            .padding(horizontal = if (compact) 16.dp else 18.dp, vertical = if (compact) 14.dp else 18.dp),
        verticalArrangement = Arrangement.spacedBy(if (compact) 10.dp else 14.dp),
    ) {
        TemperatureSummary(data, kind, night, compact)
        if (!compact) {
            CurrentDetails(data)
        }
        // With compact and one day, the hourly list shows and there is no day section. With
        // compact and five days, the weekly strip replaces the hours. The full card shows both the
        // hours and the daily rows when there are at least two days.
        val hasDays = data.days.size >= 2
        if (!compact || !hasDays) {
            HourlyList(data, compact)
        }
        if (hasDays) {
            if (compact) {
                WeeklyForecast(data)
            } else {
                DailyForecast(data)
            }
        }
        if (!compact) {
            ConditionsHeader(data)
        }
    }
}

/**
 * Positions the day's span within globalMin..globalMax and mirrors it in right-to-left layouts.
 * Example: range 4..14, low 6, high 10, width 100 gives a span from 20 to 60, or 40 to 80 in RTL.
 * When the minimum equals the maximum, the divisor is held at 1.
 */
@Composable
fun TemperatureBar(low: Int?, high: Int?, globalMin: Int, globalMax: Int, modifier: Modifier) {
    val rtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    // Track for the whole range, with the day's span from low to high drawn on top.
    Canvas(modifier = modifier.padding(horizontal = 4.dp)) {
        val corner = CornerRadius(size.height / 2, size.height / 2)
        drawRoundRect(dividerColor, cornerRadius = corner)
        // With either end missing, only the track is drawn.
        if (low == null || high == null) return@Canvas
        val span = (globalMax - globalMin).coerceAtLeast(1).toFloat()
        val from = (low - globalMin) / span * size.width
        val to = (high - globalMin) / span * size.width
        val left = if (rtl) size.width - to else from
        val right = if (rtl) size.width - from else to
        val colors = listOf(UvIndexColor(low), UvIndexColor(high))
        drawRoundRect(
            Brush.horizontalGradient(if (rtl) colors.reversed() else colors, startX = left, endX = right),
            topLeft = Offset(left, 0f),
            size = Size(right - left, size.height),
            cornerRadius = corner,
        )
    }
}

// Java callers (UpdateBlock, ChartLambda) use these names with the (composer, changed) pair; the
// composables above take the composer from the stand-in itself.
private fun javaModifier(modifier: Any?): Modifier = modifier as? Modifier ?: Modifier

/**
 * Calls CurrentAlert on an empty ColumnScope object; composer and changed are not passed on.
 */
fun currentAlert(messages: List<ChatMessage>, contactCreatedAt: Long, modifier: Any?, composer: Any?, changed: Int) =
    object : ColumnScope {}.CurrentAlert(messages, contactCreatedAt, javaModifier(modifier))

/**
 * A modifier that is not a Modifier, null included, becomes the empty Modifier.
 */
fun temperatureBar(low: Int?, high: Int?, globalMin: Int, globalMax: Int, modifier: Any?, composer: Any?, changed: Int) =
    TemperatureBar(low, high, globalMin, globalMax, javaModifier(modifier))

/**
 * The Float size is taken as dp.
 */
fun weatherIcon(kind: WeatherIconKind, isNight: Boolean, size: Float, composer: Any?, changed: Int) =
    Icon(kind, isNight, size.dp)

fun windArrow(bearing: String, composer: Any?, changed: Int) = WindArrow(bearing)

/**
 * Forwards to HourlyList with the same compact flag.
 */
fun hourlyList(report: WeatherReport, compact: Boolean, composer: Any?, changed: Int) = HourlyList(report, compact)

// WeatherContent (the report-only composables' recompose lambda) calls these four.
fun dailyForecast(report: WeatherReport, composer: Any?, changed: Int) = DailyForecast(report)

/**
 * Forwards the report to the weekly strip.
 */
fun weeklyForecast(report: WeatherReport, composer: Any?, changed: Int) = WeeklyForecast(report)

fun currentDetails(report: WeatherReport, composer: Any?, changed: Int) = CurrentDetails(report)

fun conditionsHeader(report: WeatherReport, composer: Any?, changed: Int) = ConditionsHeader(report)

// Bit 4 of defaults: compact was left out, so it takes its default (false).
fun weatherCard(data: WeatherReport, modifier: Any?, compact: Boolean, composer: Any?, changed: Int, defaults: Int) =
    WeatherCard(data, javaModifier(modifier), compact && (defaults and 4) == 0)

// ChainedAction2 draws the icon from Java: offsets come packed (x in the high 32 bits), colors as
// their Long value, and the scope is a DrawScope when the renderer hands one in.
private fun unpack(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

/**
 * Exposes the colors' value for drawing code that passes such a Long back to drawCloud as its
 * color.
 */
@JvmField val CLOUD_COLOR: Long = cloudLight.value
@JvmField val BACK_CLOUD_COLOR: Long = cloudMid.value
@JvmField val DARK_CLOUD_COLOR: Long = cloudDark.value

/**
 * Each of these helpers draws only when scope is a DrawScope. Centers are unpacked so that a Long
 * holding the bits of 1.5f high and 2f low becomes Offset(1.5, 2).
 */
fun drawSun(scope: Any?, center: Long, radius: Float) { (scope as? DrawScope)?.drawSunBurst(unpack(center), radius) }
fun drawMoon(scope: Any?, center: Long, radius: Float) { (scope as? DrawScope)?.drawMoon(unpack(center), radius) }
fun drawCloud(scope: Any?, center: Long, scale: Float, color: Long) { (scope as? DrawScope)?.drawCloud(unpack(center), scale, Color(color)) }
fun drawRain(scope: Any?, radius: Float, drops: List<Float>) { (scope as? DrawScope)?.drawRain(radius, drops) }
fun drawSnow(scope: Any?, radius: Float, flakes: List<Float>) { (scope as? DrawScope)?.drawSnowflakes(radius, flakes) }

// ConversationLambda recomposes LabelledValue from Java; details is a (composer, changed) lambda and bit 8 of
// defaults says it was left out.
@Suppress("UNCHECKED_CAST")
fun labelledValue(label: String, value: String, modifier: Any?, details: Any?, composer: Any?, changed: Int, defaults: Int) =
    LabelledValue(label, value, javaModifier(modifier),
        (details as? Function2<Any?, Any?, Any?>)?.takeIf { defaults and 8 == 0 }?.let { d -> { d(composer, 0); Unit } })
