/*
 * A learned app route (serial name dev.dalmedor.core.AppRoute): the steps that once reached a
 * screen in an app, with the phrases the user expected there (expect), the texts the screen
 * showed when it was reached (reached), the screen it opens from (opening), the parameter values
 * its steps hold as {{n}} placeholders (values), and how often it was replayed and how often a
 * replay stopped. AppRouteSerializer reads and writes it.
 *
 * The callers read the same members under a second set of names: id is the package name, label
 * the opening screen, patterns the expected phrases, keywords the reached texts, parameters the
 * values; current (stops) against max (replays) is the bound a usable route stays within.
 */
package app.agent2;

import java.util.List;

@f6.e_2
public final class Counter {
    public static final AppRouteCompanion Companion = new AppRouteCompanion();

    /** Slots 3, 4, 6 and 7 (expect, reached, values, steps) need their own serializers. */
    public static final f6.a_2[] serializers;

    public final int version;
    public final String packageName;
    public final long learnedAt;
    public final List expect;
    public final List reached;
    public final String opening;
    public final List values;
    public final List steps;
    public final int replays;
    public final int stops;

    public final String id;
    public final String label;
    public final List patterns;
    public final List keywords;
    public final List parameters;
    public final int current;
    public final int max;

    static {
        j6.p0_2 stringSerializer = j6.p0_2.a;
        serializers = new f6.a_2[]{null, null, null, new j6.c_2(stringSerializer, 0), new j6.c_2(stringSerializer, 0), null, new j6.c_2(stringSerializer, 0), new j6.c_2(AppRouteStepSerializer.INSTANCE, 0), null, null};
    }

    /** Used by the generated serializer; bits in seen mark which fields were read. */
    public Counter(int seen, int version, String packageName, long learnedAt, List expect, List reached, String opening, List values, List steps, int replays, int stops) {
        this(
            (requireSeen(seen) & 1) == 0 ? 1 : version,
            packageName,
            learnedAt,
            (seen & 8) == 0 ? u5.u_2.a : expect,
            (seen & 16) == 0 ? u5.u_2.a : reached,
            (seen & 32) == 0 ? null : opening,
            (seen & 64) == 0 ? u5.u_2.a : values,
            (seen & 128) == 0 ? u5.u_2.a : steps,
            (seen & 256) == 0 ? 0 : replays,
            (seen & 512) == 0 ? 0 : stops);
    }

    /** 6 is bit 2 (packageName) plus bit 4 (learnedAt), the required fields. */
    private static int requireSeen(int seen) {
        if (6 != (seen & 6)) {
            j6.b0_2.i(seen, 6, AppRouteSerializer.INSTANCE.d());
            throw null;
        }
        return seen;
    }

    public Counter(int version, String packageName, long learnedAt, List expect, List reached, String opening, List values, List steps, int replays, int stops) {
        J5.l_2.e(packageName, "packageName");
        J5.l_2.e(expect, "expect");
        J5.l_2.e(reached, "reached");
        J5.l_2.e(values, "values");
        J5.l_2.e(steps, "steps");
        this.version = version;
        this.packageName = packageName;
        this.learnedAt = learnedAt;
        this.expect = expect;
        this.reached = reached;
        this.opening = opening;
        this.values = values;
        this.steps = steps;
        this.replays = replays;
        this.stops = stops;
        this.id = packageName;
        this.label = opening;
        this.patterns = expect;
        this.keywords = reached;
        this.parameters = values;
        this.current = stops;
        this.max = replays;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Counter)) {
            return false;
        }
        Counter that = (Counter) other;
        return this.version == that.version && J5.l_2.a(this.packageName, that.packageName) && this.learnedAt == that.learnedAt
            && J5.l_2.a(this.expect, that.expect) && J5.l_2.a(this.reached, that.reached) && J5.l_2.a(this.opening, that.opening)
            && J5.l_2.a(this.values, that.values) && J5.l_2.a(this.steps, that.steps) && this.replays == that.replays && this.stops == that.stops;
    }

    public final int hashCode() {
        int result = Integer.hashCode(this.version);
        result = result * 31 + this.packageName.hashCode();
        result = result * 31 + Long.hashCode(this.learnedAt);
        result = result * 31 + this.expect.hashCode();
        result = result * 31 + this.reached.hashCode();
        result = result * 31 + (this.opening == null ? 0 : this.opening.hashCode());
        result = result * 31 + this.values.hashCode();
        result = result * 31 + this.steps.hashCode();
        result = result * 31 + Integer.hashCode(this.replays);
        return result * 31 + Integer.hashCode(this.stops);
    }

    public final String toString() {
        return "AppRoute(version=" + this.version + ", packageName=" + this.packageName + ", learnedAt=" + this.learnedAt + ", expect=" + this.expect + ", reached=" + this.reached + ", opening=" + this.opening + ", values=" + this.values + ", steps=" + this.steps + ", replays=" + this.replays + ", stops=" + this.stops + ")";
    }
}
