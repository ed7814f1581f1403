package app.node;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.agent2.ToolResult;
import app.miri.agent.LocalQuotaConfig;
import app.miri.agent.LocalQuotaStore;
import dev.dalmedor.app.AgentApplication;
import java.util.Collections;
import kotlinx.serialization.json.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalQuotaTest {
    private static final JsonObject NO_ARGS = new JsonObject(Collections.emptyMap());

    /** The container's quota store, emptied, under a quota of two weekly "messages" actions. */
    private static ChainDispatcher gate(boolean[] enabled) {
        LocalQuotaStore store = ((AgentApplication) RuntimeEnvironment.getApplication()).getGraph().getLocalQuota();
        store.prefs.edit().clear().commit();
        LocalQuotaConfig config = new LocalQuotaConfig(2, 5, Collections.singleton("messages"),
                LocalQuotaConfig.planTiers, null, Collections.emptyList(), null);
        return new ChainDispatcher(store, () -> config, () -> enabled[0], () -> null);
    }

    private static ToolResult completed() {
        return new ToolResult("{\"state\":\"COMPLETED\"}", null, true, Collections.emptyList());
    }

    /**
     * Job 101: completed limited actions are counted; at the weekly limit the next one is refused with
     * reason local_quota, while a tool of an unlimited category still runs.
     */
    @Test
    public void weeklyLimitRefusesFurtherActions() {
        ChainDispatcher gate = gate(new boolean[] {true});
        gate.deliverResult("miri_whatsapp_send", NO_ARGS, completed());
        assertNull(gate.invokeTool("miri_sms_send", NO_ARGS, null));
        gate.deliverResult("miri_sms_send", NO_ARGS, completed());

        ToolResult refused = (ToolResult) gate.invokeTool("miri_whatsapp_send", NO_ARGS, null);
        assertFalse(refused.success);
        assertTrue(refused.text, refused.text.contains("local_quota") && refused.text.contains("2 of 2"));
        assertNull(gate.invokeTool("miri_navigate", NO_ARGS, null));
    }

    /** Failed calls are not counted, the quota is off outside local mode, and a bought lifting plan lifts it. */
    @Test
    public void failedCallsOffModeAndLiftingPlanDoNotBlock() {
        boolean[] enabled = {true};
        ChainDispatcher gate = gate(enabled);
        gate.deliverResult("miri_call", NO_ARGS, completed());
        gate.deliverResult("miri_whatsapp_send", NO_ARGS, new ToolResult("no", null, false, Collections.emptyList()));
        gate.deliverResult("miri_whatsapp_send", NO_ARGS, completed());
        assertNull(gate.invokeTool("miri_whatsapp_send", NO_ARGS, null));

        gate.deliverResult("miri_whatsapp_send", NO_ARGS, completed());
        enabled[0] = false;
        assertNull(gate.invokeTool("miri_whatsapp_send", NO_ARGS, null));
        enabled[0] = true;
        gate.recordPlan("plus");
        assertNull(gate.invokeTool("miri_whatsapp_send", NO_ARGS, null));
    }
}
