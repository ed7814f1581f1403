/*
 * An ActionOutcome that carries only a reason string, with equality, hashing and a toString of the
 * form Ignored(reason=...) all built on that string.
 */
package agent.phone.task;

import strings.StringBuilders;

public final class IgnoredResult implements ActionOutcome {
        public final String reason;

        public IgnoredResult(String reason) {
            super();
            this.reason = reason;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof IgnoredResult)) return false;
            IgnoredResult o = (IgnoredResult) other;
            // Equality rests on reason alone, compared through J5.l_2.a.
            if (!J5.l_2.a(this.reason, o.reason)) return false;
            return true;
        }

        public int hashCode() { return this.reason.hashCode(); }

        public String toString() { return StringBuilders.appendAndBuild(new StringBuilder("Ignored(reason="), this.reason, ")"); }
    }
