/*
 * The timing-total adder under the name this package's journal step (JournalLambda) reads; it is
 * app.agent.CombineFunction.
 */
package app.agent3;

public final class RoutineCompanion extends app.agent.CombineFunction {
    public static final RoutineCompanion INSTANCE = new RoutineCompanion();

    private RoutineCompanion() {
    }
}
