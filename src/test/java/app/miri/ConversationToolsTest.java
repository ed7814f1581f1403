package app.miri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import app.agent.BuildFlavors;
import app.agent2.ToolResult;
import app.voice.DriveMode;
import app.voice.WakeWordSettings;

import dev.dalmedor.app.AgentApplication;

import java.io.File;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The turn self-check, the two-answer card, the showcase and the full-version card. */
@RunWith(RobolectricTestRunner.class)
public class ConversationToolsTest {
    private AgentApplication app;
    private app.core.ToolRegistry registry;
    private final File workspace = new File(RuntimeEnvironment.getApplication().getFilesDir(), "chats/chat-7/workspace");

    @Before
    public void startRun() {
        app = (AgentApplication) RuntimeEnvironment.getApplication();
        // Drive mode lives for the process: start out of it, as a fresh start does (cards are refused while driving).
        DriveMode.persist(app, new WakeWordSettings());
        registry = app.container.getRunCoordinator().getRegistry();
        registry.attachFile(workspace, "run-1");
    }

    @After
    public void endRun() {
        registry.reset();
        app.container.getSpeakingFlag().setValue(false);
    }

    private JsonObject call(String tool, Map<String, JsonElement> args) throws Exception {
        String text = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> registry.call(tool, new JsonObject(args), cont));
        return JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(text));
    }

    private static String text(JsonObject object, String key) {
        return JsonElementKt.getJsonPrimitive(object.get(key)).getContent();
    }

    /**
     * The self-check sends the model back to work once, nudges once when nothing new was tried, then
     * asks for the report; the two-answer card needs Miri's screen and shows when the run ends; the
     * showcase is offered as a card while no voice conversation runs.
     */
    @Test
    public void turnCheckChoiceCardAndShowcaseAnswerAsTheAgentNeeds() throws Exception {
        Map<String, JsonElement> unfinished = Map.of(
                "asked", JsonElementKt.JsonPrimitive("Find Dana's new address"),
                "tried", new JsonArray(List.of(JsonElementKt.JsonPrimitive("contacts"), JsonElementKt.JsonPrimitive("messages"))),
                "missing", JsonElementKt.JsonPrimitive("Which city does Dana live in?"));
        JsonObject first = call("miri_unfinished", unfinished);
        assertEquals("keep_working", text(first, "status"));
        assertEquals("Which city does Dana live in?", text(first, "you_were_about_to_say"));
        JsonObject second = call("miri_unfinished", unfinished);
        assertEquals("keep_working", text(second, "status"));
        assertTrue(text(second, "next_step"), text(second, "next_step").startsWith("Nothing new was tried"));
        assertEquals("report", text(call("miri_unfinished", unfinished), "status"));

        Map<String, JsonElement> choice = Map.of("question", JsonElementKt.JsonPrimitive("Say it aloud or only notify?"),
                "first", JsonElementKt.JsonPrimitive("Aloud"), "second", JsonElementKt.JsonPrimitive("Notification"));
        JsonObject closed = call("miri_choice", choice);
        assertEquals("FAILED", text(closed, "state"));
        assertTrue(text(closed, "summary"), text(closed, "summary").contains("screen is not open"));
        app.container.getSpeakingFlag().setValue(true);
        JsonObject asked = call("miri_choice", choice);
        assertEquals("AWAITING_CHOICE", text(asked, "state"));
        ChoiceTool tool = app.container.choiceTool();
        assertNull("the card waits for the end of the run", tool.pickState.getValue());
        registry.reset();
        ChoicePick card = (ChoicePick) tool.pickState.getValue();
        assertEquals("chat-7", card.session);
        assertEquals(List.of("Aloud", "Notification"), card.options);
        registry.attachFile(workspace, "run-2");

        assertEquals("offered", text(call("miri_showcase", Map.of("language", JsonElementKt.JsonPrimitive("en"))), "status"));
    }

    /**
     * The full-version card needs Miri's screen, is never shown by the Play ("start") build, and
     * otherwise is shown at most once a day.
     */
    @Test
    public void fullVersionCardShowsAtMostOnceADay() throws Exception {
        FullVersionOfferTool tool = new FullVersionOfferTool(app.container, app);
        tool.attachFile(workspace, "run-1");
        SharedPreferences prefs = app.getSharedPreferences("full_version_offer", 0);
        prefs.edit().putString("tool_page", "https://example.org/full").remove("last_shown_at").commit();
        app.container.fullVersionOfferPage.setValue(null);

        assertEquals("not_shown", offer(tool));
        app.container.getSpeakingFlag().setValue(true);
        assertEquals("unavailable", offer(tool));

        BuildFlavors.allowedFlavors.remove("start");
        try {
            assertEquals("shown", offer(tool));
            assertEquals("https://example.org/full", app.container.fullVersionOfferPage.getValue());
            assertEquals("recently_offered", offer(tool));
            prefs.edit().putLong("last_shown_at", System.currentTimeMillis() - 86_400_000L).commit();
            assertEquals("shown", offer(tool));
        } finally {
            BuildFlavors.allowedFlavors.add("start");
        }
    }

    private static String offer(FullVersionOfferTool tool) throws Exception {
        ToolResult result = (ToolResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> tool.replyTo("call-1", "miri_full_version_offer", new JsonObject(Map.of()), cont));
        return text(JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(result.text)), "status");
    }
}
