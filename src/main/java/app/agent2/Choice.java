/*
 * Holds a route with its list of steps and its list of values as a value object; the constructor
 * passes each argument with its name to J5.l_2.e before storing it, and equality, hashing and
 * toString all use all three fields.
 */
package app.agent2;

import java.util.List;

/** A route with its steps and values. */
public final class Choice {

    public final Counter route;

    public final List steps;

    public final List values;

    public Choice(Counter route, List steps, List values) {
        J5.l_2.e(route, "route");
        J5.l_2.e(steps, "steps");
        J5.l_2.e(values, "values");
        this.route = route;
        this.steps = steps;
        this.values = values;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Choice)) return false;
        Choice that = (Choice) other;
        return J5.l_2.a(route, that.route)
            && J5.l_2.a(steps, that.steps)
            && J5.l_2.a(values, that.values);
    }

    @Override
    public String toString() {
        return "Choice(route=" + route + ", steps=" + steps + ", values=" + values + ")";
    }

    @Override
    public int hashCode() {
        // Hash is (route·31 + steps)·31 + values, so the field order in this chain matters and all
        // three must be non-null.
        int hash = route.hashCode();
        hash = hash * 31 + steps.hashCode();
        return hash * 31 + values.hashCode();
    }
}
