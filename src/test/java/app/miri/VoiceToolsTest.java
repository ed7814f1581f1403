package app.miri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.agent2.ToolResult;
import app.session.ChatSession;

import dev.dalmedor.app.AgentApplication;

import java.io.File;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VoiceToolsTest {
    private static ToolResult call(VoiceTools tools, String name, Map<String, JsonElement> args) throws Exception {
        return (ToolResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> tools.readSnapshot(name, new JsonObject(args), cont));
    }

    @Test
    public void duringVoiceTheModelEndsTheConversationAndWritesIntoTheChat() throws Exception {
        app.agent.AgentRuntime runtime = ((AgentApplication) RuntimeEnvironment.getApplication()).getContainer();
        VoiceTools tools = (VoiceTools) runtime.getStatusProvider().getValue();
        tools.attachFile(new File(RuntimeEnvironment.getApplication().getFilesDir(), "run"), "run-1");

        // No live conversation yet: nothing to end.
        assertTrue(call(tools, "miri_voice_end", Map.of()).text.contains("\"no_voice\""));

        boolean[] closedWithForce = {true};
        runtime.getVoiceCloser().attach(force -> {
            closedWithForce[0] = force;
            return true;
        }, null);

        ToolResult written = call(tools, "miri_chat_write", Map.of("text", JsonElementKt.JsonPrimitive("**Cafe Nola**, Herzl 12")));
        assertTrue(written.text, written.success && written.text.contains("\"written\""));
        ChatSession chat = runtime.getChatSession();
        assertEquals("**Cafe Nola**, Herzl 12", chat.lastAssistantText());

        ToolResult ended = call(tools, "miri_voice_end", Map.of());
        assertTrue(ended.text, ended.text.contains("\"ending\""));
        assertEquals(false, closedWithForce[0]);
    }
}
