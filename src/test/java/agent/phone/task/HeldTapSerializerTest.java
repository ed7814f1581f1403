package agent.phone.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;

import org.junit.Test;

public class HeldTapSerializerTest {
    private static final Json JSON = Json.Default;
    @SuppressWarnings("unchecked")
    private static final KSerializer<Object> TAPS = (KSerializer<Object>) (KSerializer<?>) HeldTap.Companion.serializer();

    @Test
    public void aHeldTapSurvivesTheTapsStore() {
        Map<String, Object> arguments = new LinkedHashMap<>();
        arguments.put("name", new json.JsonLiteral("Ada", true));
        arguments.put("count", new json.JsonLiteral("2", false));
        HeldTap tap = new HeldTap("miri_call", new k6.w_2(arguments), 1_700_000_000_000L);

        String stored = JSON.encodeToString(TAPS, tap);
        assertTrue(stored, stored.contains("\"tool\":\"miri_call\""));
        HeldTap back = (HeldTap) JSON.decodeFromString(TAPS, stored);

        assertEquals(tap, back);
        assertEquals(tap.hashCode(), back.hashCode());
    }

    @Test
    public void aStoredTapWithoutItsArgumentsIsRefused() {
        assertThrows(MissingFieldException.class,
                () -> JSON.decodeFromString(TAPS, "{\"tool\":\"miri_call\",\"at\":5}"));
    }
}
