package app.agent2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;

import app.agent.AppStateLambda;

import dev.dalmedor.app.AgentApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.JsonElementKt;

import kotlinx.serialization.json.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LockedPhoneToolGateTest {
    /** Records the tools that reach it and answers each with the same marker. */
    static final class Inner implements ToolExecutor {
        final List<String> called = new ArrayList<>();
        final Object answer = new Object();

        @Override public void close() { }

        @Override public void deliverResult(String name, JsonObject input, ToolResult result) { }

        @Override public Object invokeTool(String name, JsonObject input, CallContext ctx) {
            called.add(name);
            return answer;
        }
    }

    /**
     * With the keyguard locked, a lock-safe tool runs and any other tool is refused
     * without reaching the inner executor; once unlocked, the other tool runs too.
     */
    @Test
    public void lockedPhoneRunsOnlyLockSafeTools() {
        AgentApplication app = (AgentApplication) RuntimeEnvironment.getApplication();
        KeyguardManager keyguard = app.getSystemService(KeyguardManager.class);
        Inner inner = new Inner();
        LockedPhoneToolGate gate = new LockedPhoneToolGate(new AppStateLambda(app.getGraph(), 0), inner, null);
        JsonObject args = new JsonObject(Collections.emptyMap());

        shadowOf(keyguard).setKeyguardLocked(true);
        assertSame(inner.answer, gate.invokeTool("miri_call", args, null));
        Object refused = gate.invokeTool("miri_sms_send", args, null);
        assertTrue(refused instanceof ToolResult);
        assertFalse(((ToolResult) refused).success);
        assertTrue(((ToolResult) refused).text.contains("miri_sms_send"));
        assertEquals(Collections.singletonList("miri_call"), inner.called);

        shadowOf(keyguard).setKeyguardLocked(false);
        assertSame(inner.answer, gate.invokeTool("miri_sms_send", args, null));
        assertEquals(List.of("miri_call", "miri_sms_send"), inner.called);
    }

    private static String call(app.core.ToolRegistry registry, String tool, JsonObject args) throws Exception {
        return (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> registry.call(tool, args, cont));
    }

    /**
     * The agent's tool calls (the container's registry) pass the gate: with the phone locked and no
     * run going, a lock-safe tool runs and the automations tool is refused.
     */
    @Test
    public void registryCallsOnALockedPhonePassTheGate() throws Exception {
        AgentApplication app = (AgentApplication) RuntimeEnvironment.getApplication();
        app.core.ToolRegistry registry = app.container.getRunCoordinator().getRegistry();
        registry.attachFile(new java.io.File(app.getFilesDir(), "chats/locked/workspace"), "run-locked");
        shadowOf(app.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        try {
            String unfinished = call(registry, "miri_unfinished", new JsonObject(Map.of(
                    "asked", JsonElementKt.JsonPrimitive("Set a timer"), "missing", JsonElementKt.JsonPrimitive("How long?"))));
            assertTrue(unfinished, unfinished.contains("\"status\"") && !unfinished.contains("The phone is locked"));

            String routines = call(registry, "miri_routine", new JsonObject(Map.of("mode", JsonElementKt.JsonPrimitive("list"))));
            assertTrue(routines, routines.startsWith("The phone is locked, so miri_routine cannot run now"));
        } finally {
            shadowOf(app.getSystemService(KeyguardManager.class)).setKeyguardLocked(false);
            registry.reset();
        }
    }
}
