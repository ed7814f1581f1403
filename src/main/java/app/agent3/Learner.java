package app.agent3;

import app.agent2.ToolResult;
import app.agent2.WorkspaceGateway;
import app.learning.WebLearning;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Learns routes on websites from the browser actions that worked: LearningDelegate passes each
 * tool call through handleAction, which keeps the page actions that succeeded as a trace of JSON
 * lines ({"tool": ..., "args": {...}}) for the site they were done on. flush keeps the trace in
 * WebLearning; runReplay plays a kept trace back with new values; openApp starts a site's trace.
 */
public class Learner extends host.Learner {
    /** The browser actions a trace keeps; reads, looks and status checks change nothing. */
    private static final Set<String> KEPT_ACTIONS = new java.util.HashSet<>(java.util.Arrays.asList(
            "open", "click", "type", "search", "scroll", "select", "key", "press", "back", "tap", "submit"));

    public final WebLearning learning;
    /** Called with a message and the failure, as (String, Throwable) -> Unit. */
    public final Function2 logger;
    /** The trace being learned and the site it belongs to. */
    private final ArrayList<String> steps = new ArrayList<>();
    private volatile String site;

    public Learner(WebLearning learning, Function2 logger) {
        this.learning = learning;
        this.logger = logger;
    }

    /** Keeps the trace learned so far for its site and starts a new one. */
    public final void flush() {
        String trace;
        String traceSite;
        synchronized (this.steps) {
            traceSite = this.site;
            trace = String.join("\n", this.steps);
            this.steps.clear();
        }
        if (traceSite != null && !trace.isEmpty()) {
            this.learning.record(traceSite, trace);
        }
    }

    @Override
    protected final void flushLogged() {
        try {
            flush();
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable th) {
            this.logger.invoke("learning failed", th);
        }
    }

    /** Adds a browser call that worked to the trace; an open of another site starts that site's trace. */
    final void note(String name, JsonObject arguments, Object result) {
        if (!BrowserClient.BROWSER_TOOL.equals(name) || arguments == null
                || !(result instanceof ToolResult) || !((ToolResult) result).success) {
            return;
        }
        String action = stringOf(arguments, "action");
        if (action == null || !KEPT_ACTIONS.contains(action)) {
            return;
        }
        if ("open".equals(action)) {
            String openedSite = BrowserClient.siteOf(stringOf(arguments, "url"));
            if (openedSite != null && !BrowserClient.sameSite(openedSite, this.site)) {
                flushLogged();
                this.site = openedSite;
            }
        }
        if (this.site == null) {
            return;
        }
        LinkedHashMap<String, JsonElement> line = new LinkedHashMap<>();
        line.put("tool", JsonElementKt.JsonPrimitive(name));
        line.put("args", arguments);
        synchronized (this.steps) {
            this.steps.add(new JsonObject(line).toString());
        }
    }

    private static String stringOf(JsonObject json, String key) {
        Object value = json.get(key);
        return value instanceof JsonPrimitive ? JsonElementKt.getContentOrNull((JsonPrimitive) value) : null;
    }

    private static JsonObject realObject(Object arguments) {
        if (arguments == null || arguments instanceof JsonObject) {
            return (JsonObject) arguments;
        }
        return json.JsonBridge.toRealObject(arguments);
    }

    /** Runs the job the delegate handed over: the original tool call, with the arguments. */
    private static Object runJob(Object job, JsonObject arguments, Continuation continuation) {
        if (job instanceof RepositoryLookupJob) {
            return ((RepositoryLookupJob) job).run(arguments, continuation);
        }
        if (job instanceof RepositoryPairLookupJob) {
            return ((RepositoryPairLookupJob) job).run(arguments, continuation);
        }
        if (job instanceof Function2) {
            return ((Function2) job).invoke(arguments, continuation);
        }
        return ((Function1) job).invoke(continuation);
    }

