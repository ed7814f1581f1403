/*
 * An ActionOutcome pairing a state string with a k6.w_2 result, with value equality over both
 * fields. The constructor checks both fields with J5.l_2.e.
 */
package agent.phone.task;

public final class ReportedResult implements ActionOutcome {
        public final String state;
        public final k6.w_2 result;

        public ReportedResult(String state, k6.w_2 result) {
            J5.l_2.e(state, "state");
            J5.l_2.e(result, "result");
            this.state = state;
            this.result = result;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ReportedResult)) return false;
            ReportedResult o = (ReportedResult) other;
            if (!J5.l_2.a(this.state, o.state)) return false;
            if (!J5.l_2.a(this.result, o.result)) return false;
            return true;
        }

        /**
         * Multiplies state's hash by 31 and adds the hash of result's field a, not of result
         * itself.
         */
        public int hashCode() { return this.result.a.hashCode() + this.state.hashCode() * 31; }

        public String toString() { return "Reported(state=" + this.state + ", result=" + this.result + ")"; }
    }
