/*
 * The Map.merge function for timing totals under this package's name; it is
 * app.agent.MergeFunction.
 */
package app.agent3;

public final class TimingMergeFunction extends app.agent.MergeFunction {
}
