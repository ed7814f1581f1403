package agent;

import kotlin.jvm.functions.Function0;

/**
 * The default clock of the browser run recorder: EMPTY gives the wall-clock time in milliseconds
 * when no other clock was handed in.
 */
public final class RouteTable implements Function0<Long> {
    public static final RouteTable EMPTY = new RouteTable();

    private RouteTable() {
    }

    @Override
    public Long invoke() {
        return System.currentTimeMillis();
    }
}
