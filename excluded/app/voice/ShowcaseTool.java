/*
 * A single-tool tool set offering miri_showcase, which plays or offers a short animation of what
 * the assistant can do. Calls are accepted only between approveFile, which sets running, and
 * clearAll or loadState, which clear it; the flag is guarded by lock. On a call, three
 * BlockReasonProvider lookups on the agent runtime pick one of three outcomes, and the runtime's
 * offerShowcase action is called when a card should be offered. The answer to the model is a JSON
 * string with a status and a detail line.
 */
package app.voice;

import app.agent.JsonBuilderHelper;
import app.talvalix.text.CollectionsHelper;
import app.talvalix.text.SessionStore;
import app.talvalix.text.ToolException;
import app.talvalix.text.ToolSpec;
import app.talvalix.text.WebTaskResult;
import app.common.Outlines;
import app.tasks.ActionInvoker;
import app.tasks.AgentRuntime;
import app.toolset.ToolSetDefaults;
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class ShowcaseTool implements SessionStore {
    public static final ToolSpec SHOWCASE_TOOL;
    public final ActionInvoker offerAction;
    public final BlockReasonProvider pendingShowcase;
    public final BlockReasonProvider canOffer;
    public final BlockReasonProvider showAction;
    public final Object lock;
    /**
     * Read and written only under lock; false until approveFile, so a call before a run starts
     * fails with "Run stopped".
     */
    public boolean running;
    public final List tools;

    static {
        ToolSpec buildJsonObject;
        // Builds the input schema: an object with no extra properties and one required string,
        // language, limited to "he" or "en".
        l6.x_2 builder = Outlines.objectWith("type", "object");
        JsonBuilderHelper.putBoolean(builder, "additionalProperties", Boolean.FALSE);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        l6.x_2 languageBuilder = Outlines.objectWith("type", "string");
        List enumValues = new ArrayList();
        enumValues.add(l6.m_2.c("he"));
        enumValues.add(l6.m_2.c("en"));
        Outlines.putArray(enumValues, languageBuilder, "enum");
        JsonBuilderHelper.putString(languageBuilder, "description", "The language of the user's latest message, for the captions.");
        linkedHashMap.put("language", languageBuilder.a());
        builder.b("properties", new l6.w_2(linkedHashMap));
        List requiredFields = new ArrayList();
        requiredFields.add(l6.m_2.c("language"));
        builder.b("required", new l6.e_2(requiredFields));
        buildJsonObject = new ToolSpec("miri_showcase", "Show the user a short 3D animation of what Miri can do. Call it when the user asks in general what you can do, what you are good for or who you are, then answer as usual; not for a question about one ability. Changes nothing on the phone.", builder.a());
        SHOWCASE_TOOL = buildJsonObject;
    }

    public ShowcaseTool(AgentRuntime agentRuntime) {
        // Three selectors over the same runtime, told apart only by the int: 1 yields a block
        // reason or null, 2 a Boolean, 3 is called for its effect.
        BlockReasonProvider blockReasonProvider = new BlockReasonProvider(agentRuntime, 1);
        BlockReasonProvider blockReasonProvider2 = new BlockReasonProvider(agentRuntime, 2);
        BlockReasonProvider blockReasonProvider3 = new BlockReasonProvider(agentRuntime, 3);
        // Bound, as its arguments name it, to AgentRuntime.offerShowcase taking no arguments and
        // returning void.
        ActionInvoker actionInvoker = new ActionInvoker(0, agentRuntime, AgentRuntime.class, "offerShowcase", "offerShowcase()V", 0, 9);
        this.pendingShowcase = blockReasonProvider;
        this.canOffer = blockReasonProvider2;
        this.showAction = blockReasonProvider3;
        this.offerAction = actionInvoker;
        this.lock = new Object();
        this.tools = CollectionsHelper.listOf(SHOWCASE_TOOL);
    }

    @Override
    public List listSessions() {
        return this.tools;
    }

    @Override
    public Set blockedIds() {
        return ToolSetDefaults.defaultBlockedIds(this);
    }

    @Override
    public Object loadState(B5.c_2 continuation) {
        // Loading state only stops the run here; nothing else is kept between runs.
        clearAll();
        return u5.z_2.a;
    }

    @Override
    public boolean isReady(String name) {
        return false;
    }

    @Override
    public boolean isSessionLive(String str) {
        ToolSetDefaults.defaultIsSessionLive(str);
        return false;
    }

    @Override
    public Object generateImage(String id, String tool, l6.w_2 arguments, z5.c_2 c) {
        // The id is dropped; an image request is handled as an ordinary call with the same tool
        // name and arguments.
        return sendMessage(tool, arguments, c);
    }

    @Override
    public Object sendMessage(String str, l6.w_2 jsonObject, z5.c_2 continuation) {
        try {
            synchronized (this.lock) {
                if (!this.running) {
                    throw new IllegalStateException("Run stopped");
                }
            }
            if (!Objects.equals(str, "miri_showcase")) {
                throw new ToolException("showcase_unsupported", "Unknown tool");
            }
            // The block reason is read on every call, even when the offer branch wins and never
            // looks at it.
            String str4 = (String) this.pendingShowcase.invoke();
            // Offer a card when it cannot play now, say why when it is blocked, else play it.
            u5.j_2 pair;
            if (!((Boolean) this.canOffer.invoke()).booleanValue()) {
                this.offerAction.invoke();
                pair = new u5.j_2("offered", "A card under your answer lets the user play it. Answer in your own words as usual; no need to mention it.");
            } else if (str4 != null) {
                // For example a reason "busy" gives the detail "Not shown: busy. Answer in
                // words."; nothing is started on the runtime in this branch.
                pair = new u5.j_2("not_shown", Outlines.concat("Not shown: ", str4, ". Answer in words."));
            } else {
                this.showAction.invoke();
                pair = new u5.j_2("showing", "It plays on Miri's screen for about 20 seconds. Answer briefly in your own words; do not describe it.");
            }
            String str5 = (String) pair.a;
            String str6 = (String) pair.b;
            l6.x_2 builder = new l6.x_2();
            JsonBuilderHelper.putString(builder, "status", str5);
            JsonBuilderHelper.putString(builder, "detail", str6);
            // The model receives a JSON object string such as {"status":"showing","detail":"..."},
            // not a structured value.
            String jsonObject2 = builder.a().toString();
            return new WebTaskResult(jsonObject2, null, false, null, 14);
        } catch (Throwable thrown) {
            // Rethrows any Throwable unchanged, checked ones included, so ToolException and "Run
            // stopped" reach the caller as thrown.
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean canSend(String str, l6.w_2 jsonObject) {
        return ToolSetDefaults.defaultCanSend(this, str, jsonObject);
    }

    @Override
    public boolean isAllowed(String str, l6.w_2 jsonObject) {
        ToolSetDefaults.defaultIsAllowed(str, jsonObject);
        return false;
    }

    @Override
    public void approveFile(File workspace, String runId) {
        synchronized (this.lock) {
            // A blank runId is rejected before running changes, so a failed start leaves the tool
            // stopped.
            if (S5.p_2.H0(runId)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            this.running = true;
        }
    }

    @Override
    public void clearAll() {
        synchronized (this.lock) {
            this.running = false;
        }
    }

    @Override
    public String backendStatus() {
        return null;
    }

    @Override
    public boolean isLive() {
        return false;
    }

    /**
     * The unchecked cast lets a checked exception leave a method that declares none; the return
     * type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
