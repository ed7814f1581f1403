package app.miri.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Map;

import org.junit.Test;

public class ToolRegistryTest {
    private static k6.w_2 args(String key, String value) {
        return new k6.w_2(Map.of(key, new json.JsonLiteral(value, true)));
    }

    @Test
    public void onlyActionsThatDoSomethingCountAgainstTheWeeklyQuota() {
        assertEquals("messages", ToolRegistry.resolveCategory("miri_whatsapp_send", args("to", "Ada")));
        assertEquals("scheduling", ToolRegistry.resolveCategory("miri_routine", args("mode", "create")));
        assertNull(ToolRegistry.resolveCategory("miri_routine", args("mode", "list")));
        assertEquals("apps", ToolRegistry.resolveCategory("miri_alarm", args("kind", "show_alarms")));
        assertNull(ToolRegistry.resolveCategory("miri_web_task", args("stop", "true")));
        assertNull(ToolRegistry.resolveCategory("miri_weather", args("place", "Haifa")));
    }
}
