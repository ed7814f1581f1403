package agent.phone.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class MiriToolPolicyTest {
    private static k6.w_2 args(String... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put(pairs[i], new json.JsonLiteral(pairs[i + 1], true));
        return new k6.w_2(map);
    }

    @Test
    public void remoteToolsAreAllowListedWithCallsAndWhatsAppRoutinesGated() {
        assertNull(MiriToolPolicy.checkToolAllowed("miri_alarm", args("time", "07:00"), false));
        // Send tools and tools off the list are refused.
        assertEquals("not_allowed", MiriToolPolicy.checkToolAllowed("miri_whatsapp_send", args("contact", "Ada"), true));
        assertEquals("not_allowed", MiriToolPolicy.checkToolAllowed("miri_sms_send", args("contact", "Ada"), true));
        assertEquals("not_allowed", MiriToolPolicy.checkToolAllowed("miri_email_read", args(), true));
        // Calls follow the user's "calls" setting.
        assertEquals("calls_off", MiriToolPolicy.checkToolAllowed("miri_call", args("contact", "Ada"), false));
        assertNull(MiriToolPolicy.checkToolAllowed("miri_call", args("contact", "Ada"), true));
        // A routine created from WhatsApp must remind, and may not schedule a send.
        assertEquals("not_allowed", MiriToolPolicy.checkToolAllowed("miri_routine", args("mode", "create", "trigger", "time"), true));
        assertNull(MiriToolPolicy.checkToolAllowed("miri_routine", args("mode", "create", "trigger", "time", "remind", "true"), true));
        assertEquals("not_allowed", MiriToolPolicy.checkToolAllowed("miri_routine",
                args("mode", "create", "remind", "true", "send_message", "hi"), true));
    }
}
