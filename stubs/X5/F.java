// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow (renamed, build A; what asStateFlow makes): a
// read-only view of a real StateFlow, field a.
package X5;

public class F extends U5.ReadonlyStateFlow {
    public F(kotlinx.coroutines.flow.StateFlow flow) {
        super(flow);
    }
}
