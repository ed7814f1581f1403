package app.agent2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import org.junit.Test;

public class ToolActionsTest {
    private static k6.w_2 args(String... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put(pairs[i], new json.JsonLiteral(pairs[i + 1], true));
        return new k6.w_2(map);
    }

    private static void assertRejected(String tool, k6.w_2 args) {
        try {
            ToolActions.validateArguments(tool, args);
            fail("accepted " + tool + " " + args.a);
        } catch (IllegalArgumentException | IllegalStateException expected) {
        }
    }

    private static List<String> names(Object catalog) {
        List<String> names = new ArrayList<>();
        for (Object definition : (List<?>) catalog) names.add(((ToolDefinition) definition).name);
        return names;
    }

    @Test
    public void theRegistryFromMiriToolsJsonChecksArgumentsAgainstEachSchema() {
        assertTrue(names(ToolActions.ACTIONS.getValue()).containsAll(List.of("miri_whatsapp_send", "miri_sms_send", "miri_app_open")));
        ToolActions.validateArguments("miri_sms_send", args("contact", "Ada", "message", "On my way", "mode", "draft"));

        assertRejected("miri_no_such_tool", args());
        assertRejected("miri_sms_send", args("contact", "Ada"));
        assertRejected("miri_sms_send", args("contact", "Ada", "message", "hi", "cc", "Bob"));
        assertRejected("miri_sms_send", args("contact", "Ada", "message", "hi", "mode", "now"));
        assertRejected("miri_sms_send", args("contact", "Ada", "message", "   "));
        assertRejected("miri_sms_send", args("contact", "Ada", "message", "x".repeat(2001)));
    }

    @Test
    public void theStarterCatalogHasNoReadToolsAndOnlyDraftsSms() {
        List<?> starter = (List<?>) ToolActions.SECONDARY_ACTIONS.getValue();
        List<String> names = names(starter);
        for (Object read : ToolActions.READ_TOOLS) assertFalse((String) read, names.contains(read));
        assertTrue(names.contains("miri_sms_send"));

        ToolDefinition sms = (ToolDefinition) starter.get(names.indexOf("miri_sms_send"));
        JsonObject properties = JsonElementKt.getJsonObject((JsonElement) sms.inputSchema.get("properties"));
        JsonObject mode = JsonElementKt.getJsonObject((JsonElement) properties.get("mode"));
        List<String> modes = new ArrayList<>();
        for (JsonElement value : JsonElementKt.getJsonArray((JsonElement) mode.get("enum"))) {
            modes.add(JsonElementKt.getJsonPrimitive(value).getContent());
        }
        assertEquals(List.of("draft"), modes);
        assertFalse(sms.description, sms.description.contains("send_confirmed"));
    }
}
