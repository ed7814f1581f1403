// Stand-in for kotlinx.coroutines.flow.ReadonlySharedFlow (renamed, build B; what asSharedFlow makes): a
// read-only view of a real SharedFlow, field a.
package Y5;

public class E extends U5.ReadonlySharedFlow {
    public E(kotlinx.coroutines.flow.SharedFlow flow) {
        super(flow);
    }
}
