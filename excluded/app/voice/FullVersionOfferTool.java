/*
 * Serves a single model tool through the SessionStore interface; when called, it decides whether
 * to show an offer card and returns a JSON status with an instruction for the reply. approveFile
 * switches the store on for a non-blank run id, clearAll and loadState switch it off, and
 * sendMessage refuses to work while it is off. sendMessage first asks reasonProvider for a
 * blocking reason, then shownCardProvider for a marker. Only a ShowPageRoute marker makes
 * cardPresenter display a page. The remaining interface methods report nothing ready, live or
 * allowed.
 */
package app.voice;

import dev.dalmedor.app.AgentApplication;

import app.async.SuspendCallback;
import app.builders.Builders;
import app.talvalix.text.CollectionsHelper;
import app.talvalix.text.SessionStore;
import app.talvalix.text.ToolDefinition;
import app.talvalix.text.ToolException;
import app.talvalix.text.WebTaskResult;
import kotlin.jvm.internal.Intrinsics;
import app.core.Coordinates;
import kotlin.Unit;
import app.errors.NotImplementedAction;
import app.json.JsonRecord;
import app.json.JsonRecordBuilder;
import app.loading.LoadContext;
import app.agent.JsonBuilderHelper;
import app.tasks.ActionHandler;
import app.tasks.AgentRuntime;
import app.tasks.RecentlyOfferedMarker;
import app.tasks.SessionMarker;
import app.tasks.ShowPageRoute;
import app.tasks.UnavailableMarker;
import app.text.StringUtils;
import app.tools.ToolDefaults;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class FullVersionOfferTool implements SessionStore {
    /**
     * Built once when the class loads: a schema of type object with empty properties and
     * additionalProperties false, so the tool takes no arguments.
     */
    public static final ToolDefinition definition;
    public final BlockReasonProvider reasonProvider;
    public final ActionHandler cardPresenter;
    public final StartupTask shownCardProvider;
    /**
     * Guards running; approveFile, clearAll and the entry check in sendMessage all hold it.
     */
    public final Object stateLock;
    public boolean running;
    public final List tools;

    static {
        JsonRecordBuilder jsonObjectBuilderNewObject = Builders.newObject("type", "object");
        JsonBuilderHelper.putBoolean(jsonObjectBuilderNewObject, "additionalProperties", false);
        jsonObjectBuilderNewObject.add("properties", new JsonRecord(new LinkedHashMap()));
        JsonRecord jsonObjectBuild = jsonObjectBuilderNewObject.build();
        definition = new ToolDefinition("miri_full_version_offer", "Show the user a card offering the full version of Miri from her website. This version cannot operate other apps or websites for the user (booking, ordering, forms), read or write email, send SMS or read the call log; the full version can. Call it when the user asks for one of those, then answer as the result says. Not for what no version can do, and never unasked.", jsonObjectBuild);
    }

    public FullVersionOfferTool(AgentRuntime graph, AgentApplication application) {
        BlockReasonProvider blockReasonProvider = new BlockReasonProvider(graph, 0);
        StartupTask startupTask = new StartupTask(application, 1);
        ActionHandler actionHandler = new ActionHandler(graph, 3);
        this.reasonProvider = blockReasonProvider;
        this.shownCardProvider = startupTask;
        this.cardPresenter = actionHandler;
        this.stateLock = new Object();
        // listSessions returns this single-entry list, so this definition is the only tool
        // offered.
        this.tools = CollectionsHelper.listOf(definition);
    }

    @Override // app.talvalix.text.SessionStore
    public void approveFile(File workspace, String runId) {
        synchronized (this.stateLock) {
            // A blank run id fails before running is touched, so the store keeps its prior state.
            if (StringUtils.isBlank(runId)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            this.running = true;
        }
    }

    @Override // app.talvalix.text.SessionStore
    public boolean canSend(String str, JsonRecord jsonObject) {
        return ToolDefaults.canSend(this, str, jsonObject);
    }

    @Override // app.talvalix.text.SessionStore
    public void clearAll() {
        synchronized (this.stateLock) {
            this.running = false;
        }
    }

    @Override // app.talvalix.text.SessionStore
    public Object generateImage(String str, String str2, JsonRecord jsonObject, SuspendCallback continuation) {
        // The first argument is dropped; the call is handled exactly like sendMessage with the
        // other two.
        return sendMessage(str2, jsonObject, continuation);
    }

    @Override // app.talvalix.text.SessionStore
    public boolean isAllowed(String toolName, JsonRecord arguments) {
        // The call is recorded through ToolDefaults, but the answer is always false.
        ToolDefaults.recordCall(toolName, arguments);
        return false;
    }

    @Override // app.talvalix.text.SessionStore
    public boolean isLive() {
        return false;
    }

    @Override // app.talvalix.text.SessionStore
    public boolean isReady(String name) {
        return false;
    }

    @Override // app.talvalix.text.SessionStore
    public boolean isSessionLive(String runId) {
        ToolDefaults.checkLive(runId);
        return false;
    }

    @Override // app.talvalix.text.SessionStore
    public Object loadState(LoadContext loadContext) {
        // Loading always switches the store off; approveFile must run again before sendMessage
        // will work.
        clearAll();
        return Unit.INSTANCE;
    }

    @Override // app.talvalix.text.SessionStore
    public List listSessions() {
        return this.tools;
    }

    @Override // app.talvalix.text.SessionStore
    public Object sendMessage(String str, JsonRecord jsonObject, SuspendCallback continuation) {
        Coordinates coordinatesPair;
        synchronized (this.stateLock) {
            // running is read once under the lock; a clearAll that arrives after this check does
            // not stop the call in progress.
            if (!this.running) {
                throw new IllegalStateException("Run stopped");
            }
        }
        // Only the exact name from definition is served; any other name raises a ToolException
        // carrying full_version_unsupported.
        if (!Intrinsics.areEqual(str, "miri_full_version_offer")) {
            throw new ToolException("full_version_unsupported", "Unknown tool");
        }
        // A non-null reason blocks the card; otherwise ask whether it may be shown.
        String strInvoke = (String) this.reasonProvider.invoke();
        SessionMarker sessionMarker = strInvoke == null ? (SessionMarker) this.shownCardProvider.invoke() : null;
        if (sessionMarker == null) {
            // Reached when a reason was returned, or when there was no reason but the provider
            // returned null; the reason is placed into the detail text.
            coordinatesPair = new Coordinates("not_shown", Builders.concat("Not shown: ", strInvoke, ". Say briefly that this version cannot do it."));
        } else if (sessionMarker.equals(UnavailableMarker.INSTANCE)) {
            coordinatesPair = new Coordinates("unavailable", "Say briefly that this version cannot do it; do not mention another version.");
        } else if (sessionMarker.equals(RecentlyOfferedMarker.INSTANCE)) {
            coordinatesPair = new Coordinates("recently_offered", "The card was shown less than a day ago and is not shown again. Say briefly that this needs the full version from Miri's website.");
        } else {
            // Any marker other than the three handled kinds throws NotImplementedAction instead of
            // returning a status.
            if (!(sessionMarker instanceof ShowPageRoute)) {
                throw new NotImplementedAction();
            }
            // Only this branch has a visible effect: cardPresenter receives the page carried by
            // the route.
            this.cardPresenter.invoke(((ShowPageRoute) sessionMarker).page);
            coordinatesPair = new Coordinates("shown", "A card on Miri's screen offers the full version from her website. Say in one short sentence that this version cannot do it and the full version can; do not repeat the card.");
        }
        String str2 = (String) coordinatesPair.status;
        String str3 = (String) coordinatesPair.detail;
        JsonRecordBuilder jsonObjectBuilder = new JsonRecordBuilder();
        JsonBuilderHelper.putString(jsonObjectBuilder, "status", str2);
        JsonBuilderHelper.putString(jsonObjectBuilder, "detail", str3);
        // The result text is a JSON object with status and detail, for example status shown
        // together with the matching one-sentence instruction.
        String string = jsonObjectBuilder.build().toString();
        return new WebTaskResult(string, null, false, null, 14);
    }

    @Override // app.talvalix.text.SessionStore
    public String backendStatus() {
        return null;
    }

    @Override // app.talvalix.text.SessionStore
    public Set blockedIds() {
        return ToolDefaults.blockedIds(this);
    }
}
