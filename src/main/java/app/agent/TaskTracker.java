/*
 * Holds one agent task's progress and outcome, shared across threads. The found list is read under
 * its own lock, most methods synchronize on the tracker, and the flags are volatile. complete
 * stores the result and uses ready to decide whether it still needs reporting; earlierTaskNote
 * then hands it out once. statusSnapshot reports progress while no result exists, and
 * stoppedResult builds a reply from partial findings.
 */
package app.agent;

import helpers.Outlines;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/** State of one agent task: what it has found so far, its result, and whether that result still has to be reported. */
public final class TaskTracker {
    /**
     * Returns null when msg is null, has no entry for name, or that entry is not an l6.B_2.
     */
    public static final String stringField(final String name, final l6.w_2 msg) {
        final l6.l_2 element = msg != null ? (l6.l_2) msg.get(name) : null;
        final l6.B_2 primitive = element instanceof l6.B_2 ?
                (l6.B_2) element :
                null;
        return primitive != null ? l6.m_2.f(primitive) : null;
    }
    public final String task;
    public final long startNanos = System.nanoTime();
    public long elapsedMillis;
    public volatile boolean stopRequested;
    public long lastActivityNanos;
    public final ArrayList found = new ArrayList<>();
    public final AtomicBoolean stopping = new AtomicBoolean(false);
    public final LinkedHashSet seen = new LinkedHashSet<>();
    public Long pausedAt;
    public volatile boolean paused;
    public volatile boolean callEnded;
    public l6.w_2 result;
    public boolean finished;
    public boolean ready = true;
    public volatile j2.m_2 question;
    public final V5.t_2 answerFlow = V5.D_2.a();
    public volatile int browserSteps;
    public final V5.t_2 resultFlow = V5.D_2.a();

    /**
     * ready ends true when allowEmpty is set or answerFlow.K() holds. Otherwise, with nothing
     * found, it is true only when the answer field's value is null, empty or "(no answer)"; with
     * findings it is false. Example: allowEmpty false, nothing found and answer "Paris" gives
     * false, so earlierTaskNote reports it later.
     */
    public final synchronized void complete(final l6.w_2 result, final boolean allowEmpty) {
        this.result = result;
        this.lastActivityNanos = System.nanoTime();
        boolean ready;
        if (!allowEmpty && !answerFlow.K()) {
            List found;
            synchronized (this.found) {
                found = v5.m_2.f1(this.found);
            }
            if (found.isEmpty()) {
                // Nothing worth reporting later when there is no real answer.
                Set noAnswer = v5.l_2.f0(new String[]{null, "", "(no answer)"});
                l6.l_2 answer = (l6.l_2) result.get("answer");
                ready = noAnswer.contains(answer != null ? l6.m_2.f(l6.m_2.k(answer)) : null);
            } else {
                ready = false;
            }
        } else {
            ready = true;
        }
        this.ready = ready;
        resultFlow.M(result);
    }

    public final String partialAnswer() {
        List found;
        synchronized (this.found) {
            found = v5.m_2.f1(this.found);
        }
        return (found.isEmpty() ? null : found) != null ?
                v5.m_2.K0(found, "\n", "Not finished. Found so far:\n", null, new AlertState(21), 28) :
                null;
    }

    /**
     * Returns null once a result exists. seconds uses integer division of the nanosecond age, so
     * 2.9 s reports 2.
     */
    public final synchronized l6.w_2 statusSnapshot() {
        if (result == null) {
            final l6.x_2 msg = new l6.x_2();
            JsonBuilderHelper.putString(msg, "status", "running");
            JsonBuilderHelper.putString(msg, "task", S5.p_2.d1(300, task));
            JsonBuilderHelper.putNumber(msg, "seconds", (System.nanoTime() - startNanos) / 1000000000);
            JsonBuilderHelper.putNumber(msg, "answers_within_seconds", 300L);
            JsonBuilderHelper.putNumber(msg, "browser_steps", browserSteps);
            final j2.m_2 question = this.question;
            if (question != null) {
                JsonBuilderHelper.putString(msg, "asks_the_user", (String) question.b);
            }
            this.appendFound(msg);
            return msg.a();
        }
        return null;
    }

    /**
     * Adds a "found" array only when there is at least one entry, with each value converted by
     * l6.m_2.c.
     */
    public final void appendFound(final l6.x_2 msg) {
        List found;
        synchronized (this.found) {
            found = v5.m_2.f1(this.found);
        }
        if (!found.isEmpty()) {
            ArrayList values = new ArrayList<>(v5.o_2.k0(found, 10));
            Iterator iterator = found.iterator();
            while (iterator.hasNext()) {
                values.add(l6.m_2.c((String) iterator.next()));
            }
            Outlines.putArray(values, msg, "found");
        }
    }

    /**
     * Adds the time since pausedAt, if it is set, to elapsedMillis in whole milliseconds, then
     * clears pausedAt and the pending question. A second call adds nothing.
     */
    public final synchronized void pause() {
        final Long pull = pausedAt;
        if (pull != null) {
            final long then = pull.longValue();
            elapsedMillis += (System.nanoTime() - then) / 1000000;
        }
        pausedAt = null;
        question = null;
    }

    /**
     * Uses "(no answer)" when nothing was found, and includes the found array only if it is
     * non-empty.
     */
    public final l6.w_2 stoppedResult() {
        final l6.x_2 msg = Outlines.builderWith("status", "stopped");
        final String answer = this.partialAnswer();
        JsonBuilderHelper.putString(msg, "answer", answer == null ? "(no answer)" : answer);
        this.appendFound(msg);
        return msg.a();
    }

    /**
     * Returns a note at most once, because it sets ready. It skips results that are already ready
     * or whose lastActivityNanos is more than 1,800,000,000,000 ns (30 minutes) old. Only keys in
     * AgentTasks.RESULT_KEYS are copied.
     */
    public final synchronized l6.w_2 earlierTaskNote() {
        final l6.w_2 result = this.result;
        if (result == null)
            return null;
        if (ready ||
                System.nanoTime() - lastActivityNanos > 1800000000000L)
            return null;
        ready = true;
        final l6.x_2 msg = new l6.x_2();
        JsonBuilderHelper.putString(msg, "task", S5.p_2.d1(300, task));
        for (final Map.Entry entry : (Set<Map.Entry>) result.a.entrySet()) {
            final String key = (String) entry.getKey();
            final l6.l_2 value = (l6.l_2) entry.getValue();
            if (AgentTasks.RESULT_KEYS.contains(key))
                msg.b(key, value);
        }
        JsonBuilderHelper.putString(msg, "note", callEnded ? "This earlier task ended after its call stopped waiting: the user has not heard this result." : "The user stopped this earlier task; this is what it had found.");
        return msg.a();
    }

    public TaskTracker(final String task) {
        super();
        this.task = task;
    }
}
