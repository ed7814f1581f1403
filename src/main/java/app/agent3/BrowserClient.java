package app.agent3;

import app.agent2.ToolDefinition;
import app.agent2.ToolResult;
import app.agent2.WorkspaceGateway;
import java.io.File;
import java.io.Serializable;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.DelayKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * The web task's side of the browser: it routes the browser agent's tool calls to the browser tool
 * source (the own browser or Chrome), bound to the chat's workspace and run, and keeps the page
 * reads it was asked to cache. Methods taking a Continuation are Kotlin suspend functions; each
 * returns its result or the suspension marker, and resumes through its own frame class.
 */
public class BrowserClient {
    /** The name of the browser tool every page action goes to. */
    public static final String BROWSER_TOOL = "miri_browser";

    /** The browser tool source. */
    public final WorkspaceGateway gateway;
    /** The chat workspace and run set by bind; null while unbound. */
    public volatile File workspace;
    public volatile String runId;
    /** Page reads kept by readCache, by key, in the order they were read. */
    public final LinkedHashMap<String, ToolResult> cache = new LinkedHashMap<>();
    /** The browser's status as loadConfig last read it. */
    public volatile JsonObject config;
    /** Browser calls the agent made (internal calls such as a look are not counted). */
    public int calls;
    public volatile ToolResult lastResult;

    public BrowserClient(WorkspaceGateway gateway) {
        this.gateway = gateway;
    }

    // ---- instance members used by AgentHost, StepRunner and BrowserToolLoop ----

    /** The browser's tool names; empty while the source is off. */
    public final Set toolNames() {
        return this.gateway.isEnabled() ? this.gateway.filePaths() : Collections.emptySet();
    }

    public final boolean isAvailable(String name) {
        return toolNames().contains(name);
    }

    public final List<ToolDefinition> listEntries() {
        return this.gateway.isEnabled() ? (List<ToolDefinition>) this.gateway.listEntries() : Collections.emptyList();
    }

    public final void reset() {
        synchronized (this.cache) {
            this.cache.clear();
        }
        this.config = null;
        this.calls = 0;
        this.gateway.reset();
    }

    public final void bind(File workspace, String runId) {
        this.workspace = workspace;
        this.runId = runId;
        this.gateway.attachFile(workspace, runId);
    }

    public final void unbind() {
        this.workspace = null;
        this.runId = null;
    }

    public final String statusLine() {
        return this.gateway.getName();
    }

    /**
     * One browser call for the agent. internal marks a call Miri makes itself (a look at the
     * screen), which does not count as one of the agent's browser steps.
     */
    public final Object execute(String name, JsonObject arguments, boolean internal, Continuation<? super ToolResult> continuation) {
        if (!internal) {
            this.calls++;
        }
        return callTool(this, this.gateway, name, new LinkedHashMap<String, Object>(arguments), null, 16, continuation);
    }

    /** A call of a replayed route step: as execute, but never counted. */
    public final Object send(String name, JsonObject arguments, boolean counted, Continuation<? super ToolResult> continuation) {
        return execute(name, arguments, !counted, continuation);
    }

    // ---- statics on the miri_web_task arguments ----

    public static boolean isStopCall(JsonObject arguments) {
        return flag(arguments, "stop");
    }

    public static boolean isStatusCall(JsonObject arguments) {
        return flag(arguments, "status");
    }

