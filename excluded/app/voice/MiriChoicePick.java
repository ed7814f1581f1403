/*
 * Immutable record of one shown choice card: the session, the question, the answer options and the
 * moment the record was made.
 */
package app.voice;

import java.util.List;

public final class MiriChoicePick {
    public final String session;
    public final String question;
    public final List options;
    public final long shownAtMillis;

    public MiriChoicePick(String session, String question, List options) {
        // The time is taken at construction, so two picks with the same session, question and
        // options are unequal unless they were built in the same millisecond.
        long currentTimeMillis = System.currentTimeMillis();
        this.session = session;
        this.question = question;
        this.options = options;
        this.shownAtMillis = currentTimeMillis;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MiriChoicePick)) {
            return false;
        }
        MiriChoicePick other = (MiriChoicePick) o;
        String session = other.session;
        if (!K5.l_2.a(this.session, session)) {
            return false;
        }
        if (!K5.l_2.a(question, other.question)) {
            return false;
        }
        if (!K5.l_2.a(options, other.options)) {
            return false;
        }
        return shownAtMillis == other.shownAtMillis;
    }

    @Override
    public final int hashCode() {
        // Hashes session, question and options in that order with multiplier 31, then adds the
        // timestamp's hash. session.hashCode() is called directly, so session must not be null;
        // MiriChoiceTool passes an empty string instead.
        int h = common.Helpers.mixString(this.session.hashCode() * 31, 31, question);
        int hash = hashing.HashMix.mix(options, h, 31);
        return Long.hashCode(shownAtMillis) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MiriChoicePick(session=").append(session).append(", question=").append(question).append(", options=").append(options).append(", shownAtMillis=");
        // The timestamp is written as a raw millisecond count, followed by the closing
        // parenthesis.
        return common.Helpers.appendLong(shownAtMillis, ")", builder);
    }
}
