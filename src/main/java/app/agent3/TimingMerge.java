/*
 * The timing-total adder under the name the browser code of this package uses; it is
 * app.agent.CombineFunction.
 */
package app.agent3;

public final class TimingMerge extends app.agent.CombineFunction {
    public static final TimingMerge instance = new TimingMerge();

    private TimingMerge() {
    }
}
