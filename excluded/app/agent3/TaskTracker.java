/*
 * Tracks one task run and turns its state into JSON for status, stop and late-delivery replies.
 * Answers found along the way collect in foundAnswers, which is only read through a copy taken
 * under its own lock. finish, statusWhileRunning, pause and summarizeEarlierTask synchronize on
 * the tracker itself. Before finish stores a result, statusWhileRunning reports a running
 * snapshot; after that it returns null. When finish leaves answered false, summarizeEarlierTask
 * can return that result once within thirty minutes, with a note on why the user has not heard it.
 */
package app.agent3;

import app.coroutines.CompletableSignal;
import app.coroutines.CoroutineLauncher;
import app.miri.support.MiriCoordinator;
import app.util.ArrayUtil;
import app.util.CollectionUtil;
import app.util.CollectionUtils;
import input.ExceptionUtil;
import app.util.JsonBuilderHelper;
import app.util.StringUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonPrimitive;

public final class TaskTracker {
    public final AtomicBoolean closed;
    public boolean hasAnswer;
    public boolean answered;
    /**
     * Holds the System.nanoTime at which finish ran; summarizeEarlierTask measures its 30-minute
     * window from here.
     */
    public long startedAt;
    public final CompletableSignal answerChannel;
    public final CompletableSignal stepChannel;
    /**
     * Whole milliseconds of pauses, added by pause from pauseStart.
     */
    public long accumulatedMillis;
    public JsonObject result;
    /**
     * System.nanoTime at which a pause began, or null when none is open; pause consumes and clears
     * it.
     */
    public Long pauseStart;
    public volatile boolean callTimedOut;
    public volatile int browserSteps = 0;
    /**
     * Guarded by its own monitor, not the tracker's. Every read in this class copies it under that
     * lock first.
     */
    public final ArrayList foundAnswers = new ArrayList<>();
    public volatile MiriCoordinator pendingQuestion;
    public volatile boolean stopped;
    public volatile boolean paused;
    public final LinkedHashSet seenAnswers;
    public final String task;
    /**
     * Start point for the whole seconds that statusWhileRunning reports.
     */
    public final long startNanos = System.nanoTime();

    public TaskTracker(String task) {
        this.task = task;
        this.closed = new AtomicBoolean(false);
        this.seenAnswers = new LinkedHashSet();
        this.answerChannel = CoroutineLauncher.b();
        this.stepChannel = CoroutineLauncher.b();
        // answered starts true and is recomputed by finish, so nothing counts as undelivered
        // before a result exists.
        this.answered = true;
    }

    // Reads a primitive string value stored under the given key, or null.
    public static String extractAnswer(final String key, final JsonObject jsonObject) {
        // A null object, a missing key, or a value that is an object or an array all give null.
        final JsonElement jsonElement = (jsonObject != null) ? (JsonElement) jsonObject.get(key) : null;
        final JsonPrimitive primitive = (jsonElement instanceof JsonPrimitive) ? (JsonPrimitive) jsonElement : null;
        String f;
        if (primitive != null) {
            f = JsonElementKt.f(primitive);
        } else {
            f = null;
        }
        return f;
    }

    // Stores the final result; an earlier task with nothing found and no real answer counts as already delivered.
    public final synchronized void finish(final JsonObject result, final boolean reported) {
        this.result = result;
        this.startedAt = System.nanoTime();
        boolean answered;
        // A reported result, or answerChannel.K() returning true, counts as delivered. Otherwise
        // the outcome depends on what was found.
        if (!reported && !this.answerChannel.K()) {
            final List foundAnswers;
            synchronized (this.foundAnswers) {
                foundAnswers = CollectionUtils.J0(this.foundAnswers);
            }
            if (foundAnswers.isEmpty()) {
                // Example: with nothing found, an answer of "(no answer)", an empty string or a
                // missing answer key falls in this set, so answered becomes true. An answer like
                // "Paris" leaves it false.
                final Set noAnswer = ArrayUtil.i0(new String[]{null, "", "(no answer)"});
                final JsonElement answer = (JsonElement) result.get("answer");
                answered = noAnswer.contains(answer != null ? JsonElementKt.f(JsonElementKt.k(answer)) : null);
            } else {
                answered = false;
            }
        } else {
            answered = true;
        }
        this.answered = answered;
        this.stepChannel.M(result);
    }

    public final String describeProgress() {
        final List foundAnswers;
        synchronized (this.foundAnswers) {
            foundAnswers = CollectionUtils.J0(this.foundAnswers);
        }
        // Null when nothing was found, which stoppedStatus turns into "(no answer)".
        if (foundAnswers.isEmpty()) {
            return null;
        }
        // Joins the answers one per line after a "Not finished. Found so far:" header, each passed
        // through VoiceStateCollector(23).
        return CollectionUtils.o0(foundAnswers, "\n", "Not finished. Found so far:\n", null, new VoiceStateCollector(23), 28);
    }

