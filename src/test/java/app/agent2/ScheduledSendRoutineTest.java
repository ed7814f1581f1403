package app.agent2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

import org.junit.Test;

public class ScheduledSendRoutineTest {
    private static final KSerializer<Object> ROUTINE = Routine.Companion.serializer();

    @Test
    public void aStoredRoutineKeepsItsScheduledMessage() {
        String stored = "{\"name\":\"Mum\",\"trigger\":\"TIME\",\"instruction\":\"send it\",\"once\":true,"
                + "\"sends\":{\"app\":\"whatsapp\",\"name\":\"Mum\",\"phone\":\"+15555550100\",\"message\":\"On my way\"}}";
        Routine routine = (Routine) Json.Default.decodeFromString(ROUTINE, stored);

        assertEquals(new MiriScheduledSend("whatsapp", "Mum", "+15555550100", "On my way"), routine.send);
        assertEquals(AutomationTrigger.TIME, routine.trigger);
        assertTrue(routine.once);

        Routine back = (Routine) Json.Default.decodeFromString(ROUTINE, Json.Default.encodeToString(ROUTINE, routine));
        assertEquals(routine.send, back.send);

        Routine reminder = (Routine) Json.Default.decodeFromString(ROUTINE,
                "{\"name\":\"Pills\",\"trigger\":\"TIME\",\"instruction\":\"remind me\",\"remind\":true}");
        assertNull(reminder.send);
    }
}
