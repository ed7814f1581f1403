package app.node;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.agent.AgentBackend;
import app.agent.BackendState;
import app.agent2.ToolResult;
import app.tasks.BackendMode;
import app.miri.agent.LocalQuotaConfig;
import app.miri.agent.LocalQuotaStore;
import dev.dalmedor.app.AgentApplication;
import java.io.File;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@SuppressWarnings("unchecked")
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
     * Completed limited actions are counted; at the weekly limit the next one is refused with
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

    /** Creates a daily automation through the registry, off the main thread while the main looper runs. */
    private static String createRoutine(app.core.ToolRegistry registry, String name) throws Throwable {
        JsonObject args = new JsonObject(Map.of("mode", JsonElementKt.JsonPrimitive("create"), "name", JsonElementKt.JsonPrimitive(name),
                "trigger", JsonElementKt.JsonPrimitive("time"), "at", JsonElementKt.JsonPrimitive("08:00"),
                "instruction", JsonElementKt.JsonPrimitive(name), "remind", JsonElementKt.JsonPrimitive("true")));
        AtomicReference<Object> outcome = new AtomicReference<>();
        Thread worker = new Thread(() -> {
            try {
                outcome.set(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> registry.call("miri_routine", args, cont)));
            } catch (Throwable t) {
                outcome.set(t);
            }
        });
        worker.start();
        while (worker.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            worker.join(10);
        }
        if (outcome.get() instanceof Throwable) throw (Throwable) outcome.get();
        return (String) outcome.get();
    }

    /**
     * The agent's tool calls (the container's registry) pass the quota: with the managed server (this
     * build's mode) it is off and counts nothing; with the local engine a weekly limit of one
     * "scheduling" action lets one new automation through and refuses the next with local_quota.
     */
    @Test
    public void registryCallsCountAgainstTheWeeklyQuotaInLocalMode() throws Throwable {
        AgentApplication app = (AgentApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("local_codex_switches", 0).edit()
                .putString("quota", "{\"weekly_actions\":1,\"weekly_actions_paid_chatgpt\":1,\"categories\":[\"scheduling\"]}").commit();
        app.getGraph().getLocalQuota().prefs.edit().clear().commit();
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        app.core.ToolRegistry registry = app.container.getRunCoordinator().getRegistry();
        registry.attachFile(new File(app.getFilesDir(), "chats/quota/workspace"), "run-quota");
        // The container of this build always has the managed server, so its backend state says
        // REMOTE; the local engine's mode is put in its place as the backend publishes a mode.
        Field field = AgentBackend.class.getDeclaredField("stateFlow");
        field.setAccessible(true);
        MutableStateFlow<BackendState> state = (MutableStateFlow<BackendState>) field.get(app.container.backend);
        BackendState remote = state.getValue();
        try {
            assertTrue(createRoutine(registry, "Pills").contains("routine saved"));

            state.setValue(new BackendState(BackendMode.LOCAL, remote.getAutoConnect(), remote.getUser(),
                    remote.getConnecting(), remote.getConnected(), remote.getError()));
            assertTrue(createRoutine(registry, "Water").contains("routine saved"));
            String refused = createRoutine(registry, "Plants");
            assertTrue(refused, refused.contains("local_quota") && refused.contains("1 of 1"));
        } finally {
            state.setValue(remote);
            registry.reset();
        }
    }
}
