/*
 * Named g_2 markers, each built from its label and 13. They are static final, so every reader gets
 * the same instance.
 */
package coroutines;

import Z1.g_2;

public abstract class SuspendStates {
    public static final g_2 regState = new g_2("STATE_REG", 13);
    public static final g_2 completedState = new g_2("STATE_COMPLETED", 13);
    public static final g_2 cancelledState = new g_2("STATE_CANCELLED", 13);
    public static final g_2 noResult = new g_2("NO_RESULT", 13);
    public static final g_2 paramClause0 = new g_2("PARAM_CLAUSE_0", 13);
}
