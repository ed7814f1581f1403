/*
 * Holds an immutable snapshot of a browsing run in eleven fields, from running and task through
 * chat. The short constructor builds a starting state: steps 0, no action, MIRI control, and asked
 * and question null. copy$default derives a changed copy in which mask bits pick the fields that
 * keep their old values. equals, hashCode and toString all cover every field in the same order.
 */
package app.agent;

public final class BrowsingState {
    public final boolean canGoBack;
    public final String chat;
    public final ControlMode control;
    public final boolean running;
    public final boolean shown;
    public final int steps;
    public final String task;
    public final String url;
    public final BrowsingAction action;
    public final String asked;
    public final String question;

    public BrowsingState(boolean running, String task, String url, int steps, BrowsingAction action, ControlMode controlMode, String asked, String question, boolean shown, boolean canGoBack, String chat) {
        K5.l_2.e(controlMode, "control");
        this.running = running;
        this.task = task;
        this.url = url;
        this.steps = steps;
        this.action = action;
        this.control = controlMode;
        this.asked = asked;
        this.question = question;
        this.shown = shown;
        this.canGoBack = canGoBack;
        this.chat = chat;
    }

    // Each set bit in mask keeps the original's value for that field; the task is always kept
    public static BrowsingState copy$default(BrowsingState browsingState, String url, int steps, BrowsingAction action, ControlMode controlMode, String asked, String question, boolean shown, boolean canGoBack, String chat, int mask) {
        // There is no running parameter, so a clear bit 1 always gives false, and bit 2 is never
        // read. Example: mask 13 (1 | 4 | 8) keeps running, url and steps, and takes action,
        // control and everything after them from the arguments.
        boolean running = (mask & 1) != 0 ? browsingState.running : false;
        String newUrl = (mask & 4) != 0 ? browsingState.url : url;
        // control is resolved before K5.l_2.e, so the value labelled "control" is the same one
        // handed to the constructor.
        ControlMode control = (mask & 32) != 0 ? browsingState.control : controlMode;
        K5.l_2.e(control, "control");
        return new BrowsingState(running, browsingState.task, newUrl, (mask & 8) != 0 ? browsingState.steps : steps, (mask & 16) != 0 ? browsingState.action : action, control, (mask & 64) != 0 ? browsingState.asked : asked, (mask & 128) != 0 ? browsingState.question : question, (mask & 256) != 0 ? browsingState.shown : shown, (mask & 512) != 0 ? browsingState.canGoBack : canGoBack, (mask & 1024) != 0 ? browsingState.chat : chat);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrowsingState)) {
            return false;
        }
        BrowsingState browsingState = (BrowsingState) other;
        // control is compared with ==, by reference, while the strings and the action go through
        // K5.l_2.a, so fields of those types are not compared by reference.
        if (this.running != browsingState.running || !K5.l_2.a(this.task, browsingState.task) || !K5.l_2.a(this.url, browsingState.url) || this.steps != browsingState.steps || !K5.l_2.a(this.action, browsingState.action) || this.control != browsingState.control || !K5.l_2.a(this.asked, browsingState.asked) || !K5.l_2.a(this.question, browsingState.question) || this.shown != browsingState.shown || this.canGoBack != browsingState.canGoBack || !K5.l_2.a(this.chat, browsingState.chat)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order as equals, with multiplier 31. A null string or null
        // action adds 0, but control.hashCode() is called directly, so a null control would throw
        // at that step.
        int hash = Boolean.hashCode(this.running) * 31;
        String task = this.task;
        int hash2 = (hash + (task == null ? 0 : task.hashCode())) * 31;
        String url = this.url;
        int hash3 = (hash2 + (url == null ? 0 : url.hashCode())) * 31;
        int hash4 = m.j_2.b(this.steps, hash3, 31);
        BrowsingAction action = this.action;
        int hash5 = (hash4 + (action == null ? 0 : action.hashCode())) * 31;
        int hash6 = (this.control.hashCode() + hash5) * 31;
        String asked = this.asked;
        int hash7 = (hash6 + (asked == null ? 0 : asked.hashCode())) * 31;
        String question = this.question;
        int hash8 = l.a_2.d(l.a_2.d((hash7 + (question == null ? 0 : question.hashCode())) * 31, 31, this.shown), 31, this.canGoBack);
        String chat = this.chat;
        return hash8 + (chat == null ? 0 : chat.hashCode());
    }

    @Override
    public final String toString() {
        // The printed prefix is "Browsing(" and not the class name, so log searches must use that
        // word.
        StringBuilder sb = new StringBuilder("Browsing(running=");
        sb.append(this.running);
        sb.append(", task=");
        sb.append(this.task);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", steps=");
        sb.append(this.steps);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(", control=");
        sb.append(this.control);
        sb.append(", asked=");
        sb.append(this.asked);
        sb.append(", question=");
        sb.append(this.question);
        sb.append(", shown=");
        sb.append(this.shown);
        sb.append(", canGoBack=");
        sb.append(this.canGoBack);
        sb.append(", chat=");
        return P1.a_2.p(sb, this.chat, ")");
    }

    public BrowsingState(boolean running, String task, String url, boolean shown, boolean canGoBack, String chat, int mask) {
        // Each mask bit resets a field to its default: 1 makes running false, 2 makes task null, 4
        // makes url null, 256 makes shown false, 512 makes canGoBack false and 1024 makes chat
        // null. Example: mask 1030 (1024 | 4 | 2) keeps the given running, shown and canGoBack and
        // nulls task, url and chat.
        this((mask & 1) != 0 ? false : running, (mask & 2) != 0 ? null : task, (mask & 4) != 0 ? null : url, 0, (BrowsingAction) null, ControlMode.MIRI, (String) null, (String) null, (mask & 256) != 0 ? false : shown, (mask & 512) != 0 ? false : canGoBack, (mask & 1024) != 0 ? null : chat);
    }
}