    /** The user's answer passed on to a waiting task, trimmed; null when absent or blank. */
    public static String answerOf(JsonObject arguments) {
        Object value = arguments.get("answer");
        if (!(value instanceof JsonPrimitive)) {
            return null;
        }
        String content = JsonElementKt.getContentOrNull((JsonPrimitive) value);
        if (content == null) {
            return null;
        }
        String trimmed = content.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    /** The site of an address: its host in lower case without "www.", https assumed; null without one. */
    public static String siteOf(String url) {
        if (url == null) {
            return null;
        }
        String host;
        try {
            host = new URI(!url.contains("://") ? "https://".concat(url) : url).getHost();
        } catch (Throwable e) {
            host = null;
        }
        if (host == null || host.isEmpty()) {
            return null;
        }
        String lower = host.toLowerCase(Locale.ROOT);
        return lower.startsWith("www.") ? lower.substring(4) : lower;
    }

    /** Whether two sites are one, or one a subdomain of the other. */
    public static boolean sameSite(String first, String second) {
        return BrowserTools.domainsMatch(first, second);
    }

    private static boolean flag(JsonObject arguments, String key) {
        Object value = arguments.get(key);
        return value instanceof JsonPrimitive && Boolean.TRUE.equals(JsonElementKt.getBooleanOrNull((JsonPrimitive) value));
    }

    // ---- helpers of the suspend functions ----

    private static JsonObject json(Map<String, ?> map) {
        LinkedHashMap<String, JsonElement> content = new LinkedHashMap<>();
        if (map != null) {
            for (Map.Entry<String, ?> entry : map.entrySet()) {
                Object v = entry.getValue();
                JsonElement element = v instanceof JsonElement ? (JsonElement) v
                        : v instanceof Boolean ? JsonElementKt.JsonPrimitive((Boolean) v)
                        : v instanceof Number ? JsonElementKt.JsonPrimitive((Number) v)
                        : v == null ? kotlinx.serialization.json.JsonNull.INSTANCE
                        : JsonElementKt.JsonPrimitive(String.valueOf(v));
                content.put(entry.getKey(), element);
            }
        }
        return new JsonObject(content);
    }

    private static LinkedHashMap<String, Object> action(String action, LinkedHashMap<String, Object> extra) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("action", action);
        if (extra != null) {
            map.putAll(extra);
        }
        return map;
    }

    private static JsonObject parse(String text) {
        try {
            JsonElement element = Json.Default.parseToJsonElement(text);
            return element instanceof JsonObject ? (JsonObject) element : null;
        } catch (Throwable e) {
            return null;
        }
    }

    private static ToolResult text(String text, boolean success) {
        return new ToolResult(text, null, success, Collections.emptyList());
    }

    /** The file for name in the bound workspace, or name itself when there is none or it is absolute. */
    private static File fileIn(BrowserClient client, String name) {
        File file = new File(name);
        File workspace = client.workspace;
        return file.isAbsolute() || workspace == null ? file : new File(workspace, name);
    }

