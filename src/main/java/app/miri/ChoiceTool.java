package app.miri;

import app.agent.notify.AgentNotifications;
import app.agent.AgentRuntime;
import app.agent.AppStateLambda;
import app.agent.QueuedAction;
import app.agent2.AgentException;
import app.agent2.LazyFactory;
import app.agent2.ToolDefinition;
import app.agent2.ToolResult;
import app.agent2.WorkspaceGateway;
import input.ExceptionUtil;
import app.support.JsonBuilderHelper;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * Miri's in-conversation choices: a question with two answers, shown as a card to tap under
 * her reply, for the decisions only the user can make.
 *
 * The tool records the pick and returns at once; the card is published when the run is reset,
 * and the user's tap arrives as their next message in the answer's words.
 */
public final class ChoiceTool implements WorkspaceGateway {

    public static final ToolDefinition MIRI_CHOICE_TOOL;
    public final QueuedAction runner;
    public boolean running;
    public String sessionName;
    private long runGeneration;
    public final Object lock = new Object();
    public final X5.V_2 pickState = X5.K_2.b(null);
    public final X5.F pickFlow = new X5.F(this.pickState);
    public String lastTask;
    public String lastReply;
    public Pair pendingPick;
    public boolean awaitingChoice;
    public final List toolList;
    public volatile Function0 idGenerator = NullProvider.NULL_PROVIDER;

    static {
        JsonObjectBuilder jsonObjectBuilderA = ExceptionUtil.builderWith("type", "object");
        JsonBuilderHelper.putBoolean(jsonObjectBuilderA, "additionalProperties", false);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        JsonObjectBuilder jsonObjectBuilderP = ExceptionUtil.builderWith("type", "string");
        JsonBuilderHelper.putNumber(jsonObjectBuilderP, "maxLength", 160);
        linkedHashMap.put("question", jsonObjectBuilderP.build());
        JsonObjectBuilder jsonObjectBuilderP2 = ExceptionUtil.builderWith("type", "string");
        JsonBuilderHelper.putNumber(jsonObjectBuilderP2, "maxLength", 40);
        linkedHashMap.put("first", jsonObjectBuilderP2.build());
        JsonObjectBuilder jsonObjectBuilderP3 = ExceptionUtil.builderWith("type", "string");
        JsonBuilderHelper.putNumber(jsonObjectBuilderP3, "maxLength", 40);
        linkedHashMap.put("second", jsonObjectBuilderP3.build());
        jsonObjectBuilderA.put("properties", new JsonObject(linkedHashMap));
        ArrayList arrayList = new ArrayList();
        arrayList.add(JsonElementKt.JsonPrimitive("question"));
        arrayList.add(JsonElementKt.JsonPrimitive("first"));
        arrayList.add(JsonElementKt.JsonPrimitive("second"));
        jsonObjectBuilderA.put("required", new JsonArray(arrayList));
        JsonObject schema = jsonObjectBuilderA.build();
        MIRI_CHOICE_TOOL = new ToolDefinition("miri_choice", "Show the user a question with two answers to tap, as a card under your reply. Use it when what you do next depends on a choice between exactly two clear options that only the user can make (for example: say an automation's result out loud, or only show it in a notification). Not for choosing a contact (those results show their own list), not for approving an action (the app asks that itself) and not when the user already said which. question is one short sentence and first and second are the two answers, a few words each, all in the user's language. The card shows when your turn ends, so end the turn with the same question in one short sentence; the user's tap arrives as their next message in the answer's words, and they may also answer in their own.", schema);
    }

    public ChoiceTool(AgentRuntime graph, AppStateLambda appState) {
        Intrinsics.checkNotNullParameter(graph, "graph");
        this.runner = new QueuedAction(2, appState, graph);
        this.toolList = LazyFactory.singletonList(MIRI_CHOICE_TOOL);
    }

    public static final ToolResult failedResult(String summary) {
        JsonObjectBuilder jsonObjectBuilderA = new JsonObjectBuilder();
        JsonBuilderHelper.putString(jsonObjectBuilderA, "state", "FAILED");
        JsonBuilderHelper.putString(jsonObjectBuilderA, "summary", summary);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        jsonObjectBuilderA.put("data", new JsonObject(linkedHashMap));
        String string = jsonObjectBuilderA.build().toString();
        return new ToolResult(string, null, false, null, 10);
    }

