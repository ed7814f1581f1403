package app.ui

import app.talvalix.text.ChatMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WeatherCardTest {
    /**
     * A miri_weather tool result in the chat becomes a forecast card: the place, the temperature now,
     * today's high and low, the coming hours and sunrise/sunset. Other tools' results give no card.
     */
    @Test
    fun weatherToolResultBecomesAForecastCard() {
        val output = """{"place":"Tel Aviv","now":{"time":"14:15","temp":20,"feels_like":18,"sky":"clear sky",
            "humidity":55,"wind_kmh":12,"wind_from":"N","uv":4},
            "hours":["15:00 21° clear sky","16:00 19° light rain, 0.4 mm, 40% rain"],
            "days":[{"date":"Sat 2025-03-01","from":"14:00","low":14,"high":23,"sky":"clear sky","rain_mm":0.4,
              "sunrise":"05:58","sunset":"17:35"}]}"""
        val cards = WeatherScreens.parseToolMessages(listOf(
            ChatMessage("m1", "s1", "tool", "miri_weather: $output", 0L),
            ChatMessage("m2", "s1", "tool", "miri_calendar: {}", 0L),
        ))
        assertEquals(setOf("m1"), cards.keys)
        val card = cards["m1"] as WeatherCardData
        assertEquals(2, card.hours.size)

        val frames = N.Frames(RuntimeEnvironment.getApplication()) { _, _ -> WeatherCard(card, androidx.compose.ui.Modifier, false); Unit }
        val texts = frames.runUntilIdle(5).texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Tel Aviv", "20°", "15:00", "16:00")))
        assertNotNull(texts.toString(), texts.firstOrNull { it.contains("23°") && it.contains("14°") })
        assertNotNull(texts.toString(), texts.firstOrNull { it.contains("05:58") && it.contains("17:35") })
    }
}