    public final synchronized JsonObject statusWhileRunning() {
        // Once finish has stored a result, no running snapshot is given.
        if (this.result != null) {
            return null;
        }
        final JsonObjectBuilder builder = new JsonObjectBuilder();
        JsonBuilderHelper.y((JsonObjectBuilder)builder, "status", "running");
        JsonBuilderHelper.y((JsonObjectBuilder)builder, "task", StringUtils.C0(300, this.task));
        // Integer division truncates: 125,700,000,000 ns since construction reads as 125 seconds.
        JsonBuilderHelper.x((JsonObjectBuilder)builder, "seconds", (System.nanoTime() - this.startNanos) / 1000000000L);
        JsonBuilderHelper.x((JsonObjectBuilder)builder, "answers_within_seconds", 300L);
        JsonBuilderHelper.x((JsonObjectBuilder)builder, "browser_steps", this.browserSteps);
        // Read once into a local because pause can clear this volatile field between the check and
        // the use.
        final MiriCoordinator pendingQuestion = this.pendingQuestion;
        if (pendingQuestion != null) {
            JsonBuilderHelper.y(builder, "asks_the_user", (String)((MiriCoordinator)pendingQuestion).primary);
        }
        this.addFoundAnswers(builder);
        return builder.a();
    }

    public final void addFoundAnswers(final JsonObjectBuilder jsonObjectBuilder) {
        final List foundAnswers;
        synchronized (this.foundAnswers) {
            foundAnswers = CollectionUtils.J0(this.foundAnswers);
        }
        // With no answers, the builder gets no "found" entry at all.
        if (!foundAnswers.isEmpty()) {
            final ArrayList list = new ArrayList(CollectionUtil.O(foundAnswers, 10));
            final Iterator iterator = foundAnswers.iterator();
            while (iterator.hasNext()) {
                list.add(JsonElementKt.c((String)iterator.next()));
            }
            ExceptionUtil.u(list, jsonObjectBuilder, "found");
        }
    }

    // Adds the time since the last pause start to the accumulated total and clears the pending question.
    public final synchronized void pause() {
        final Long pauseStart = this.pauseStart;
        if (pauseStart != null) {
            // Example: a pause opened 2,500,000,000 ns ago adds 2500 ms, and the division drops
            // any leftover under a millisecond.
            this.accumulatedMillis += (System.nanoTime() - (long)pauseStart) / 1000000L;
        }
        // Clearing the start means a second call with no new pause adds nothing.
        this.pauseStart = null;
        this.pendingQuestion = null;
    }

    public final JsonObject stoppedStatus() {
        final JsonObjectBuilder p2 = ExceptionUtil.p("status", "stopped");
        final String describeProgress = this.describeProgress();
        JsonBuilderHelper.y(p2, "answer", (describeProgress != null) ? describeProgress : "(no answer)");
        this.addFoundAnswers(p2);
        return p2.a();
    }

    // Returns the undelivered result of an earlier task once, within 30 minutes of it finishing.
    public final synchronized JsonObject summarizeEarlierTask() {
        final JsonObject result = this.result;
        if (result == null) {
            return null;
        }
        // 1,800,000,000,000 ns is 30 minutes. Past that, or when already answered, null is
        // returned and answered is left unchanged.
        if (!this.answered && System.nanoTime() - this.startedAt <= 1800000000000L) {
            this.answered = true;
            final JsonObjectBuilder builder = new JsonObjectBuilder();
            JsonBuilderHelper.y((JsonObjectBuilder)builder, "task", StringUtils.C0(300, this.task));
            for (final Map.Entry entry : (Set<Map.Entry>) result.a.entrySet()) {
                final String s = (String) entry.getKey();
                final JsonElement jsonElement = (JsonElement)entry.getValue();
                // Only keys listed in WebOperator.resultKeys are copied from the result; the rest
                // are dropped.
                if (WebOperator.resultKeys.contains(s)) {
                    builder.b(s, jsonElement);
                }
            }
            String s2;
            // callTimedOut decides whether the note points to the call's wait ending or to the
            // user's stop.
            if (this.callTimedOut) {
                s2 = "This earlier task ended after its call stopped waiting: the user has not heard this result.";
            }
            else {
                s2 = "The user stopped this earlier task; this is what it had found.";
            }
            JsonBuilderHelper.y((JsonObjectBuilder)builder, "note", s2);
            return builder.a();
        }
        return null;
    }
}
