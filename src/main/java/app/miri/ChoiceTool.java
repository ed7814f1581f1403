/*
 * Tool gateway exposing one tool, miri_choice, to an agent run. attachFile opens a run under lock
 * and bumps a generation counter. readSnapshot checks the arguments, asks runner whether a card
 * may be shown, then stores the pick with a reply id as pending. reset ends the run and hands any
 * pending pick to pickState, which pickFlow wraps for readers. The generation counter and the
 * running flag make a call that outlives its run fail instead of leaving a stale pick.
 */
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

    /**
     * Built in the static block: an object with exactly the string fields question (up to 160
     * chars), first and second (up to 40 each), all required and no others allowed.
     */
    public static final ToolDefinition MIRI_CHOICE_TOOL;
    /**
     * Its invoke result is a refusal text, or null when the card may be shown.
     */
    public final QueuedAction runner;
    /**
     * running, sessionName, runGeneration, pendingPick and the last* fields are read and written
     * under lock; running is true from attachFile until reset.
     */
    public boolean running;
    public String sessionName;
    /**
     * Bumped by each attachFile, so readSnapshot can tell whether the run it started in is still
     * the current one.
     */
    private long runGeneration;
    public final Object lock = new Object();
    public final X5.V_2 pickState = X5.K_2.b(null);
    public final X5.F pickFlow = new X5.F(this.pickState);
    public String lastTask;
    public String lastReply;
    /**
     * Pick and reply id of the current run, held until reset hands the pick to pickState;
     * attachFile drops it without publishing it.
     */
    public Pair pendingPick;
    public boolean awaitingChoice;
    public final List toolList;
    /**
     * Supplies the reply id for each stored pick; volatile so a replacement set from another
     * thread is seen by readSnapshot.
     */
    public volatile Function0 idGenerator = NullProvider.NULL_PROVIDER;

    static {
        JsonObjectBuilder schemaBuilder = ExceptionUtil.builderWith("type", "object");
        JsonBuilderHelper.putBoolean(schemaBuilder, "additionalProperties", false);
        LinkedHashMap properties = new LinkedHashMap();
        JsonObjectBuilder questionSchema = ExceptionUtil.builderWith("type", "string");
        JsonBuilderHelper.putNumber(questionSchema, "maxLength", 160);
        properties.put("question", questionSchema.build());
        JsonObjectBuilder firstSchema = ExceptionUtil.builderWith("type", "string");
        JsonBuilderHelper.putNumber(firstSchema, "maxLength", 40);
        properties.put("first", firstSchema.build());
        JsonObjectBuilder secondSchema = ExceptionUtil.builderWith("type", "string");
        JsonBuilderHelper.putNumber(secondSchema, "maxLength", 40);
        properties.put("second", secondSchema.build());
        schemaBuilder.put("properties", new JsonObject(properties));
        ArrayList required = new ArrayList();
        required.add(JsonElementKt.JsonPrimitive("question"));
        required.add(JsonElementKt.JsonPrimitive("first"));
        required.add(JsonElementKt.JsonPrimitive("second"));
        schemaBuilder.put("required", new JsonArray(required));
        JsonObject schema = schemaBuilder.build();
        MIRI_CHOICE_TOOL = new ToolDefinition("miri_choice", "Show the user a question with two answers to tap, as a card under your reply. Use it when what you do next depends on a choice between exactly two clear options that only the user can make (for example: say an automation's result out loud, or only show it in a notification). Not for choosing a contact (those results show their own list), not for approving an action (the app asks that itself) and not when the user already said which. question is one short sentence and first and second are the two answers, a few words each, all in the user's language. The card shows when your turn ends, so end the turn with the same question in one short sentence; the user's tap arrives as their next message in the answer's words, and they may also answer in their own.", schema);
    }

    public ChoiceTool(AgentRuntime graph, AppStateLambda appState) {
        Intrinsics.checkNotNullParameter(graph, "graph");
        this.runner = new QueuedAction(2, appState, graph);
        this.toolList = LazyFactory.singletonList(MIRI_CHOICE_TOOL);
    }

    /**
     * Builds a tool reply with state FAILED, the given summary and an empty data object;
     * readSnapshot returns it for bad arguments and refusals instead of throwing.
     */
    public static final ToolResult failedResult(String summary) {
        JsonObjectBuilder result = new JsonObjectBuilder();
        JsonBuilderHelper.putString(result, "state", "FAILED");
        JsonBuilderHelper.putString(result, "summary", summary);
        result.put("data", new JsonObject(new LinkedHashMap()));
        return new ToolResult(result.build().toString(), null, false, null, 10);
    }

    /**
     * Returns "" when the key is absent or the value is JSON null; a non-primitive value such as
     * an array makes getJsonPrimitive throw. Non-null text goes through R5.p_2.E0 before it is
     * returned.
     */
    public static final String argumentText(String key, JsonObject arguments) {
        JsonElement element = (JsonElement) arguments.get(key);
        String text = element != null ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(element)) : null;
        if (text != null) {
            text = R5.p_2.E0(text).toString();
        }
        return text == null ? "" : text;
    }

    @Override
    public final Object readSnapshot(String toolName, JsonObject arguments, Continuation continuation) {
        try {
            ChoicePick choicePick;
            String replyId;
            String sessionName;
            long generation;
            // Takes the session name and generation under lock, so the later check can see whether
            // attachFile or reset ran in the meantime.
            synchronized (this.lock) {
                if (!this.running) {
                    throw new IllegalStateException("Run stopped");
                }
                sessionName = this.sessionName;
                generation = this.runGeneration;
            }
            if (!Intrinsics.areEqual(toolName, "miri_choice")) {
                throw new AgentException("choice_unsupported", "Unknown tool");
            }
            String question = argumentText("question", arguments);
            String first = argumentText("first", arguments);
            String second = argumentText("second", arguments);
            // Checked after argumentText, so a missing key and an empty string fail alike.
            if (question.length() == 0 || first.length() == 0 || second.length() == 0) {
                return failedResult("question, first and second are required");
            }
            // The comparison is exact: "Yes" and "Yes" fail, while "Yes" and "yes" pass.
            if (first.equals(second)) {
                return failedResult("first and second must be two different answers");
            }
            // Called outside lock, so the run may be reset or restarted while it runs; the second
            // lock block checks for that.
            String refusal = (String) this.runner.invoke();
            if (refusal != null) {
                return failedResult("No card was shown: " + refusal + ".");
            }
            synchronized (this.lock) {
                // Throws if reset ran (running is false) or a new attachFile ran (the generation
                // moved). Example: generation 4 is taken, attachFile raises it to 5, and the call
                // fails without storing a pick.
                if (!this.running || generation != this.runGeneration) {
                    throw new IllegalStateException("Run stopped");
                }
                // Passes null to pickState first; a second call in the same run overwrites the
                // earlier pendingPick, so only the last pick is published.
                this.pickState.j(null);
                replyId = (String) this.idGenerator.invoke();
                // A null session name becomes "", which ChoicePick's hashCode needs.
                choicePick = new ChoicePick(sessionName == null ? "" : sessionName, question, u5.n_2.I(new String[]{first, second}));
                this.pendingPick = new Pair(choicePick, replyId);
                this.awaitingChoice = true;
                this.lastReply = replyId;
            }
            // Success reply: state AWAITING_CHOICE plus the action name, the question and the two
            // answers as data.
            JsonObjectBuilder result = new JsonObjectBuilder();
            JsonBuilderHelper.putString(result, "state", "AWAITING_CHOICE");
            JsonBuilderHelper.putString(result, "summary", "The question and its two answers are on the screen under your reply. Ask the question in one short sentence and end the turn; the answer comes as the user's next message. Nothing was decided yet.");
            JsonObjectBuilder data = new JsonObjectBuilder();
            JsonBuilderHelper.putString(data, "action", "miri_choice");
            JsonBuilderHelper.putString(data, "question", choicePick.question);
            ArrayList options = new ArrayList();
            options.add(JsonElementKt.JsonPrimitive(first));
            options.add(JsonElementKt.JsonPrimitive(second));
            data.put("options", new JsonArray(options));
            result.put("data", data.build());
            return new ToolResult(result.build().toString(), null, false, null, 14);
        } catch (Throwable th) {
            // Every throwable, including IllegalStateException and AgentException, leaves
            // unchanged through rethrow.
            throw rethrow(th);
        }
    }

    @Override
    public final List listEntries() {
        return this.toolList;
    }

    @Override
    public final boolean isAllowed(String toolName, JsonObject arguments) {
        return AgentNotifications.hasFunction(this, toolName, arguments);
    }

    @Override
    public final Set filePaths() {
        return AgentNotifications.collectIds(this);
    }

    @Override
    public final Object replyTo(String invocationId, String name, JsonObject arguments, Continuation continuation) {
        // invocationId is not used; the call behaves exactly like readSnapshot.
        return readSnapshot(name, arguments, continuation);
    }

    @Override
    public final boolean isKnown(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return false;
    }

    @Override
    public final boolean needsConfirmation(String toolName, JsonObject arguments) {
        AgentNotifications.checkActionArguments(toolName, arguments);
        return false;
    }

    @Override
    public final Object refresh(Continuation continuation) {
        // Ending the run this way also publishes a pending pick.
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
            // A runId for which R5.p_2.g0 is true is refused with IllegalArgumentException before
            // any state changes.
            if (R5.p_2.g0(runId)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            this.running = true;
            this.runGeneration++;
            File parentFile = workspace.getParentFile();
            // The session name is the parent directory's name, e.g. workspace /x/sessions/s1/work
            // gives "s1"; a workspace with no parent gives null.
            this.sessionName = parentFile != null ? parentFile.getName() : null;
            // Starting a run passes null to pickState and drops any unpublished pick from the
            // previous run.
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
                ChoicePick pick = (ChoicePick) pair.getFirst();
                String replyId = (String) pair.getSecond();
                this.pickState.j(pick);
                // The reply id moves to lastTask when its pick is published; pendingPick is
                // cleared, so a second reset publishes nothing new.
                this.lastTask = replyId;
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
