/*
 * Groups an expected list, an actual values list, an optional value string, a strict switch and an
 * opening string. It also starts a fresh empty list for collected strings and leaves four mutable
 * fields at their defaults.
 */
package app.agent3;

import app.agent2.Counter;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ExpectValuesFailure {
    public Object body;
    public Counter entry;
    public int index;
    public boolean result;
    public final List<?> method;
    public final boolean strict;
    public final String tag;
    public final List<?> url;
    public final String value;
    public final ArrayList<String> collected;

    public ExpectValuesFailure(List<?> expect, List<?> values, String value, boolean strict, String opening) {
        Intrinsics.checkNotNullParameter(expect, "expect");
        Intrinsics.checkNotNullParameter(values, "values");
        // value is not checked, so it is the only reference argument of the constructor that may
        // be null.
        Intrinsics.checkNotNullParameter(opening, "opening");
        this.method = expect;
        this.url = values;
        this.value = value;
        this.strict = strict;
        this.tag = opening;
        this.collected = new ArrayList<>();
    }
}
