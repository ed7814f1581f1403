/*
 * Lets the assistant place a question with two answers as a card under its reply. approveFile
 * starts a run, marks it running and takes the session id from the workspace's parent folder.
 * sendMessage then checks the arguments, asks the dispatcher whether a card may be shown and keeps
 * the pick pending. clearAll ends the run and publishes any pending pick into pickState, which
 * readers watch through pickStateFlow. All shared fields change under lock.
 */
package app.voice;

import app.agent.JsonBuilderHelper;
import app.talvalix.text.CollectionsHelper;
import app.talvalix.text.SessionStore;
import app.talvalix.text.ToolException;
import app.talvalix.text.ToolSpec;
import app.talvalix.text.WebTaskResult;
import app.tasks.ActionDispatcher;
import app.tasks.AgentRuntime;
import app.tasks.LazyValueProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MiriChoiceTool implements SessionStore {
    public static final ToolSpec TOOL_SPEC;
    /**
     * Set by approveFile and cleared by clearAll; while it is false, sendMessage throws.
     */
    public boolean running;
    public String sessionId;
    private long runGeneration;
    /**
     * The pick from the last successful sendMessage, paired with the status summary taken at that
     * moment; it is held until clearAll publishes it or approveFile drops it.
     */
    public u5.j_2 pendingPick;
    /**
     * Summary saved by clearAll when it publishes a pending pick.
     */
    public String resumeSummary;
    /**
     * sendMessage sets this and hasPendingPick together with pendingPick.
     */
    public String shownSummary;
    public boolean hasPendingPick;
    public final ActionDispatcher dispatcher;
    /**
     * Guards running, sessionId, the pending pick and the writes to pickState.
     */
    public final Object lock;
    /**
     * Receives the pending pick when clearAll runs; approveFile and sendMessage reset it by
     * passing null to j.
     */
    public final Y5.V_2 pickState;
    public final Y5.F pickStateFlow;
    /**
     * Called under lock in sendMessage to get the summary stored with the pick, and it yields null
     * by default. It is volatile, so a replacement written on one thread is seen by others without
     * taking lock.
     */
    public volatile J5.a_2 statusProvider;
    public final List toolSpecs;

    static {
        // The schema is an object with exactly three string properties: question, limited to 160
        // characters, and first and second, each limited to 40. All three are required and no
        // other property is allowed.
        l6.x_2 root = common.Helpers.jsonObjectOf("type", "object");
        JsonBuilderHelper.putValue(root, "additionalProperties", Boolean.FALSE);
        Map properties = new LinkedHashMap();
        l6.x_2 questionBuilder = common.Helpers.jsonObjectOf("type", "string");
        JsonBuilderHelper.putInt(questionBuilder, "maxLength", 160);
        l6.l_2 previousQuestion = (l6.l_2) properties.put("question", questionBuilder.a());
        l6.x_2 firstBuilder = common.Helpers.jsonObjectOf("type", "string");
        JsonBuilderHelper.putInt(firstBuilder, "maxLength", 40);
        l6.l_2 previousFirst = (l6.l_2) properties.put("first", firstBuilder.a());
        l6.x_2 secondBuilder = common.Helpers.jsonObjectOf("type", "string");
        JsonBuilderHelper.putInt(secondBuilder, "maxLength", 40);
        l6.l_2 previousSecond = (l6.l_2) properties.put("second", secondBuilder.a());
        root.b("properties", new l6.w_2(properties));
        ArrayList required = new ArrayList();
        l6.B_2 questionRef = l6.m_2.c("question");
        K5.l_2.e(questionRef, "element");
        required.add(questionRef);
        l6.B_2 firstRef = l6.m_2.c("first");
        K5.l_2.e(firstRef, "element");
        required.add(firstRef);
        l6.B_2 secondRef = l6.m_2.c("second");
        K5.l_2.e(secondRef, "element");
        required.add(secondRef);
        root.b("required", new l6.e_2(required));
        l6.w_2 schema = root.a();
        // The description tells the model to end its turn with the question because the card only
        // shows when the turn ends and the tap comes back as the user's next message.
        TOOL_SPEC = new ToolSpec("miri_choice", "Show the user a question with two answers to tap, as a card under your reply. Use it when what you do next depends on a choice between exactly two clear options that only the user can make (for example: say an automation's result out loud, or only show it in a notification). Not for choosing a contact (those results show their own list), not for approving an action (the app asks that itself) and not when the user already said which. question is one short sentence and first and second are the two answers, a few words each, all in the user's language. The card shows when your turn ends, so end the turn with the same question in one short sentence; the user's tap arrives as their next message in the answer's words, and they may also answer in their own.", schema);
    }

    public MiriChoiceTool(AgentRuntime graph, LazyValueProvider provider) {
        K5.l_2.e(graph, "graph");
        // In sendMessage, the result of invoke on this dispatcher is read as the reason no card
        // can be shown; null means the card may go ahead.
        this.dispatcher = new ActionDispatcher(3, provider, graph);
        this.lock = new Object();
        this.pickState = Y5.K_2.b(null);
        this.pickStateFlow = new Y5.F(pickState);
        this.statusProvider = NullSupplier.EMPTY_SECOND;
        this.toolSpecs = CollectionsHelper.toSingletonList(TOOL_SPEC);
    }

    /**
     * Builds the JSON {state: FAILED, summary, data: {}} and returns its text in a WebTaskResult
     * whose other arguments are fixed as null, false, null and 10.
     */
    public static final WebTaskResult failedResult(String summary) {
        l6.x_2 root = new l6.x_2();
        JsonBuilderHelper.putString(root, "state", "FAILED");
        JsonBuilderHelper.putString(root, "summary", summary);
        LinkedHashMap data = new LinkedHashMap();
        root.b("data", new l6.w_2(data));
        String text = root.a().toString();
        return new WebTaskResult(text, null, false, null, 10);
    }

    // Returns the trimmed string argument, or "" when it is missing or not a string.
    public static final String readStringArgument(String key, l6.w_2 args) {
        l6.l_2 element = (l6.l_2) args.get(key);
        String content;
        String trimmed;
        // A present element passes through l6.m_2.k and then l6.m_2.f; a null from either step
        // yields the empty string, the same as a missing key.
        if (element != null && (content = l6.m_2.f(l6.m_2.k(element))) != null) {
            trimmed = S5.p_2.f1(content).toString();
        } else {
            trimmed = null;
        }
        return trimmed == null ? "" : trimmed;
    }

    @Override
    public final Object sendMessage(String name, l6.w_2 args, z5.c_2 continuation) {
        try {
            String sessionId;
            String question;
            String first;
            String second;
            long generation;
            // sessionId is read under lock along with running, so the pick belongs to the run that
            // was live when the check passed.
            synchronized (lock) {
                if (!running) {
                    throw new IllegalStateException("Run stopped");
                }
                sessionId = this.sessionId;
                generation = runGeneration;
            }
            if (!K5.l_2.a(name, "miri_choice")) {
                throw new ToolException("choice_unsupported", "Unknown tool");
            }
            question = readStringArgument("question", args);
            first = readStringArgument("first", args);
            second = readStringArgument("second", args);
            // All three must be non-empty; for example, question "Read it aloud?" with first "Yes"
            // and no second gets the FAILED result.
            if (question.length() == 0 || first.length() == 0 || second.length() == 0) {
                return failedResult("question, first and second are required");
            }
            // The comparison is exact and case-sensitive, so "Yes" and "yes" pass as two different
            // answers.
            if (first.equals(second)) {
                return failedResult("first and second must be two different answers");
            }
            String noCardReason = (String) dispatcher.invoke();
            if (noCardReason != null) {
                return failedResult("No card was shown: " + noCardReason + ".");
            }
            // Clears any earlier published pick and keeps this one pending. It reaches pickState
            // only when clearAll runs, and a second sendMessage before then replaces it.
            synchronized (this.lock) {
                if (!running || generation != runGeneration) {
                    throw new IllegalStateException("Run stopped");
                }
                pickState.j(null);
                String summary = (String) statusProvider.invoke();
                // A missing session id becomes an empty string, and the options keep first before
                // second.
                MiriChoicePick pick = new MiriChoicePick(sessionId != null ? sessionId : "", question, v5.n_2.d0(new String[]{first, second}));
                pendingPick = new u5.j_2(pick, summary);
                hasPendingPick = true;
                shownSummary = summary;
            }
            // The success result repeats the question and options under data, with action
            // miri_choice, so the caller sees exactly what the card shows.
            l6.x_2 root = new l6.x_2();
            JsonBuilderHelper.putString(root, "state", "AWAITING_CHOICE");
            JsonBuilderHelper.putString(root, "summary", "The question and its two answers are on the screen under your reply. Ask the question in one short sentence and end the turn; the answer comes as the user's next message. Nothing was decided yet.");
            l6.x_2 questionBuilder = new l6.x_2();
            JsonBuilderHelper.putString(questionBuilder, "action", "miri_choice");
            JsonBuilderHelper.putString(questionBuilder, "question", question);
            ArrayList options = new ArrayList();
            l6.B_2 firstRef = l6.m_2.c(first);
            K5.l_2.e(firstRef, "element");
            options.add(firstRef);
            l6.B_2 secondRef = l6.m_2.c(second);
            K5.l_2.e(secondRef, "element");
            options.add(secondRef);
            questionBuilder.b("options", new l6.e_2(options));
            l6.w_2 data = questionBuilder.a();
            root.b("data", data);
            String text = root.a().toString();
            return new WebTaskResult(text, null, false, null, 14);
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, reaches the caller unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object generateImage(String param, String name, l6.w_2 args, z5.c_2 continuation) {
        // Ignores param and handles the call exactly as sendMessage does.
        return sendMessage(name, args, continuation);
    }

    @Override
    public final boolean isReady(String name) {
        K5.l_2.e(name, "name");
        return false;
    }

    @Override
    public final List listSessions() {
        return toolSpecs;
    }

    @Override
    public final Set blockedIds() {
        return tooling.ToolDefaults.blockedIds(this);
    }

    @Override
    public final boolean canSend(String param, l6.w_2 args) {
        return tooling.ToolDefaults.canSend(this, param, args);
    }

    @Override
    public final boolean isAllowed(String param, l6.w_2 args) {
        tooling.ToolDefaults.isAllowed(param, args);
        return false;
    }

    @Override
    public final boolean isSessionLive(String param) {
        tooling.ToolDefaults.isSessionLive(param);
        return false;
    }

    /**
     * Ends the run in the same way clearAll does, including publishing a pending pick.
     */
    @Override
    public final Object loadState(B5.c_2 continuation) {
        clearAll();
        return u5.z_2.a;
    }

    @Override
    public final void approveFile(File workspace, String runId) {
        K5.l_2.e(runId, "runId");
        K5.l_2.e(workspace, "workspace");
        synchronized (lock) {
            if (S5.p_2.H0(runId)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            running = true;
            runGeneration++;
            File parent = workspace.getParentFile();
            sessionId = parent != null ? parent.getName() : null;
            pickState.j(null);
            pendingPick = null;
        }
    }

    @Override
    public final void clearAll() {
        synchronized (lock) {
            running = false;
            u5.j_2 pending = pendingPick;
            if (pending != null) {
                MiriChoicePick pick = (MiriChoicePick) pending.a;
                String summary = (String) pending.b;
                pickState.j(pick);
                resumeSummary = summary;
                pendingPick = null;
            }
        }
    }

    @Override
    public final boolean isLive() {
        return false;
    }

    @Override
    public final String backendStatus() {
        return null;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
