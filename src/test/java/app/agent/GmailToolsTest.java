package app.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import app.talvalix.text.WebTaskResult;
import app.voice.MiriActionRunner;

import dev.dalmedor.app.AgentApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/**
 * The email tools (through the action runner) and miri_gmail (through the container's tool
 * runner) drive mail.google.com in the hidden browser. Robolectric's WebView loads nothing, so the
 * test answers each page-script call the tool evaluates, as the page script would, for the page
 * the browser last loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class GmailToolsTest {
    private AgentApplication app;
    private final List<String> scripts = new ArrayList<>();

    @Before
    public void setUp() {
        app = (AgentApplication) RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        app.container.interactionController.clearAll();
        app.container.getRunCoordinator().getRegistry().reset();
    }

    /** What the Gmail page answers to one evaluated script; "null" until the page script is injected. */
    private String page(String script, String url, boolean injected) {
        if (!injected) return "null";
        String account = url != null && url.contains("/u/1/") ? "bob@example.org" : "ann@example.org";
        if (script.contains("state()")) {
            return url == null ? "{\"gmail\":false,\"ready\":false,\"account\":null,\"hash\":\"\"}"
                    : "{\"gmail\":true,\"ready\":true,\"account\":\"" + account + "\",\"hash\":\"#inbox\"}";
        }
        if (script.contains("go(")) return "{\"stayed\":false}";
        if (script.contains("rows(0)")) {
            return "{\"loaded\":true,\"more\":false,\"rows\":[{\"ref\":\"18c2f0a1b2c3d4e5\",\"from\":\"Dana <dana@example.org>\","
                    + "\"subject\":\"Dinner at 8?\",\"preview\":\"See you there\",\"date\":\"Mar 3\",\"unread\":true}]}";
        }
        return "null";
    }

    /** Runs the call off the main thread while the main thread plays the page of the hidden browser. */
    private <T> T withGmailPage(Callable<T> call) throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            Future<T> result = executor.submit(call);
            ValueCallback<String> answered = null;
            String injectedAt = "";
            long deadline = System.currentTimeMillis() + 60_000L;
            while (!result.isDone()) {
                shadowOf(Looper.getMainLooper()).idle();
                WebView view = app.container.getHiddenBrowser().frameView();
                if (view != null) {
                    ShadowWebView web = shadowOf(view);
                    ValueCallback<String> callback = web.getLastEvaluatedJavascriptCallback();
                    if (callback != null && callback != answered) {
                        answered = callback;
                        String script = web.getLastEvaluatedJavascript();
                        String url = web.getLastLoadedUrl();
                        // The page script is injected with its whole source, once per loaded page.
                        if (script.length() > 2000) injectedAt = String.valueOf(url);
                        scripts.add(script.length() > 2000 ? "inject" : script);
                        callback.onReceiveValue(page(script, url, injectedAt.equals(String.valueOf(url))));
                    }
                }
                if (System.currentTimeMillis() > deadline) fail("no answer: " + scripts);
                Thread.sleep(2);
            }
            return result.get();
        } finally {
            executor.shutdownNow();
        }
    }

    private static JsonObject json(String text) {
        return JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(text));
    }

    private static String field(JsonObject object, String key) {
        return JsonElementKt.getJsonPrimitive(object.get(key)).getContent();
    }

    /** miri_email_search opens the Gmail mailbox in the hidden browser and answers with the rows the page lists. */
    @Test
    public void emailSearchAnswersWithTheRowsOfTheGmailPage() throws Exception {
        MiriActionRunner runner = app.container.interactionController;
        runner.approveFile(new File(new File(app.getFilesDir(), "calls/mail-1"), "workspace"), "run-mail-1");
        JsonObject args = new JsonObject(Map.of("query", JsonElementKt.JsonPrimitive("from:dana")));
        WebTaskResult found = withGmailPage(() -> (WebTaskResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> runner.generateImage("c1", "miri_email_search", args, cont)));

        JsonObject answer = json(found.payload);
        assertEquals(found.payload, "COMPLETED", field(answer, "state"));
        JsonObject data = JsonElementKt.getJsonObject(answer.get("data"));
        assertEquals("ann@example.org", field(data, "account"));
        JsonObject row = JsonElementKt.getJsonObject(JsonElementKt.getJsonArray(data.get("messages")).get(0));
        assertEquals("18c2f0a1b2c3d4e5", field(row, "message_id"));
        assertEquals("Dinner at 8?", field(row, "subject"));
        assertEquals("https://mail.google.com/mail/", shadowOf(app.container.getHiddenBrowser().frameView()).getLastLoadedUrl());
        assertTrue(scripts.toString(), scripts.stream().anyMatch(s -> s.contains("__miriGmail.go(\"#search/from%3Adana\")")));
    }

    /** A miri_email_read batch for a query counts the messages it returned in read_count. */
    @Test
    public void emailReadBatchCountsTheMessagesItRead() throws Exception {
        MiriActionRunner runner = app.container.interactionController;
        runner.approveFile(new File(new File(app.getFilesDir(), "calls/mail-3"), "workspace"), "run-mail-3");
        JsonObject args = new JsonObject(Map.of("query", JsonElementKt.JsonPrimitive("from:dana")));
        WebTaskResult read = withGmailPage(() -> (WebTaskResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> runner.generateImage("c3", "miri_email_read", args, cont)));

        JsonObject data = JsonElementKt.getJsonObject(json(read.payload).get("data"));
        assertEquals(read.payload, 1, JsonElementKt.getJsonArray(data.get("messages")).size());
        assertEquals(read.payload, "1", field(data, "read_count"));
    }

    /** A miri_email_read batch over every account counts the messages read, in total and for the account read. */
    @Test
    public void emailReadOverAllAccountsCountsTheMessagesOfEachAccount() throws Exception {
        MiriActionRunner runner = app.container.interactionController;
        runner.approveFile(new File(new File(app.getFilesDir(), "calls/mail-4"), "workspace"), "run-mail-4");
        JsonObject args = new JsonObject(Map.of("query", JsonElementKt.JsonPrimitive("from:dana"),
                "account", JsonElementKt.JsonPrimitive("all")));
        WebTaskResult read = withGmailPage(() -> (WebTaskResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> runner.generateImage("c4", "miri_email_read", args, cont)));

        JsonObject data = JsonElementKt.getJsonObject(json(read.payload).get("data"));
        JsonObject ann = JsonElementKt.getJsonObject(JsonElementKt.getJsonArray(data.get("accounts")).get(0));
        assertEquals(read.payload, "ann@example.org", field(ann, "account"));
        assertEquals(read.payload, "1", field(ann, "read_count"));
        assertEquals(read.payload, "1", field(data, "read_count"));
    }

    /** miri_gmail accounts, run by the container's tool runner, lists each account Gmail opens under /u/N/ until one repeats. */
    @Test
    public void gmailToolListsTheAccountsSignedInInTheBrowser() throws Exception {
        app.core.ToolRegistry registry = app.container.getRunCoordinator().getRegistry();
        registry.attachFile(new File(app.getFilesDir(), "chats/mail-2/workspace"), "run-mail-2");
        JsonObject args = new JsonObject(Map.of("action", JsonElementKt.JsonPrimitive("accounts")));
        String text = withGmailPage(() -> (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> registry.call("miri_gmail", args, cont)));

        assertEquals("{\"accounts\":[\"ann@example.org\",\"bob@example.org\"]}", text);
        assertEquals("https://mail.google.com/mail/u/2/", shadowOf(app.container.getHiddenBrowser().frameView()).getLastLoadedUrl());
    }
}
