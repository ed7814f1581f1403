/*
 * Exposes one agent tool, miri_showcase, which lets the model trigger a short animation of the
 * assistant's abilities. A run opens through attachFile, which sets running, and closes through
 * reset or refresh, which clear it; readSnapshot and replyTo throw while no run is open. Once
 * called, the tool offers a card, reports why it cannot play, or plays the showcase, then returns
 * that outcome to the model as JSON with status and detail. hasEntry, isKnown, needsConfirmation
 * and isEnabled all return false.
 */
package app.miri;

import app.agent.AgentRuntime;
import app.agent.AppStateLambda;
import app.agent.FocusAction;
import app.agent.notify.AgentNotifications;
import app.agent2.AgentException;
import app.agent2.LazyFactory;
import app.agent2.ToolDefinition;
import app.agent2.ToolResult;
import app.agent2.WorkspaceGateway;
import input.ExceptionUtil;
import app.helpers.JsonBuilderHelper;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonPrimitive;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ShowcaseTool implements WorkspaceGateway {
    public static final ToolDefinition definition;
    public final AppStateLambda approvalPending;
    public final AppStateLambda blockedReason;
    public final FocusAction offerCallback;
    public final Object lock;
    public final GraphProbe playShowcase;
    /**
     * Written only under lock; false until attachFile succeeds.
     */
    public boolean running;
    public final List tools;
    static {
        // Builds the argument schema: an object allowing no extra properties, with one required
        // string property, language, limited to "he" or "en".
        final JsonObjectBuilder objectBuilder = ExceptionUtil.jsonOf("type", "object");
        JsonBuilderHelper.putValue(objectBuilder, "additionalProperties", Boolean.FALSE);
        final Map linked = new LinkedHashMap();
        final JsonObjectBuilder builder2 = ExceptionUtil.jsonOf("type", "string");
        final List items = new ArrayList();
        final JsonPrimitive list = JsonElementKt.JsonPrimitive("he");
        Intrinsics.checkNotNullParameter(list, "element");
        items.add(list);
        final JsonPrimitive list2 = JsonElementKt.JsonPrimitive("en");
        Intrinsics.checkNotNullParameter(list2, "element");
        items.add(list2);
        ExceptionUtil.putEnum(items, builder2, "enum");
        JsonBuilderHelper.putString(builder2, "description", "The language of the user's latest message, for the captions.");
        linked.put("language", builder2.build());
        objectBuilder.put("properties", new JsonObject(linked));
        final List init = new ArrayList();
        final JsonPrimitive list3 = JsonElementKt.JsonPrimitive("language");
        Intrinsics.checkNotNullParameter(list3, "element");
        init.add(list3);
        objectBuilder.put("required", new JsonArray(init));
        final JsonObject stub = objectBuilder.build();
        // The description is the text the model sees about when to call the tool and what it does.
        definition = new ToolDefinition("miri_showcase", "Show the user a short 3D animation of what Miri can do. Call it when the user asks in general what you can do, what you are good for or who you are, then answer as usual; not for a question about one ability. Changes nothing on the phone.", stub);
    }

    public ShowcaseTool(final AgentRuntime graph) {
        Intrinsics.checkNotNullParameter(graph, "graph");
        // AppStateLambda selectors 28 and 29 over the same runtime supply the blocking reason and
        // the boolean gate that readSnapshot consults.
        final AppStateLambda blockedReason = new AppStateLambda(graph, 28);
        final AppStateLambda approvalPending = new AppStateLambda(graph, 29);
        // GraphProbe case 0 publishes a fresh ShowcaseRequest to the runtime's speech channel.
        final GraphProbe playShowcase = new GraphProbe(graph, 0);
        // Bound to the runtime's offerShowcase method, which takes no arguments and returns void.
        final FocusAction offerCallback = new FocusAction(0, graph, AgentRuntime.class, "offerShowcase", "offerShowcase()V", 0, 4);
        this.blockedReason = blockedReason;
        this.approvalPending = approvalPending;
        this.playShowcase = playShowcase;
        this.offerCallback = offerCallback;
        // lock guards running, which attachFile and reset write and readSnapshot reads.
        this.lock = new Object();
        // Holds the single definition that listEntries returns on every call.
        this.tools = LazyFactory.listOf(definition);
    }

    @Override
    public final String getName() {
        return null;
    }

    @Override
    public final Object readSnapshot(final String name, final JsonObject arguments, final Continuation p2) {
        try {
            // Only the running check is inside the lock, so a reset that arrives after the check
            // does not stop a call already past it.
            synchronized (this.lock) {
                if (!this.running) {
                    throw new IllegalStateException("Run stopped");
                }
            }
            // Any other tool name is rejected with the code showcase_unsupported after the running
            // check has passed.
            if (!Intrinsics.areEqual(name, "miri_showcase")) {
                throw new AgentException("showcase_unsupported", "Unknown tool");
            }

            // The blocking reason is computed on every call but only used when the gate returns
            // true.
            final String blocked = (String) this.blockedReason.invoke();
            Pair outcome;
            // Order of outcomes: a false gate offers the card whatever the reason holds. A true
            // gate with a non-null reason gives not_shown, with the reason passed to
            // ExceptionUtil.concat between "Not shown: " and ". Answer in words.". Only a true
            // gate with a null reason plays the showcase, with status showing.
            if (!((Boolean) this.approvalPending.invoke()).booleanValue()) {
                this.offerCallback.invoke();
                outcome = new Pair("offered", "A card under your answer lets the user play it. Answer in your own words as usual; no need to mention it.");
            } else if (blocked != null) {
                outcome = new Pair("not_shown", ExceptionUtil.concat("Not shown: ", blocked, ". Answer in words."));
            } else {
                this.playShowcase.invoke();
                outcome = new Pair("showing", "It plays on Miri's screen for about 20 seconds. Answer briefly in your own words; do not describe it.");
            }

            final String statusName = (String) outcome.component1();
            final String detailMessage = (String) outcome.component2();
            // The outcome becomes a JSON object such as {"status":"offered","detail":"A card under
            // your answer..."} whose serialized text is the ToolResult's content.
            final JsonObjectBuilder jsonObjectBuilder = new JsonObjectBuilder();
            JsonBuilderHelper.putString(jsonObjectBuilder, "status", statusName);
            JsonBuilderHelper.putString(jsonObjectBuilder, "detail", detailMessage);
            return new ToolResult(jsonObjectBuilder.build().toString(), null, false, null, 14);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final List listEntries() {
        return this.tools;
    }

    @Override
    public final boolean isAllowed(final String name, final JsonObject arguments) {
        // Delegates the decision to AgentNotifications.hasFunction with this gateway, the name and
        // the arguments.
        return AgentNotifications.hasFunction(this, name, arguments);
    }

    @Override
    public final boolean hasEntry(final String name) {
        // A null name fails the check; any other name returns false.
        Intrinsics.checkNotNullParameter(name, "name");
        return false;
    }

    @Override
    public final boolean isKnown(final String messageId) {
        // The id is passed to AgentNotifications.validateName first, and the answer is false
        // whenever that returns normally.
        AgentNotifications.validateName(messageId);
        return false;
    }

    @Override
    public final boolean needsConfirmation(final String name, final JsonObject arguments) {
        AgentNotifications.checkActionArguments(name, arguments);
        return false;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final Object refresh(final ContinuationImpl p0) {
        // Closes the run exactly as reset does and completes at once with Unit, without
        // suspending.
        this.reset();
        return Unit.INSTANCE;
    }

    @Override
    public final Set filePaths() {
        return AgentNotifications.collectIds(this);
    }

    @Override
    public final Object replyTo(final String messageId, final String function, final JsonObject arguments, final Continuation p3) {
        // messageId is not used; the call is handled exactly as readSnapshot handles it, including
        // the running check.
        return readSnapshot(function, arguments, p3);
    }

    @Override
    public final void attachFile(final File workspace, final String runId) {
        Intrinsics.checkNotNullParameter(runId, "runId");
        Intrinsics.checkNotNullParameter(workspace, "workspace");
        synchronized (this.lock) {
            // A blank runId such as "" or "   " throws before running is set, so the tool stays
            // closed.
            if (StringsKt.isBlank(runId)) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            this.running = true;
        }
    }

    @Override
    public final void reset() {
        synchronized (this.lock) {
            // Later readSnapshot calls fail with "Run stopped" until attachFile succeeds again.
            this.running = false;
        }
    }

    // Rethrows checked exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
