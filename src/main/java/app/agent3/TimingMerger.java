/*
 * The Map.merge function for timing totals under the name this package's journal step uses; it
 * is app.agent.MergeFunction.
 */
package app.agent3;

public final class TimingMerger extends app.agent.MergeFunction {
}
