/*
 * Exposes one agent tool that decides whether to show the user a card offering the full version,
 * and returns a short JSON instruction telling the model how to answer. A call is served only
 * while a run is active: attachFile sets the running flag, reset and refresh clear it, and both
 * sides go through stateLock. The call first asks shownReason for a reason not to show the card.
 * With no reason it asks availabilityProbe for a Route, which decides between a shown card, a
 * recently shown card and no offer at all. Only the shown case has a side effect, which is passing
 * the Route's page to showCard.
 */
package app.miri;

import app.agent.AgentRuntime;
import app.agent.AppStateLambda;
import app.agent.NavigationActionLambda;
import app.agent.OfferNone;
import app.agent.OfferSuppressed;
import app.agent.Route;
import app.agent.ShowPage;
import input.ExceptionUtil;
import app.common.JsonBuilderHelper;
import app.coroutines.ContinuationBase;
import kotlin.NoWhenBranchMatchedException;
import app.agent.notify.AgentNotifications;
import app.text.StringUtils;
import app.agent2.AgentException;
import app.agent2.LazyFactory;
import app.agent2.ToolDefinition;
import app.agent2.ToolResult;
import app.agent2.WorkspaceGateway;

import dev.dalmedor.app.AgentApplication;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class FullVersionOfferTool implements WorkspaceGateway {
    /**
     * This one static definition is shared by all instances. Its description text is what the
     * model reads to decide when to call the tool.
     */
    public static final ToolDefinition offerSpec;
    public final NavigationActionLambda showCard;
    public final AppStateLambda shownReason;
    public final List toolList;
    /**
     * Is true only between a successful attachFile and the next reset, and is read and written
     * only under stateLock.
     */
    public boolean running = false;
    public final MiriStartupProbe availabilityProbe;
    public final Object stateLock = new Object();

    static {
        // The schema is an object with no properties and additionalProperties false, so the tool
        // accepts no arguments.
        JsonObjectBuilder schema = ExceptionUtil.builderWith("type", "object");
        JsonBuilderHelper.putBoolean(schema, "additionalProperties", Boolean.FALSE);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        schema.put("properties", new JsonObject(linkedHashMap));
        JsonObject parameters = schema.build();
        offerSpec = new ToolDefinition("miri_full_version_offer", "Show the user a card offering the full version of Miri from her website. This version cannot operate other apps or websites for the user (booking, ordering, forms), read or write email, send SMS or read the call log; the full version can. Call it when the user asks for one of those, then answer as the result says. Not for what no version can do, and never unasked.", parameters);
    }

    public FullVersionOfferTool(AgentRuntime graph, AgentApplication application) {
        this.shownReason = new AppStateLambda(graph, 27);
        this.availabilityProbe = new MiriStartupProbe(application, 1);
        this.showCard = new NavigationActionLambda(graph, 3);
        // Holds just offerSpec. listEntries hands out this same list.
        this.toolList = LazyFactory.listOf(offerSpec);
    }

    @Override
    public final Object readSnapshot(String name, JsonObject input, Continuation $completion) {
        try {
            // The flag is checked under the lock, but the lock is released before the tool runs,
            // so a reset arriving mid-call does not abort that call.
            synchronized (this.stateLock) {
                if (!this.running) {
                    throw new IllegalStateException("Run stopped");
                }
            }
            // Any other name fails with the code "full_version_unsupported".
            if (!Objects.equals(name, "miri_full_version_offer")) {
                throw new AgentException("full_version_unsupported", "Unknown tool");
            }
            // A non-null reason skips the probe entirely and leads to the not_shown result.
            String reason = (String) this.shownReason.invoke();
            Route decision;
            if (reason == null) {
                decision = (Route) this.availabilityProbe.invoke();
            } else {
                decision = null;
            }
            Pair outcome;
            // Reached when a reason was given, and also when the probe itself returns null. For
            // example, the reason "x" gives the detail "Not shown: x. Say briefly that this
            // version cannot do it."
            if (decision == null) {
                String notShownDetail = ExceptionUtil.concat("Not shown: ", reason, ". Say briefly that this version cannot do it.");
                outcome = new Pair("not_shown", notShownDetail);
            } else if (decision.equals(OfferNone.INSTANCE)) {
                outcome = new Pair("unavailable",
                        "Say briefly that this version cannot do it; do not mention another version.");
            } else if (decision.equals(OfferSuppressed.INSTANCE)) {
                outcome = new Pair("recently_offered",
                        "The card was shown less than a day ago and is not shown again. Say briefly that this needs the full version from Miri's website.");
            } else {
                // Any Route outside the three known kinds throws here. The catch below rethrows it
                // unchanged.
                if (!(decision instanceof ShowPage)) {
                    throw new NoWhenBranchMatchedException();
                }
                // The page carried by the ShowPage decision is what the card displays.
                this.showCard.invoke(((ShowPage) decision).page);
                outcome = new Pair("shown",
                        "A card on Miri's screen offers the full version from her website. Say in one short sentence that this version cannot do it and the full version can; do not repeat the card.");
            }
            String status = (String) outcome.getFirst();
            String detail = (String) outcome.getSecond();
            // The output always has exactly two string fields, for example
            // {"status":"unavailable","detail":"..."}.
            JsonObjectBuilder builder = new JsonObjectBuilder();
            JsonBuilderHelper.putString(builder, "status", status);
            JsonBuilderHelper.putString(builder, "detail", detail);
            String json = builder.build().toString();
            return new ToolResult(json, null, false, null, 14);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final List listEntries() {
        return this.toolList;
    }

    @Override
    public final boolean isAllowed(String name, JsonObject input) {
        return AgentNotifications.hasFunction(this, name, input);
    }

    @Override
    public final Set filePaths() {
        return AgentNotifications.collectIds(this);
    }

    /**
     * The toolUseId is ignored, and the call takes exactly the readSnapshot path.
     */
    @Override
    public final Object replyTo(String toolUseId, String name, JsonObject input, Continuation continuation) {
        return readSnapshot(name, input, continuation);
    }

    @Override
    public final boolean isKnown(String name) {
        // Returns false for every name.
        return false;
    }

    @Override
    public final boolean needsConfirmation(String name, JsonObject input) {
        // The arguments are checked, but no call ever asks for confirmation.
        AgentNotifications.checkActionArguments(name, input);
        return false;
    }

    /**
     * Only stops the run. It completes at once and never suspends.
     */
    public final Object refresh(Continuation $completion) {
        reset();
        return Unit.INSTANCE;
    }

    @Override
    public final boolean hasEntry(String name) {
        // The name is validated, but false is returned for every name.
        AgentNotifications.validateName(name);
        return false;
    }

    @Override
    public final void attachFile(File workspace, String runId) {
        // The workspace is not used. A blank runId throws before the flag changes, so the flag
        // keeps its previous value.
        synchronized (this.stateLock) {
            if (StringUtils.isBlank(runId)) {
                throw new IllegalArgumentException(("Failed requirement."));
            }
            this.running = true;
        }
    }

    @Override
    public final void reset() {
        synchronized (this.stateLock) {
            this.running = false;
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

    // Lets checked exceptions pass through a method that declares none.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
