/*
 * Holds the mutable state for matching a list of expected items against a list of values. The
 * constructor fixes the inputs, label, ordering flag and opening text, and starts collected empty.
 * current, index, failed and mismatch begin as null, 0, false and null, for later code to advance.
 */
package app.agent;

import app.talvalix.text.ExpectedEvent;
import java.util.ArrayList;
import java.util.List;

public final class ExpectedValuesHolder {
    public ExpectedEvent current;
    public int index;
    public boolean failed;
    public Object mismatch;
    public final List expect;
    public final List values;
    public final String label;
    public final boolean ordered;
    public final String opening;
    public final ArrayList collected;

    public ExpectedValuesHolder(List expect, List values, String label, boolean ordered, String opening) {
        K5.l_2.e(expect, "expect");
        K5.l_2.e(values, "values");
        K5.l_2.e(opening, "opening");
        this.expect = expect;
        this.values = values;
        this.label = label;
        this.ordered = ordered;
        this.opening = opening;
        this.collected = new ArrayList();
    }
}
