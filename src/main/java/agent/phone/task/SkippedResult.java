/*
 * An ActionOutcome that carries only a state string, with equality, hashing and a toString of the
 * form Skipped(state=...) all built on that one field.
 */
package agent.phone.task;

import strings.StringBuilders;

public final class SkippedResult implements ActionOutcome {
        public final String state;

        public SkippedResult(String state) {
            super();
            this.state = state;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SkippedResult)) return false;
            SkippedResult o = (SkippedResult) other;
            // Equality rests on state alone, compared through J5.l_2.a.
            if (!J5.l_2.a(this.state, o.state)) return false;
            return true;
        }

        public int hashCode() { return this.state.hashCode(); }

        public String toString() { return StringBuilders.appendAndBuild(new StringBuilder("Skipped(state="), this.state, ")"); }
    }
