package app.agent2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.sync2.ChatStore;

import java.io.File;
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
public class ChatHistoryToolTest {
    private static String run(ChatHistoryTool tool, Map<String, String> args) throws Exception {
        java.util.LinkedHashMap<String, kotlinx.serialization.json.JsonElement> map = new java.util.LinkedHashMap<>();
        args.forEach((k, v) -> map.put(k, JsonElementKt.JsonPrimitive(v)));
        ToolResult result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> tool.executeTool("miri_chats", new JsonObject(map), cont));
        return result.text;
    }

    @Test
    public void anEarlierChatIsFoundByItsWordsAndOpened() throws Exception {
        ChatStore store = new ChatStore(RuntimeEnvironment.getApplication());
        ChatSession earlier = store.createSession();
        store.insert(new ChatMessage("m1", earlier.id, "user", "Plan the budget for the Haifa trip", 1_000L));
        store.insert(new ChatMessage("m2", earlier.id, "assistant", "The budget comes to 3000 shekels.", 2_000L));
        ChatSession current = store.createSession();
        store.insert(new ChatMessage("m3", current.id, "user", "What was the budget again?", 3_000L));

        ChatHistoryTool tool = new ChatHistoryTool(store, () -> true);
        tool.attachFile(new File(new File(store.rootDir, current.id), "workspace"), "run-1");

        String found = run(tool, Map.of("mode", "find", "query", "budget"));
        assertTrue(found, found.contains(earlier.id));
        assertFalse("the current chat is not offered: " + found, found.contains(current.id));

        String opened = run(tool, Map.of("mode", "open", "chat", earlier.id));
        assertTrue(opened, opened.contains("Plan the budget for the Haifa trip"));
        assertTrue(opened, opened.contains("3000 shekels"));
    }
}
