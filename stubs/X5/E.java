// Stand-in for kotlinx.coroutines.flow.ReadonlySharedFlow (renamed, build A; what asSharedFlow makes): a
// read-only view of a real SharedFlow, field a.
package X5;

public class E extends U5.ReadonlySharedFlow {
    public E(kotlinx.coroutines.flow.SharedFlow flow) {
        super(flow);
    }
}
