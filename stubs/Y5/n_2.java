// Stand-in for the collector of kotlinx.coroutines.flow withIndex (renamed, build B): the same collector as X5.n_2.
package Y5;

public final class n_2 extends X5.n_2 {
    public n_2(kotlinx.coroutines.flow.FlowCollector collector, J5.v_2 index) {
        super(collector, index);
    }
}
