/*
 * A single-tool tool set for miri_unfinished, which the model calls before ending a turn without
 * delivering what was asked. Each call counts the non-blank entries in its "tried" list and, under
 * lock, compares this with earlier calls for the same request to choose one verdict: keep working,
 * a one-time warning that nothing new was tried, or report now. The reply is a JSON string of
 * instructions matching the verdict, and each verdict is logged. approveFile starts a run and
 * resets the counters; clearAll and loadState stop the run, after which calls fail.
 */
package app.voice;

import app.agent.JsonBuilderHelper;
import app.talvalix.text.CollectionsHelper;
import app.talvalix.text.SessionStore;
import app.talvalix.text.ToolException;
import app.talvalix.text.ToolSpec;
import app.talvalix.text.WebTaskResult;
import app.checkout.LambdaSwitch;
import app.common.Outlines;
import app.tasks.LazyValueProvider;
import app.toolset.ToolSetDefaults;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

public final class UnfinishedTaskTool implements SessionStore {
    public static final ToolSpec UNFINISHED_TOOL;
    public final LazyValueProvider agent;
    /**
     * attempts, bestTried and noNewWarned are tracked per request and reset whenever agent yields
     * a different request; all of them, with lastRequest and running, are touched only under lock.
     */
    public int attempts;
    public int bestTried;
    public boolean noNewWarned;
    public final J5.c_2 logger;
    public final Object lock;
    public String lastRequest;
    public boolean running;
    public final List tools;

    static {
        ToolSpec buildJsonObject;
        // Builds the input schema: an object with no extra properties and three required fields,
        // the string asked, the string array tried and the string missing.
        l6.x_2 builder = Outlines.objectWith("type", "object");
        JsonBuilderHelper.putBoolean(builder, "additionalProperties", Boolean.FALSE);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        l6.x_2 askedBuilder = new l6.x_2();
        JsonBuilderHelper.putString(askedBuilder, "type", "string");
        JsonBuilderHelper.putString(askedBuilder, "description", "The user's request, in a few words.");
        linkedHashMap.put("asked", askedBuilder.a());
        l6.x_2 triedBuilder = Outlines.objectWith("type", "array");
        l6.x_2 itemsBuilder = new l6.x_2();
        JsonBuilderHelper.putString(itemsBuilder, "type", "string");
        triedBuilder.b("items", itemsBuilder.a());
        JsonBuilderHelper.putString(triedBuilder, "description", "Each way you tried and what it gave, one per item.");
        linkedHashMap.put("tried", triedBuilder.a());
        l6.x_2 missingBuilder = new l6.x_2();
        JsonBuilderHelper.putString(missingBuilder, "type", "string");
        JsonBuilderHelper.putString(missingBuilder, "description", "What is still missing, or the question you would ask.");
        linkedHashMap.put("missing", missingBuilder.a());
        builder.b("properties", new l6.w_2(linkedHashMap));
        List requiredFields = new ArrayList();
        requiredFields.add(l6.m_2.c("asked"));
        requiredFields.add(l6.m_2.c("tried"));
        requiredFields.add(l6.m_2.c("missing"));
        builder.b("required", new l6.e_2(requiredFields));
        buildJsonObject = new ToolSpec("miri_unfinished", "Call before you end a turn without delivering what the user asked: before asking them for information, saying something failed, was not found or cannot be done, or giving only part of it. Not for a finished task, an answer to the request with a few of the options compared not checked (say which and offer to check them), an approval or a contact choice, or asking what the user wants when the request is genuinely unclear. The reply says whether to keep working, with the ways to check, or how to report. Changes nothing on the phone.", builder.a());
        UNFINISHED_TOOL = buildJsonObject;
    }

    public UnfinishedTaskTool(LazyValueProvider lazyValueProvider) {
        LambdaSwitch lambdaSwitch = new LambdaSwitch(25);
        this.agent = lazyValueProvider;
        this.logger = lambdaSwitch;
        this.lock = new Object();
        this.tools = CollectionsHelper.listOf(UNFINISHED_TOOL);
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
        // Stops the run without resetting counters; the reset happens only in approveFile or when
        // the request changes.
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
        // The id is dropped, so an image request goes through the same verdict logic and counters
        // as a normal call.
        return sendMessage(tool, arguments, c);
    }

