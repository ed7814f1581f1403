// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow (renamed, build B; what asStateFlow makes): a
// read-only view of a real StateFlow, field a.
package Y5;

public class F extends U5.ReadonlyStateFlow {
    public F(kotlinx.coroutines.flow.StateFlow flow) {
        super(flow);
    }
}
