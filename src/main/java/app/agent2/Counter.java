/*
 * A bounded count: current against its max (current <= max is within bounds). Other callers use
 * the same name for further members (see gaps); add them here.
 */
package app.agent2;

public final class Counter {
    public final int current;
    public final int max;

    public Counter(int current, int max) {
        this.current = current;
        this.max = max;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Counter)) {
            return false;
        }
        Counter counter = (Counter) other;
        return this.current == counter.current && this.max == counter.max;
    }

    public final int hashCode() {
        return Integer.hashCode(this.max) + (Integer.hashCode(this.current) * 31);
    }

    public final String toString() {
        return "Counter(current=" + this.current + ", max=" + this.max + ")";
    }
}
