package app.agent2;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import org.junit.Test;

public class MemoryToolTest {
    private static final Continuation<Object> DONE = new Continuation<Object>() {
        @Override public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
        @Override public void resumeWith(Object result) { }
    };

    @Test
    public void aRememberedFactIsRecalledByItsKey() throws Exception {
        File dir = Files.createTempDirectory("memory").toFile();
        MemoryTool tool = new MemoryTool(new MemoryStore(dir), null, null);
        tool.attachFile(dir, "run-1");

        tool.executeTool("miri_memory", new JsonObject(Map.of("mode", JsonElementKt.JsonPrimitive("remember"),
                "key", JsonElementKt.JsonPrimitive("addresses.home"), "value", JsonElementKt.JsonPrimitive("Herzl 12, Haifa"))), DONE);
        ToolResult recalled = (ToolResult) tool.executeTool("miri_memory", new JsonObject(Map.of(
                "mode", JsonElementKt.JsonPrimitive("recall"), "key", JsonElementKt.JsonPrimitive("addresses.home"))), DONE);

        assertTrue(recalled.text, recalled.text.contains("Herzl 12, Haifa"));
    }

    /** forget_history on a tool built without its history logs clears the learned history and answers ok. */
    @Test
    public void forgetHistoryWorksWithoutTheLogs() throws Exception {
        File dir = Files.createTempDirectory("memory").toFile();
        MemoryStore store = new MemoryStore(dir);
        store.observe("call", "mom", null, null, false);
        MemoryTool tool = new MemoryTool(store, null, null);
        tool.attachFile(dir, "run-1");

        ToolResult result = (ToolResult) tool.executeTool("miri_memory", new JsonObject(Map.of(
                "mode", JsonElementKt.JsonPrimitive("forget_history"), "query", JsonElementKt.JsonPrimitive("mom"))), DONE);

        assertTrue(result.text, result.text.contains("\"ok\":true") && store.loadObservations().isEmpty());
    }
}
