/*
 * Snapshot of the browser agent's screen: whether it runs, the task and current url, the step
 * count, the last action, who has control, any pending question and display flags. New states come
 * from copy, whose bit mask chooses which fields to keep, and TransformFunction applies it with
 * fixed masks to move from one state to the next. equals, hashCode and toString cover all eleven
 * fields, so two states holding the same values compare equal.
 */
package app.agent3;

import java.util.Objects;

// State of the browser screen agent. Immutable; changes go through copy().
public final class Browsing {

    public final boolean running;
    public final String task;
    public final String url;
    /**
     * Number of steps taken, which the masked constructor always starts at 0.
     */
    public final int steps;
    public final BrowsingAction action;      // last action run, null at start
    /**
     * Who has control. The masked constructor sets MIRI, and hashCode requires this to be
     * non-null.
     */
    public final Origin control;
    /**
     * asked and question start null in the masked constructor, and copy replaces them through bits
     * 6 and 7.
     */
    public final String asked;
    public final String question;
    public final boolean shown;
    public final boolean canGoBack;
    public final String chat;

    public Browsing(
        boolean running, String task, String url, int steps,
        BrowsingAction action, Origin control,
        String asked, String question, boolean shown, boolean canGoBack, String chat) {
        this.running = running;
        this.task = task;
        this.url = url;
        this.steps = steps;
        this.action = action;
        this.control = control;
        this.asked = asked;
        this.question = question;
        this.shown = shown;
        this.canGoBack = canGoBack;
        this.chat = chat;
    }

    // A set bit in mask replaces the matching argument with its default.
    public Browsing(
        boolean running, String task,
        String url, boolean shown, boolean canGoBack, String chat, int mask) {
        // Only bits 0, 1, 2, 8, 9 and 10 are read. Whatever the mask, steps is 0, action, asked
        // and question are null and control is MIRI. Example: mask 0x6 gives a null task and url,
        // with the other arguments used as passed.
        this(
            (mask & 1) != 0 ? false : running, (mask & 2) != 0 ? null : task, (mask & 4) != 0 ? null : url, 0,
            null, Origin.MIRI,
            null, null, (mask & 0x100) != 0 ? false : shown, (mask & 0x200) != 0 ? false : canGoBack,
            (mask & 0x400) != 0 ? null : chat);
    }

    // A set bit in mask keeps the field of state, a clear bit takes the argument.
    // running is kept only when bit 0 is set and is false otherwise; task is always kept.
    public static Browsing copy(Browsing state, String url, int steps, BrowsingAction action, Origin control, String asked, String question, boolean shown, boolean canGoBack, String chat, int mask) {
        // An argument whose bit is set is ignored, so callers pass null, 0 or false for it.
        // Example: mask 0x79F (1951) has only bits 5 and 6 clear, so the result keeps every field
        // of state except control and asked, which come from the arguments.
        return new Browsing(
            (mask & 1) != 0 ? state.running : false, state.task,
            (mask & 4) != 0 ? state.url : url,
            (mask & 8) != 0 ? state.steps : steps,
            (mask & 0x10) != 0 ? state.action : action,
            (mask & 0x20) != 0 ? state.control : control,
            (mask & 0x40) != 0 ? state.asked : asked,
            (mask & 0x80) != 0 ? state.question : question,
            (mask & 0x100) != 0 ? state.shown : shown,
            (mask & 0x200) != 0 ? state.canGoBack : canGoBack,
            (mask & 0x400) != 0 ? state.chat : chat);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Browsing)) {
            return false;
        }
        Browsing other = (Browsing) o;
        if (running != other.running) {
            return false;
        }
        if (!Objects.equals(task, other.task)) {
            return false;
        }
        if (!Objects.equals(url, other.url)) {
            return false;
        }
        if (steps != other.steps) {
            return false;
        }
        if (!Objects.equals(action, other.action)) {
            return false;
        }
        if (control != other.control) {
            return false;
        }
        if (!Objects.equals(asked, other.asked)) {
            return false;
        }
        if (!Objects.equals(question, other.question)) {
            return false;
        }
        if (shown != other.shown) {
            return false;
        }
        if (canGoBack != other.canGoBack) {
            return false;
        }
        if (!Objects.equals(chat, other.chat)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds each field in declaration order as result = (result + h) * 31, using 0 for a null
        // reference. control is hashed without a null check, so a state with null control throws
        // NullPointerException here even though equals accepts it.
        int result = Boolean.hashCode(running) * 31;
        result = (result + (task == null ? 0 : task.hashCode())) * 31;
        result = (result + (url == null ? 0 : url.hashCode())) * 31;
        result = (result + Integer.hashCode(steps)) * 31;
        result = (result + (action == null ? 0 : action.hashCode())) * 31;
        result = (result + control.hashCode()) * 31;
        result = (result + (asked == null ? 0 : asked.hashCode())) * 31;
        result = (result + (question == null ? 0 : question.hashCode())) * 31;
        result = (result + Boolean.hashCode(shown)) * 31;
        result = (result + Boolean.hashCode(canGoBack)) * 31;
        return result + (chat == null ? 0 : chat.hashCode());
    }

    @Override
    public final String toString() {
        return new StringBuilder("Browsing(running=").append(running).append(", task=").append(task).append(", url=")
                .append(url).append(", steps=").append(steps).append(", action=").append(action).append(", control=").append(control)
                .append(", asked=").append(asked).append(", question=").append(question).append(", shown=").append(shown)
                .append(", canGoBack=").append(canGoBack).append(", chat=").append(chat).append(")").toString();
    }
}
