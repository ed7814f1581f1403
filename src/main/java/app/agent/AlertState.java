/*
 * Text transforms the agent's task state hands to joinToString. Kind 21 (TaskTracker.partialAnswer):
 * one finding as a bullet line of the "Found so far" list.
 */
package app.agent;

public final class AlertState implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public AlertState(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        return "- " + item;
    }
}