    private static A5.ContinuationImpl completion(Continuation continuation) {
        if (continuation instanceof A5.ContinuationImpl) {
            return (A5.ContinuationImpl) continuation;
        }
        return new A5.ContinuationImpl(continuation) {
            @Override
            public Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                return result;
            }
        };
    }

    /** One tool call through the learner: the job runs it, and what worked joins the trace. */
    public static Object handleAction(Learner learner, String name, Object arguments, Object job, Continuation continuation) {
        LearningCallContinuation frame;
        if (continuation instanceof LearningCallContinuation && (((LearningCallContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (LearningCallContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new LearningCallContinuation(learner, completion(continuation));
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        t5.Pair call;
        switch (frame.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                JsonObject real = realObject(arguments);
                call = new t5.Pair(name, real);
                frame.learner = learner;
                frame.pair = call;
                frame.label = 1;
                result = runJob(job, real, frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                learner = frame.learner;
                call = frame.pair;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        try {
            learner.note((String) call.first, (JsonObject) call.second, result);
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable th) {
            learner.logger.invoke("learning failed", th);
        }
        return result;
    }

    /**
     * Opens url in the browser through gateway (as a call of runId when given) and, when it opens,
     * starts the trace of its site with that open.
     */
    public final Object openApp(WorkspaceGateway gateway, String url, String runId, Continuation continuation) {
        LearningStepContinuation frame;
        if (continuation instanceof LearningStepContinuation && (((LearningStepContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (LearningStepContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new LearningStepContinuation(this, completion(continuation));
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        JsonObject open;
        switch (frame.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                String address = url.contains("://") ? url : "https://" + url;
                LinkedHashMap<String, JsonElement> map = new LinkedHashMap<>();
                map.put("action", JsonElementKt.JsonPrimitive("open"));
                map.put("url", JsonElementKt.JsonPrimitive(address));
                open = new JsonObject(map);
                frame.first = gateway;
                frame.second = open;
                frame.third = runId;
                frame.label = 1;
                result = runId != null ? gateway.replyTo(runId, BrowserClient.BROWSER_TOOL, open, frame)
                        : gateway.readSnapshot(BrowserClient.BROWSER_TOOL, open, frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                open = (JsonObject) frame.second;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        note(BrowserClient.BROWSER_TOOL, open, result);
        return result;
    }

    /**
     * Plays the trace learned for site back through gateway, with {{name}} in its texts put in
     * from values. A step that fails is tried once more after a second; a second failure stops
     * the replay. The result is JSON: replayed (steps done), of (the trace's steps), stopped (the
     * failure, when one stopped it) and seconds. Without a trace it fails at once. budgetMillis
     * ends it between steps; skipped holds step numbers (from 0) not to play, such as ones done.
     */
    public final Object runReplay(WorkspaceGateway gateway, String site, String runId, Map values,
                                  Long budgetMillis, Set skipped, Continuation continuation) {
        LearningRunContinuation frame;
        if (continuation instanceof LearningRunContinuation && (((LearningRunContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (LearningRunContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new LearningRunContinuation(this, completion(continuation));
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        List<String> lines;
        switch (frame.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                String trace = this.learning.traceFor(site);
                if (trace == null || trace.trim().isEmpty()) {
                    return new ToolResult("No route learned for " + site, null, false, Collections.emptyList());
                }
                lines = new ArrayList<>();
                for (String line : trace.split("\n")) {
                    if (!line.trim().isEmpty()) {
                        lines.add(line);
                    }
                }
                frame.learner = this;
                frame.state = gateway;
                // The budget and the step numbers to leave out, kept together.
                frame.tools = new Object[]{budgetMillis, skipped == null ? Collections.emptySet() : skipped};
                frame.payload = runId;
                frame.input = lines;
                frame.messages = values == null ? Collections.emptyMap() : values;
                frame.attempts = new J5.x_2(0);
                frame.retries = new J5.x_2(0);
                frame.startedAt = System.nanoTime();
                frame.session = null;
                frame.step = 0;
                // A budget of 0 or none means no time limit.
                frame.done = budgetMillis != null && budgetMillis > 0;
                break;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                lines = (List<String>) frame.input;
                ToolResult stepResult = result instanceof ToolResult ? (ToolResult) result
                        : new ToolResult(String.valueOf(result), null, result != null, Collections.emptyList());
                frame.session = stepResult;
                if (stepResult.success) {
                    frame.attempts.a = ((Integer) frame.attempts.a) + 1;
                    frame.retries.a = 0;
                    frame.step++;
                } else if (((Integer) frame.retries.a) == 0) {
                    frame.retries.a = 1;
                    frame.label = 2;
                    if (kotlinx.coroutines.DelayKt.delay(1000L, frame) == suspended) {
                        return suspended;
                    }
                } else {
                    return replayResult(frame, lines, stepResult.text);
                }
                break;
            }
            case 2:
                ResultKt.throwOnFailure(result);
                lines = (List<String>) frame.input;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (frame.step < lines.size()) {
            Object[] limits = (Object[]) frame.tools;
            if (frame.done && (System.nanoTime() - frame.startedAt) / 1_000_000L > (Long) limits[0]) {
                return replayResult(frame, lines, "out of time");
            }
            if (((Set) limits[1]).contains(frame.step)) {
                frame.step++;
                continue;
            }
            JsonObject step;
            try {
                step = (JsonObject) Json.Default.parseToJsonElement(fill(lines.get(frame.step), (Map) frame.messages));
            } catch (Throwable th) {
                return replayResult(frame, lines, "step " + (frame.step + 1) + " of the route is not readable");
            }
            String tool = stringOf(step, "tool");
            Object args = step.get("args");
            if (tool == null || !(args instanceof JsonObject)) {
                return replayResult(frame, lines, "step " + (frame.step + 1) + " of the route is not readable");
            }
            WorkspaceGateway target = (WorkspaceGateway) frame.state;
            String run = (String) frame.payload;
            frame.label = 1;
            result = run != null ? target.replyTo(run, tool, (JsonObject) args, frame)
                    : target.readSnapshot(tool, (JsonObject) args, frame);
            if (result == suspended) {
                return suspended;
            }
            // Done at once: go on as the resume would.
            frame.label = 0;
            ToolResult stepResult = result instanceof ToolResult ? (ToolResult) result
                    : new ToolResult(String.valueOf(result), null, result != null, Collections.emptyList());
            frame.session = stepResult;
            if (stepResult.success) {
                frame.attempts.a = ((Integer) frame.attempts.a) + 1;
                frame.retries.a = 0;
                frame.step++;
            } else if (((Integer) frame.retries.a) == 0) {
                frame.retries.a = 1;
                frame.label = 2;
                if (kotlinx.coroutines.DelayKt.delay(1000L, frame) == suspended) {
                    return suspended;
                }
            } else {
                return replayResult(frame, lines, stepResult.text);
            }
        }
        return replayResult(frame, lines, null);
    }

    /** Puts values in for {{name}} in a trace line (as JSON string content). */
    private static String fill(String line, Map values) {
        String out = line;
        for (Object o : values.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            String quoted = JsonElementKt.JsonPrimitive(String.valueOf(entry.getValue())).toString();
            out = out.replace("{{" + entry.getKey() + "}}", quoted.substring(1, quoted.length() - 1));
        }
        return out;
    }

    private static ToolResult replayResult(LearningRunContinuation frame, List<String> lines, String stopped) {
        LinkedHashMap<String, JsonElement> map = new LinkedHashMap<>();
        map.put("replayed", JsonElementKt.JsonPrimitive((Integer) frame.attempts.a));
        map.put("of", JsonElementKt.JsonPrimitive(lines.size()));
        if (stopped != null) {
            map.put("stopped", JsonElementKt.JsonPrimitive(stopped.length() > 300 ? stopped.substring(0, 300) : stopped));
        }
        map.put("seconds", JsonElementKt.JsonPrimitive((System.nanoTime() - frame.startedAt) / 1_000_000_000L));
        return new ToolResult(new JsonObject(map).toString(), null, stopped == null, Collections.emptyList());
    }
}
