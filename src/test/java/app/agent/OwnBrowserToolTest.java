package app.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import dev.dalmedor.app.AgentApplication;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/**
 * miri_browser, run by the container's tool runner on the hidden browser. Robolectric's
 * WebView runs no script, so the test answers each page-script call as miri.js would for a shop page.
 */
@RunWith(RobolectricTestRunner.class)
public class OwnBrowserToolTest {
    private final AgentApplication app = (AgentApplication) RuntimeEnvironment.getApplication();
    private final List<String> scripts = new ArrayList<>();
    private ValueCallback<String> answered;
    private String injectedAt = "";

    @After
    public void tearDown() {
        app.container.getRunCoordinator().getRegistry().reset();
    }

    /** What the page script answers to one call; "null" until it is injected into the page. */
    private static String page(String script, boolean injected) {
        if (!injected) return "null";
        if (script.contains("read(")) {
            return "{\"obs\":\"doc1\",\"doc\":\"doc1\",\"url\":\"https://shop.example/\",\"count\":4,\"frames\":[],\"scale\":{\"k\":1},"
                    + "\"nodes\":[{\"nodeId\":\"e1\",\"role\":\"heading\",\"text\":\"Fresh milk\"},"
                    + "{\"nodeId\":\"e2\",\"role\":\"button\",\"text\":\"Add to cart\",\"bounds\":[0,60,100,100]},"
                    + "{\"nodeId\":\"e3\",\"role\":\"checkbox\",\"text\":\"Gift wrap\",\"checked\":true}]}";
        }
        if (script.contains("point(")) return "{\"x\":50,\"y\":80,\"scrolled\":false}";
        if (script.contains("status()")) return "{\"doc\":\"doc1\",\"count\":4,\"quietMs\":1000,\"touches\":0,\"keys\":0}";
        return "null";
    }

    /** Runs one miri_browser call off the main thread while the main thread plays the page. */
    private JsonObject browse(String arguments) throws Exception {
        JsonObject args = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(arguments));
        app.core.ToolRegistry registry = app.container.getRunCoordinator().getRegistry();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            Future<String> result = executor.submit(() -> (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> registry.call("miri_browser", args, cont)));
            long deadline = System.currentTimeMillis() + 90_000L;
            while (!result.isDone()) {
                // The tap waits on the main thread's clock, which moves only when the test moves it.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
                WebView view = app.container.getHiddenBrowser().frameView();
                if (view != null) {
                    ShadowWebView web = shadowOf(view);
                    ValueCallback<String> callback = web.getLastEvaluatedJavascriptCallback();
                    if (callback != null && callback != answered) {
                        answered = callback;
                        String script = web.getLastEvaluatedJavascript();
                        String url = String.valueOf(web.getLastLoadedUrl());
                        // The page script comes with its whole source the first time a page is asked.
                        if (script.length() > 2000) injectedAt = url;
                        scripts.add(script.length() > 2000 ? "inject" : script);
                        callback.onReceiveValue(page(script, injectedAt.equals(url)));
                    }
                }
                if (System.currentTimeMillis() > deadline) fail("no answer: " + scripts);
                Thread.sleep(2);
            }
            return JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(result.get()));
        } finally {
            executor.shutdownNow();
        }
    }

    @Test
    public void miriBrowserOpensReadsClicksByIdAndRefusesUnknownActions() throws Exception {
        String lines = "[\"e1 heading \\\"Fresh milk\\\"\",\"e2 button \\\"Add to cart\\\"\",\"e3 checkbox \\\"Gift wrap\\\" [x]\"]";

        JsonObject opened = browse("{\"action\":\"open\",\"url\":\"shop.example/\"}");
        assertEquals("https://shop.example/", shadowOf(app.container.getHiddenBrowser().frameView()).getLastLoadedUrl());
        assertEquals(lines, String.valueOf(opened.get("elements")));

        JsonObject read = browse("{\"action\":\"read\",\"filter\":\"cart|gift\"}");
        assertEquals("[\"e2 button \\\"Add to cart\\\"\",\"e3 checkbox \\\"Gift wrap\\\" [x]\"]", String.valueOf(read.get("elements")));

        scripts.clear();
        JsonObject clicked = browse("{\"action\":\"click\",\"nodeId\":\"e2\"}");
        assertTrue(scripts.toString(), scripts.stream().anyMatch(s -> s.contains("__miri.point(\"doc1\", \"e2\", null)")));
        assertEquals("\"e2\"", String.valueOf(clicked.get("tapped")));
        assertTrue(String.valueOf(clicked), String.valueOf(clicked.get("changes")).startsWith("\"none"));

        JsonObject unknown = browse("{\"action\":\"fly\"}");
        assertEquals("false", String.valueOf(unknown.get("action_dispatched")));
        assertEquals("\"Unsupported browser action\"", String.valueOf(unknown.get("message")));
        assertFalse(scripts.toString(), scripts.stream().anyMatch(s -> s.contains("fly")));
    }
}