    @Override
    public Object sendMessage(String str, l6.w_2 jsonObject, z5.c_2 continuation) {
        try {
            String str2;
            if (!Objects.equals(str, "miri_unfinished")) {
                throw new ToolException("unfinished_unsupported", "Unknown tool");
            }
            // A missing or non-array "tried" becomes an empty collection, which counts as zero
            // ways tried.
            Object triedElement = jsonObject.get("tried");
            Collection triedArray = triedElement instanceof l6.e_2 ? (l6.e_2) triedElement : null;
            if (triedArray == null) {
                triedArray = v5.u_2.a;
            }
            // Count the tried ways that are non-blank strings.
            int triedCount = 0;
            for (Object item : triedArray) {
                // Entries that are not JSON primitives, such as nested objects or arrays, are
                // skipped and not counted; a primitive counts only if v5-free m_2.f gives
                // non-null, non-blank content.
                l6.l_2 element = (l6.l_2) item;
                l6.B_2 primitive = element instanceof l6.B_2 ? (l6.B_2) element : null;
                if (primitive != null) {
                    String content = l6.m_2.f(primitive);
                    // triedCount can only go negative through int overflow, which is handed to
                    // v5.n_2.i0.
                    if (content != null && !S5.p_2.H0(content) && ++triedCount < 0) {
                        v5.n_2.i0();
                        throw null;
                    }
                }
            }
            Object missingElement = jsonObject.get("missing");
            l6.B_2 primitive = missingElement instanceof l6.B_2 ? (l6.B_2) missingElement : null;
            if (primitive != null) {
                // A missing or non-primitive "missing" gives null; a present value is passed
                // through S5.p_2.f1 before use.
                str2 = l6.m_2.f(primitive);
                if (str2 != null) {
                    str2 = S5.p_2.f1(str2).toString();
                }
            } else {
                str2 = null;
            }
            // Null becomes the empty string before S5.p_2.d1 with 300 is applied; the result is
            // echoed back only when non-empty and only in the first-attempt reply.
            String strMissingReplacement = S5.p_2.d1(300, str2 == null ? "" : str2);
            // Read outside the lock; its value decides below whether this call continues the
            // previous request's history or starts a new one.
            String str3 = (String) this.agent.invoke();
            Verdict verdict;
            synchronized (this.lock) {
                if (!this.running) {
                    throw new IllegalStateException("Run stopped");
                }
                // A different request, including the first one after approveFile set lastRequest
                // to null, resets the history, so attempts becomes 1 below and the verdict is keep
                // working.
                if (!Objects.equals(str3, this.lastRequest)) {
                    this.lastRequest = str3;
                    this.attempts = 0;
                    this.bestTried = 0;
                    this.noNewWarned = false;
                }
                // The first call keeps working; a repeat with nothing new tried is warned once, then reported.
                this.attempts++;
                if (this.attempts == 1) {
                    verdict = Verdict.KEEP_WORKING;
                } else if (triedCount > this.bestTried) {
                    verdict = Verdict.REPORT;
                } else if (this.noNewWarned) {
                    verdict = Verdict.REPORT;
                } else {
                    this.noNewWarned = true;
                    verdict = Verdict.NOTHING_NEW;
                }
                // bestTried only grows, so a shorter tried list later never lowers the bar for
                // what counts as new.
                this.bestTried = Math.max(this.bestTried, triedCount);
            }
            // The lowercased enum name appears only in the log line, for example "tried=2
            // verdict=nothing_new"; the reply uses its own status strings.
            String verdictName = verdict.name().toLowerCase(Locale.ROOT);

            StringBuilder builder = new StringBuilder("tried=");
            builder.append(triedCount);
            builder.append(" verdict=");
            builder.append(verdictName);
            String logString = builder.toString();
            this.logger.invoke(logString);

            l6.x_2 resultBuilder = new l6.x_2();
            int verdictOrdinal = verdict.ordinal();
            // The branches depend on Verdict's declaration order, KEEP_WORKING, NOTHING_NEW,
            // REPORT, as ordinals 0, 1 and 2; reordering the enum would send the wrong
            // instructions.
            if (verdictOrdinal == 0) {
                JsonBuilderHelper.putString(resultBuilder, "status", "keep_working");
                JsonBuilderHelper.putString(resultBuilder, "next_step", "Do not answer the user yet. Your next step is a tool call that tries a way not in your tried list.");
                if (strMissingReplacement.length() > 0) {
                    JsonBuilderHelper.putString(resultBuilder, "you_were_about_to_say", strMissingReplacement);
                }
                JsonBuilderHelper.putString(resultBuilder, "find_it_yourself", "What you would ask the user for is often on the phone (the app's other tabs and lists, what the user follows or saved, earlier chats, memory) or on the web. Look before you ask.");
                JsonBuilderHelper.putString(resultBuilder, "other_ways", "Other search words (synonyms, other spellings, another language the user uses, fewer words); another tab, list, filter or folder; further back in the history; another app or Miri action; web search, which also reaches many apps' public pages; miri_web_task.");
                JsonBuilderHelper.putString(resultBuilder, "when_no_way_fits", "Answer with what you found that serves the request, then one line on what is missing and the one thing the user can do.");
                JsonBuilderHelper.putString(resultBuilder, "rules", "Never retry an action that was cancelled, denied or returned UNKNOWN. Approvals, contact choices and what the user wants when the request is genuinely unclear are asked, never guessed or worked around: if that is what you were about to ask, ask it now. A site or service that refused access (forbidden, access denied, a block page) is never worked around: if that is what stopped you, report it now.");
            } else if (verdictOrdinal == 1) {
                // The one-time warning also reports status keep_working, so the model sees only
                // two statuses; the next_step text is what tells it nothing new was tried.
                JsonBuilderHelper.putString(resultBuilder, "status", "keep_working");
                JsonBuilderHelper.putString(resultBuilder, "next_step", "Nothing new was tried since the last check. Try one of the ways still open, then call again with what it gave.");
            } else if (verdictOrdinal == 2) {
                JsonBuilderHelper.putString(resultBuilder, "status", "report");
                JsonBuilderHelper.putString(resultBuilder, "next_step", "Report now. Answer with everything you found that serves the request, with its sources, then say in one sentence what is missing and why, and the one thing the user can do. Ask a question only if only the user can answer it.");
            } else {
                // Reached only if Verdict has a constant beyond the three handled here.
                throw new C0.e_2();
            }

            String resultJson = resultBuilder.a().toString();
            // Like the showcase tool, the reply is the JSON object's text, with keys status and
            // next_step plus, on a first attempt, the guidance fields.
            return new WebTaskResult(resultJson, null, false, null, 14);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean canSend(String name, l6.w_2 arguments) {
        return ToolSetDefaults.defaultCanSend(this, name, arguments);
    }

    @Override
    public boolean isAllowed(String str, l6.w_2 jsonObject) {
        ToolSetDefaults.defaultIsAllowed(str, jsonObject);
        return false;
    }

    @Override
    public void approveFile(File workspace, String runId) {
        synchronized (this.lock) {
            // A blank runId is rejected before any state changes, so a failed start leaves the
            // previous run's state intact.
            if (S5.p_2.H0(runId)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            this.running = true;
            // Clearing lastRequest forces the next call to be treated as a new request, even if
            // the agent reports the same text as in the previous run.
            this.lastRequest = null;
            this.attempts = 0;
            this.bestTried = 0;
            this.noNewWarned = false;
        }
    }

    @Override
    public void clearAll() {
        synchronized (this.lock) {
            // Only the flag is cleared; counters stay until the next approveFile, and calls in
            // between fail with "Run stopped".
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

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
