/*
 * Value for one choice card, stamped with the wall-clock time when it is constructed; equality and
 * hashing cover session, question, options and that stamp.
 */
package app.miri;

import input.ExceptionUtil;
import app.hash.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/** A choice card: the session it was offered in, the question, its answers and when it was made. */
public final class ChoicePick {

    /** Name of the directory above the run's workspace, or empty. */
    public final String session;
    public final String question;
    public final List options;
    /** Epoch millis at which the pick was made. */
    public final long shownAtMillis;

    public ChoicePick(String session, String question, List options) {
        // The time is read here, not passed in, so two picks built from the same arguments in
        // different milliseconds are not equal.
        long systemTime = System.currentTimeMillis();
        this.session = session;
        this.question = question;
        // The list reference is stored as given, so later changes to that list show in equals,
        // hashCode and toString.
        this.options = options;
        this.shownAtMillis = systemTime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChoicePick)) {
            return false;
        }
        ChoicePick choicePick = (ChoicePick) other;
        if (!Intrinsics.areEqual(this.session, choicePick.session)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.question, choicePick.question)) {
            return false;
        }
        return Intrinsics.areEqual(this.options, choicePick.options) && this.shownAtMillis == choicePick.shownAtMillis;
    }

    @Override
    public final int hashCode() {
        // Calls session.hashCode() directly, so hashCode requires a non-null session; ChoiceTool
        // passes "" when it has no session name.
        int a = ExceptionUtil.hashWith(this.session.hashCode() * 31, 31, this.question);
        return Long.hashCode(this.shownAtMillis) + HashCombiner.withObject(this.options, a, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MiriChoicePick(session=");
        sb.append(this.session);
        sb.append(", question=");
        sb.append(this.question);
        sb.append(", options=");
        sb.append(this.options);
        sb.append(", shownAtMillis=");
        return ExceptionUtil.appendLong(this.shownAtMillis, ")", sb);
    }
}
