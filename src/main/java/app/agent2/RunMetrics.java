/*
 * Immutable timing record with an optional first-response time, a total time, a tool-call count
 * and a total tool time. Nothing is validated, so negative or inconsistent numbers are stored as
 * given. equals, hashCode and toString all cover the four fields.
 */
package app.agent2;

public final class RunMetrics {
    /**
     * Boxed so it can be null; equals and hashCode both accept null here, and hashCode counts it
     * as 0.
     */
    public final Long firstResponseMs;
    public final long totalMs;
    public final int toolCalls;
    public final long toolMs;

    public RunMetrics(Long firstResponseMs, long totalMs, int toolCalls, long toolMs) {
        this.firstResponseMs = firstResponseMs;
        this.totalMs = totalMs;
        this.toolCalls = toolCalls;
        this.toolMs = toolMs;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof app.agent2.RunMetrics)) {
            return false;
        }
        app.agent2.RunMetrics other = (app.agent2.RunMetrics) o;
        Long otherFirstResponseMs = other.firstResponseMs;
        if (!J5.l_2.a(this.firstResponseMs, otherFirstResponseMs)) {
            return false;
        }
        long otherTotalMs = other.totalMs;
        if (this.totalMs != otherTotalMs) {
            return false;
        }
        int otherToolCalls = other.toolCalls;
        if (this.toolCalls != otherToolCalls) {
            return false;
        }
        long otherToolMs = other.toolMs;
        return this.toolMs == otherToolMs;
    }


    @Override
    public final int hashCode() {
        // A null firstResponseMs contributes 0. totalMs and toolCalls then pass through l.c_2.d
        // and m.j_2.b with multiplier 31, and Long.hashCode(toolMs) is added last.
        Long firstResponse = this.firstResponseMs;
        int hash = (firstResponse == null ? 0 : firstResponse.hashCode()) * 31;
        int hash2 = l.c_2.d(this.totalMs, hash, 31);
        int hash3 = m.j_2.b(this.toolCalls, hash2, 31);
        return Long.hashCode(this.toolMs) + hash3;
    }


    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RunMetrics(firstResponseMs=");
        // StringBuilder.append(Object) prints a null firstResponseMs as "null".
        sb.append(firstResponseMs);
        sb.append(", totalMs=");
        sb.append(totalMs);
        sb.append(", toolCalls=");
        sb.append(toolCalls);
        sb.append(", toolMs=");
        return B.b_2.f(toolMs, ")", sb);
    }

}