    public static final String argumentText(String key, JsonObject arguments) {
        JsonElement json_primitive = (JsonElement) arguments.get(key);
        String strF = json_primitive != null ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(json_primitive)) : null;
        if (strF != null) {
            strF = R5.p_2.E0(strF).toString();
        }
        return strF == null ? "" : strF;
    }

    @Override
    public final Object readSnapshot(String toolName, JsonObject arguments, Continuation irregularAppState) {
        try {
            ChoicePick choicePick;
            String string;
            String strD;
            long generation;
            synchronized (this.lock) {
                if (!this.running) {
                    throw new IllegalStateException("Run stopped");
                }
                strD = this.sessionName;
                generation = this.runGeneration;
            }
            if (!Intrinsics.areEqual(toolName, "miri_choice")) {
                throw new AgentException("choice_unsupported", "Unknown tool");
            }
            String strArgumentText = argumentText("question", arguments);
            String string2 = argumentText("first", arguments);
            String string3 = argumentText("second", arguments);
            if (strArgumentText.length() == 0 || string2.length() == 0 || string3.length() == 0) {
                return failedResult("question, first and second are required");
            }
            if (string2.equals(string3)) {
                return failedResult("first and second must be two different answers");
            }
            String strInvoke = (String) this.runner.invoke();
            if (strInvoke != null) {
                return failedResult("No card was shown: " + strInvoke + ".");
            }
            synchronized (this.lock) {
                if (!this.running || generation != this.runGeneration) {
                    throw new IllegalStateException("Run stopped");
                }
                this.pickState.j(null);
                string = (String) this.idGenerator.invoke();
                choicePick = new ChoicePick(strD == null ? "" : strD, strArgumentText, u5.n_2.I(new String[]{string2, string3}));
                this.pendingPick = new Pair(choicePick, string);
                this.awaitingChoice = true;
                this.lastReply = string;
            }
            JsonObjectBuilder jsonObjectBuilderA = new JsonObjectBuilder();
            JsonBuilderHelper.putString(jsonObjectBuilderA, "state", "AWAITING_CHOICE");
            JsonBuilderHelper.putString(jsonObjectBuilderA, "summary", "The question and its two answers are on the screen under your reply. Ask the question in one short sentence and end the turn; the answer comes as the user's next message. Nothing was decided yet.");
            JsonObjectBuilder jsonObjectBuilderA2 = new JsonObjectBuilder();
            JsonBuilderHelper.putString(jsonObjectBuilderA2, "action", "miri_choice");
            JsonBuilderHelper.putString(jsonObjectBuilderA2, "question", choicePick.question);
            ArrayList arrayList = new ArrayList();
            arrayList.add(JsonElementKt.JsonPrimitive(string2));
            arrayList.add(JsonElementKt.JsonPrimitive(string3));
            jsonObjectBuilderA2.put("options", new JsonArray(arrayList));
            jsonObjectBuilderA.put("data", jsonObjectBuilderA2.build());
            String string4 = jsonObjectBuilderA.build().toString();
            return new ToolResult(string4, null, false, null, 14);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final List listEntries() {
        return this.toolList;
    }

    @Override
    public final boolean isAllowed(String requestMethod, JsonObject arguments) {
        return AgentNotifications.hasFunction(this, requestMethod, arguments);
    }

    @Override
    public final Set filePaths() {
        return AgentNotifications.collectIds(this);
    }

    @Override
    public final Object replyTo(String invocationId, String name, JsonObject arguments, Continuation irregularAppState) {
        return readSnapshot(name, arguments, irregularAppState);
    }

    @Override
    public final boolean isKnown(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return false;
    }

    @Override
    public final boolean needsConfirmation(String httpMethod, JsonObject arguments) {
        AgentNotifications.checkActionArguments(httpMethod, arguments);
        return false;
    }

    @Override
    public final Object refresh(Continuation continuationBase) {
        reset();
        return Unit.INSTANCE;
    }

    @Override
    public final boolean hasEntry(String name) {
        AgentNotifications.validateName(name);
        return false;
    }

    @Override
    public final void attachFile(File workspace, String runId) {
        Intrinsics.checkNotNullParameter(runId, "runId");
        Intrinsics.checkNotNullParameter(workspace, "workspace");
        synchronized (this.lock) {
            if (R5.p_2.g0(runId)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            this.running = true;
            this.runGeneration++;
            File parentFile = workspace.getParentFile();
            this.sessionName = parentFile != null ? parentFile.getName() : null;
            this.pickState.j(null);
            this.pendingPick = null;
        }
    }

    @Override
    public final void reset() {
        synchronized (this.lock) {
            this.running = false;
            Pair pair = this.pendingPick;
            if (pair != null) {
                ChoicePick value = (ChoicePick) pair.getFirst();
                String reply = (String) pair.getSecond();
                this.pickState.j(value);
                this.lastTask = reply;
                this.pendingPick = null;
            }
        }
    }

    @Override
    public final String getName() {
        return null;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    /** Throws the given throwable unchanged, also a checked one, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