    private static void write(File file, String text, boolean append) throws java.io.IOException {
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        if (append) {
            Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8),
                    java.nio.file.StandardOpenOption.CREATE, java.nio.file.StandardOpenOption.APPEND);
        } else {
            Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * The frame a resuming call hands in, or a plain pass-through frame around a caller that is
     * not one of the A5 frames, as the frame classes here take those.
     */
    private static A5.c_2 completion(Continuation continuation) {
        if (continuation instanceof A5.c_2) {
            return (A5.c_2) continuation;
        }
        return new A5.c_2(continuation) {
            @Override
            public Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                return result;
            }
        };
    }

    // ---- suspend functions, each with its frame ----

    /**
     * Sends one tool call to the provider: with a run id as a call of that run, else by name.
     * Bit 16 of mask takes the router's bound run id. The result is kept as the router's last.
     */
    public static Object callTool(BrowserClient router, WorkspaceGateway provider, String toolName,
                                  LinkedHashMap arguments, String runId, int mask, Continuation continuation) {
        ToolCallContinuation frame;
        if (continuation instanceof ToolCallContinuation) {
            frame = (ToolCallContinuation) continuation;
            if ((frame.label & Integer.MIN_VALUE) != 0) {
                frame.label -= Integer.MIN_VALUE;
            } else {
                frame = new ToolCallContinuation(completion(continuation));
            }
        } else {
            frame = new ToolCallContinuation(completion(continuation));
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                if ((mask & 16) != 0 && runId == null) {
                    runId = router.runId;
                }
                frame.provider = provider;
                frame.arguments = arguments;
                frame.router = router;
                frame.toolName = toolName;
                frame.runId = runId;
                frame.label = 1;
                JsonObject json = json(arguments);
                result = runId != null ? provider.replyTo(runId, toolName, json, frame)
                        : provider.readSnapshot(toolName, json, frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                router = frame.router;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ToolResult toolResult = result instanceof ToolResult ? (ToolResult) result
                : text(result == null ? "" : result.toString(), result != null);
        router.lastResult = toolResult;
        return toolResult;
    }

    /**
     * A page read kept under key: a kept read comes back without a call; a fresh one is kept when
     * it worked, and its text also written to outputPath (in the workspace) when one is given.
     * Bit 4 of mask reads again even when a read is kept.
     */
    public static Object readCache(int mask, Continuation continuation, BrowserClient client, WorkspaceGateway gateway,
                                   String key, LinkedHashMap arguments, String outputPath, Object snapshot) {
        CacheContinuation frame;
        if (continuation instanceof CacheContinuation && (((CacheContinuation) continuation).flags & Integer.MIN_VALUE) != 0) {
            frame = (CacheContinuation) continuation;
            frame.flags -= Integer.MIN_VALUE;
        } else {
            frame = new CacheContinuation(continuation);
        }
        Object result = frame.value;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // The low byte of flags holds the step, the rest of flags is free.
        switch (frame.flags & 255) {
            case 0: {
                ResultKt.throwOnFailure(result);
                if ((mask & 4) == 0 && key != null) {
                    synchronized (client.cache) {
                        ToolResult kept = client.cache.get(key);
                        if (kept != null) {
                            return kept;
                        }
                    }
                }
                frame.codeUrl = client;
                frame.key = gateway;
                frame.keys = key;
                frame.url = arguments;
                frame.outputPath = outputPath;
                frame.flags = 1;
                result = callTool(client, gateway, BROWSER_TOOL, action("read", arguments), null, 16, frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                client = frame.codeUrl;
                key = frame.keys;
                outputPath = frame.outputPath;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ToolResult read = (ToolResult) result;
        if (read.success) {
            if (key != null) {
                synchronized (client.cache) {
                    client.cache.put(key, read);
                }
            }
            if (outputPath != null) {
                try {
                    write(fileIn(client, outputPath), read.text, false);
                } catch (java.io.IOException e) {
                    return text("Read, but not saved to " + outputPath + ": " + e.getMessage(), false);
                }
            }
        }
        return read;
    }

    /** Reads the browser's status into the client's config; null when it is not JSON. */
    public static Object loadConfig(BrowserClient client, WorkspaceGateway gateway, String name, String runId,
                                    Object snapshot, Continuation continuation) {
        ConfigContinuation frame;
        if (continuation instanceof ConfigContinuation && (((ConfigContinuation) continuation).time & Integer.MIN_VALUE) != 0) {
            frame = (ConfigContinuation) continuation;
            frame.time -= Integer.MIN_VALUE;
        } else {
            frame = new ConfigContinuation(continuation);
        }
        Object result = frame.value;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.time) {
            case 0: {
                ResultKt.throwOnFailure(result);
                frame.method = client;
                frame.result = name;
                frame.time = 1;
                result = callTool(client, gateway, name != null ? name : BROWSER_TOOL, action("status", null), runId, 16, frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                client = frame.method;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ToolResult status = (ToolResult) result;
        JsonObject parsed = status.success ? parse(status.text) : null;
        if (parsed != null) {
            client.config = parsed;
        }
        return parsed;
    }

    /**
     * One tool call, logged: a line with the tool, its arguments, the milliseconds it took and
     * whether it worked is appended to logName in the workspace (a JSON line each).
     */
    public static Object exportEntries(BrowserClient client, WorkspaceGateway gateway, String toolName,
                                       LinkedHashMap arguments, String logName, String runId, String note,
                                       Continuation continuation) {
        ExportContinuation frame;
        if (continuation instanceof ExportContinuation && (((ExportContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ExportContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ExportContinuation(completion(continuation));
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        long startedAt;
        switch (frame.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                startedAt = System.nanoTime();
                frame.savedClient = client;
                frame.savedMap = arguments;
                frame.savedString = toolName;
                frame.savedString2 = logName;
                frame.savedLong = startedAt;
                frame.label = 1;
                result = callTool(client, gateway, toolName, arguments, runId, 16, frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                client = frame.savedClient;
                arguments = frame.savedMap;
                toolName = frame.savedString;
                logName = frame.savedString2;
                startedAt = frame.savedLong;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ToolResult called = (ToolResult) result;
        if (logName != null) {
            LinkedHashMap<String, Object> line = new LinkedHashMap<>();
            line.put("tool", toolName);
            line.put("arguments", json(arguments));
            line.put("ms", (System.nanoTime() - startedAt) / 1_000_000L);
            line.put("ok", called.success);
            try {
                write(fileIn(client, logName), json(line).toString() + "\n", true);
            } catch (java.io.IOException ignored) {
                // The log is a side record; the call's result stands.
            }
        }
        return called;
    }

    /** Saves the page view (read with arguments) to name in the workspace and says where. */
    public static Object exportPage(BrowserClient client, WorkspaceGateway gateway, String name,
                                    LinkedHashMap arguments, Object context, String runId, Continuation continuation) {
        ExportContinuation2 frame;
        if (continuation instanceof ExportContinuation2 && (((ExportContinuation2) continuation).flags & Integer.MIN_VALUE) != 0) {
            frame = (ExportContinuation2) continuation;
            frame.flags -= Integer.MIN_VALUE;
        } else {
            frame = new ExportContinuation2(continuation);
        }
        Object result = frame.value;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.flags) {
            case 0: {
                ResultKt.throwOnFailure(result);
                frame.codeUrl = client;
                frame.handler = gateway;
                frame.name = name;
                frame.lineNumber = arguments;
                frame.flags = 1;
                result = callTool(client, gateway, BROWSER_TOOL, action("read", arguments), runId, 16, frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                client = frame.codeUrl;
                name = frame.name;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ToolResult page = (ToolResult) result;
        if (!page.success || name == null) {
            return page;
        }
        File file = fileIn(client, name);
        try {
            write(file, page.text, false);
        } catch (java.io.IOException e) {
            return text("The page could not be saved: " + e.getMessage(), false);
        }
        frame.result = file.getPath();
        return text("Saved the page (" + page.text.length() + " characters) to " + file.getPath(), true);
    }

    /**
     * Opens each address of urls in turn and reads it with arguments, then saves the reads, each
     * under its address, to fileName in the workspace. A failed address is noted and the rest go on.
     */
    public static Object saveEntries(BrowserClient client, WorkspaceGateway gateway, String fileName,
                                     LinkedHashMap arguments, String runId, List urls, String heading,
                                     Continuation continuation) {
        SaveContinuation frame;
        if (continuation instanceof SaveContinuation && (((SaveContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SaveContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SaveContinuation(completion(continuation));
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        StringBuilder out;
        int index;
        int failed;
        long startedAt;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                out = new StringBuilder();
                if (heading != null) {
                    out.append(heading).append("\n\n");
                }
                index = 0;
                failed = 0;
                startedAt = System.nanoTime();
                break;
            case 1:
            case 2: {
                client = frame.savedClient;
                gateway = frame.savedGateway;
                arguments = frame.savedMap;
                fileName = frame.savedString;
                runId = frame.savedString2;
                urls = frame.savedList;
                out = (StringBuilder) frame.savedObject;
                startedAt = frame.savedLong;
                failed = (int) frame.savedLong2;
                index = frame.savedInt;
                ResultKt.throwOnFailure(result);
                String url = String.valueOf(urls.get(index));
                ToolResult step = (ToolResult) result;
                if (frame.label == 1 && step.success) {
                    // Opened: now read it.
                    frame.label = 2;
                    result = callTool(client, gateway, BROWSER_TOOL, action("read", arguments), runId, 16, frame);
                    if (result == suspended) {
                        return suspended;
                    }
                    step = (ToolResult) result;
                }
                out.append("## ").append(url).append('\n');
                if (step.success) {
                    out.append(step.text);
                } else {
                    failed++;
                    out.append("(not read: ").append(step.text.length() > 200 ? step.text.substring(0, 200) : step.text).append(')');
                }
                out.append("\n\n");
                index++;
                break;
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (urls != null && index < urls.size()) {
            frame.savedClient = client;
            frame.savedGateway = gateway;
            frame.savedMap = arguments;
            frame.savedString = fileName;
            frame.savedString2 = runId;
            frame.savedList = urls;
            frame.savedObject = out;
            frame.savedLong = startedAt;
            frame.savedLong2 = failed;
            frame.savedInt = index;
            frame.label = 1;
            LinkedHashMap<String, Object> open = new LinkedHashMap<>();
            open.put("url", String.valueOf(urls.get(index)));
            result = callTool(client, gateway, BROWSER_TOOL, action("open", open), runId, 16, frame);
            if (result == suspended) {
                return suspended;
            }
            // Done at once: go on as a resume would.
            ToolResult opened = (ToolResult) result;
            if (opened.success) {
                frame.label = 2;
                result = callTool(client, gateway, BROWSER_TOOL, action("read", arguments), runId, 16, frame);
                if (result == suspended) {
                    return suspended;
                }
                opened = (ToolResult) result;
            }
            out.append("## ").append(urls.get(index)).append('\n');
            if (opened.success) {
                out.append(opened.text);
            } else {
                failed++;
                out.append("(not read: ").append(opened.text.length() > 200 ? opened.text.substring(0, 200) : opened.text).append(')');
            }
            out.append("\n\n");
            index++;
        }
        int total = urls == null ? 0 : urls.size();
        File file = fileIn(client, fileName);
        try {
            write(file, out.toString(), false);
        } catch (java.io.IOException e) {
            return text("The pages could not be saved: " + e.getMessage(), false);
        }
        long seconds = (System.nanoTime() - startedAt) / 1_000_000_000L;
        return text("Saved " + (total - failed) + " of " + total + " pages to " + file.getPath() + " in " + seconds + " s", failed < total || total == 0);
    }

    /**
     * Runs a page script: opens url first when one is given, then sends the script with arguments
     * as an "evaluate" action. A call the browser did not dispatch is tried up to 3 times, 500 ms
     * apart.
     */
    public static Object runScript(BrowserClient client, WorkspaceGateway gateway, String url, String script,
                                   LinkedHashMap arguments, String runId, Continuation continuation) {
        ScriptContinuation frame;
        if (continuation instanceof ScriptContinuation && (((ScriptContinuation) continuation).flags & Integer.MIN_VALUE) != 0) {
            frame = (ScriptContinuation) continuation;
            frame.flags -= Integer.MIN_VALUE;
        } else {
            frame = new ScriptContinuation(continuation instanceof ContinuationImpl ? (ContinuationImpl) continuation : completion(continuation));
        }
        Object result = frame.value;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int attempt;
        switch (frame.flags) {
            case 0: {
                ResultKt.throwOnFailure(result);
                frame.dimension = client;
                frame.state = gateway;
                frame.url = url;
                frame.name = script;
                frame.items = arguments;
                frame.result = runId;
                frame.index = 0;
                if (url != null) {
                    frame.flags = 1;
                    LinkedHashMap<String, Object> open = new LinkedHashMap<>();
                    open.put("url", url);
                    result = callTool(client, gateway, BROWSER_TOOL, action("open", open), runId, 16, frame);
                    if (result == suspended) {
                        return suspended;
                    }
                    ToolResult opened = (ToolResult) result;
                    if (!opened.success) {
                        return opened;
                    }
                }
                attempt = 0;
                break;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                ToolResult opened = (ToolResult) result;
                if (!opened.success) {
                    return opened;
                }
                client = frame.dimension;
                gateway = frame.state;
                script = frame.name;
                arguments = frame.items;
                runId = frame.result;
                attempt = 0;
                break;
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                client = frame.dimension;
                gateway = frame.state;
                script = frame.name;
                arguments = frame.items;
                runId = frame.result;
                attempt = frame.index;
                ToolResult ran = (ToolResult) result;
                if (ran.success || attempt >= 3 || dispatched(ran)) {
                    return ran;
                }
                frame.page = ran;
                frame.flags = 3;
                if (DelayKt.delay(500L, frame) == suspended) {
                    return suspended;
                }
                break;
            }
            case 3:
                ResultKt.throwOnFailure(result);
                client = frame.dimension;
                gateway = frame.state;
                script = frame.name;
                arguments = frame.items;
                runId = frame.result;
                attempt = frame.index;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (true) {
            attempt++;
            frame.index = attempt;
            frame.attempts = attempt;
            LinkedHashMap<String, Object> evaluate = new LinkedHashMap<>();
            if (arguments != null) {
                evaluate.putAll(arguments);
            }
            if (script != null) {
                evaluate.put("script", script);
            }
            frame.flags = 2;
            result = callTool(client, gateway, BROWSER_TOOL, action("evaluate", evaluate), runId, 16, frame);
            if (result == suspended) {
                return suspended;
            }
            ToolResult ran = (ToolResult) result;
            if (ran.success || attempt >= 3 || dispatched(ran)) {
                return ran;
            }
            frame.flags = 3;
            if (DelayKt.delay(500L, frame) == suspended) {
                return suspended;
            }
        }
    }

    /** Whether a failed browser result says the action may have run (no action_dispatched: false). */
    private static boolean dispatched(ToolResult result) {
        JsonObject json = parse(result.text);
        Object flag = json == null ? null : json.get("action_dispatched");
        return !(flag instanceof JsonPrimitive) || !Boolean.FALSE.equals(JsonElementKt.getBooleanOrNull((JsonPrimitive) flag));
    }

    /**
     * Opens url (or reads the page open now when url is null) and gives the page view from the
     * line of the element cursor on, page by page of 6000 characters (page counted from 0).
     * settle reads once more after an open, for a page that is still loading.
     */
    public static Object loadPage(BrowserClient client, WorkspaceGateway gateway, String url, String cursor,
                                  Integer page, String runId, boolean settle, Continuation continuation) {
        PageLoadContinuation frame;
        if (continuation instanceof PageLoadContinuation && (((PageLoadContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (PageLoadContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new PageLoadContinuation(completion(continuation));
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                frame.page = page == null ? 0 : Math.max(0, page);
                frame.cursor = cursor;
                LinkedHashMap<String, Object> extra = new LinkedHashMap<>();
                if (url != null) {
                    extra.put("url", url);
                }
                frame.label = 1;
                result = callTool(client, gateway, BROWSER_TOOL, action(url != null ? "open" : "read", extra), runId, 16, frame);
                if (result == suspended) {
                    return suspended;
                }
                if (url != null && settle && ((ToolResult) result).success) {
                    frame.label = 2;
                    result = callTool(client, gateway, BROWSER_TOOL, action("read", null), runId, 16, frame);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                break;
            }
            case 1:
                // After an open, the settling read has no client to go to from this frame, so the
                // open's own page view is used.
            case 2:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ToolResult view = (ToolResult) result;
        if (!view.success) {
            return view;
        }
        String body = view.text;
        String from = frame.cursor;
        if (from != null) {
            int at = body.startsWith(from + " ") ? 0 : body.indexOf("\n" + from + " ");
            if (at > 0) {
                body = body.substring(at + 1);
            }
        }
        int start = frame.page * 6000;
        if (start >= body.length() && start > 0) {
            return text("No more of the page (page " + frame.page + ").", false);
        }
        int end = Math.min(body.length(), start + 6000);
        String part = body.substring(start, end);
        if (end < body.length()) {
            part = part + "\n(more: page " + (frame.page + 1) + ")";
        }
        return ToolResult.copy(view, part, 2);
    }

    /**
     * Gives a browser agent's result its page: when the result JSON has no url, the page open now
     * is read and its url (and site) added, with extra's fields, before the result is written to
     * location (when given) and returned. keys, when given, keeps only those fields of extra.
     */
    public static Object finishResult(BrowserClient client, WorkspaceGateway gateway, ToolResult done, JsonObject extra,
                                      Set keys, File location, String runId, String domain, Continuation continuation) {
        ResultContinuation frame;
        if (continuation instanceof ResultContinuation && (((ResultContinuation) continuation).flags & Integer.MIN_VALUE) != 0) {
            frame = (ResultContinuation) continuation;
            frame.flags -= Integer.MIN_VALUE;
        } else {
            frame = new ResultContinuation(continuation);
        }
        Object result = frame.value;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        JsonObject parsed;
        String url;
        switch (frame.flags) {
            case 0: {
                ResultKt.throwOnFailure(result);
                parsed = parse(done.text);
                if (parsed == null) {
                    return done;
                }
                Object known = parsed.get("url");
                url = known instanceof JsonPrimitive ? JsonElementKt.getContentOrNull((JsonPrimitive) known) : null;
                if (url == null) {
                    frame.owner = client;
                    frame.result = done;
                    frame.domain = domain;
                    frame.keys = keys;
                    frame.location = location;
                    frame.tag = extra == null ? null : json.JsonBridge.objectFromReal(extra);
                    frame.url = parsed.toString();
                    frame.flags = 1;
                    result = callTool(client, gateway, BROWSER_TOOL, action("status", null), runId, 16, frame);
                    if (result == suspended) {
                        return suspended;
                    }
                    url = urlOf((ToolResult) result);
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                client = (BrowserClient) frame.owner;
                done = (ToolResult) frame.result;
                domain = (String) frame.domain;
                keys = (Set) frame.keys;
                location = (File) frame.location;
                extra = frame.tag == null ? null : json.JsonBridge.toRealObject(frame.tag);
                parsed = parse((String) frame.url);
                url = urlOf((ToolResult) result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        LinkedHashMap<String, Object> merged = new LinkedHashMap<>(parsed);
        if (url != null && !merged.containsKey("url")) {
            merged.put("url", url);
        }
        String site = siteOf(url != null ? url : domain);
        if (site != null) {
            merged.put("site", site);
        }
        if (extra != null) {
            for (Map.Entry<String, JsonElement> entry : extra.entrySet()) {
                if (keys == null || keys.contains(entry.getKey())) {
                    merged.put(entry.getKey(), entry.getValue());
                }
            }
        }
        String out = json(merged).toString();
        if (location != null) {
            try {
                write(location, out, false);
            } catch (java.io.IOException ignored) {
                // The result still goes back to the chat.
            }
        }
        return ToolResult.copy(done, out, 2);
    }

    private static String urlOf(ToolResult result) {
        JsonObject json = result.success ? parse(result.text) : null;
        Object url = json == null ? null : json.get("url");
        return url instanceof JsonPrimitive ? JsonElementKt.getContentOrNull((JsonPrimitive) url) : null;
    }

    /**
     * Runs a list of browser steps given as a JSON object, step name to its action object
     * ({"1": {"action": "open", "url": ...}, "2": {...}}), one after the other. It gives the
     * (step, result) pairs; with stopOnFailure the first failed step ends the run.
     */
    public final Object importEntries(JsonObject steps, String runId, boolean stopOnFailure, Continuation continuation) {
        ImportContinuation frame;
        if (continuation instanceof ImportContinuation && (((ImportContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ImportContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ImportContinuation(this, completion(continuation));
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Iterator iterator;
        ArrayList<t5.j_2> done;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (steps == null) {
                    return Collections.emptyList();
                }
                iterator = steps.entrySet().iterator();
                done = new ArrayList<>();
                frame.savedString = runId;
                frame.savedFlag = stopOnFailure;
                frame.savedLong = System.nanoTime();
                break;
            case 1: {
                ResultKt.throwOnFailure(result);
                iterator = frame.savedIterator;
                done = (ArrayList<t5.j_2>) frame.savedObject;
                runId = frame.savedString;
                stopOnFailure = frame.savedFlag;
                ToolResult stepResult = (ToolResult) result;
                done.add(new t5.j_2(frame.savedString2, stepResult));
                frame.savedInt++;
                if (!stepResult.success) {
                    frame.savedInt2++;
                    if (stopOnFailure) {
                        return done;
                    }
                }
                break;
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String name = (String) entry.getKey();
            Object value = entry.getValue();
            if (!(value instanceof JsonObject)) {
                done.add(new t5.j_2(name, text("step " + name + " is not an action object", false)));
                frame.savedInt2++;
                if (stopOnFailure) {
                    return done;
                }
                continue;
            }
            frame.savedIterator = iterator;
            frame.savedObject = done;
            frame.savedString2 = name;
            frame.label = 1;
            result = callTool(this, this.gateway, BROWSER_TOOL, new LinkedHashMap<String, Object>((JsonObject) value), runId, 16, frame);
            if (result == suspended) {
                return suspended;
            }
            ToolResult stepResult = (ToolResult) result;
            done.add(new t5.j_2(name, stepResult));
            frame.savedInt++;
            if (!stepResult.success) {
                frame.savedInt2++;
                if (stopOnFailure) {
                    return done;
                }
            }
        }
        return done;
    }
}
