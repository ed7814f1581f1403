/*
 * Adapts several two-argument calls to one Kotlin Function2, choosing the call by the selector
 * fixed at construction. Each branch casts the value read from b and both arguments to the types
 * that call needs, so a selector paired with the wrong arguments fails with ClassCastException.
 */
package app.agent;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.agent.AgentRuntime;
import app.miri.WeatherClient;

public final class FunctionAdapter extends J5.j_2 implements Function2 {
    /**
     * Selector read by invoke: 0 and 1 both call handle, 2 calls submit, 3 calls fetch, 4 runs the
     * flag branch, and any other value takes the default branch.
     */
    public final int smaliName;

    public FunctionAdapter(int i, Object object, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, object, str, str2);
        this.smaliName = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.smaliName) {
            case 0:
                return ((AgentRuntime) this.b).handle((String) obj, (Continuation) obj2);
            case 1:
                return ((AgentRuntime) this.b).handle((String) obj, (Continuation) obj2);
            case 2:
                return ((AgentRuntime) this.b).submit((String) obj, (Continuation) obj2);
            case 3:
                return ((WeatherClient) this.b).fetch((String) obj, (Continuation) obj2);
            case 4:
                h6.g_2 descriptor = (h6.g_2) obj;
                int intValue = ((Number) obj2).intValue();
                Intrinsics.e(descriptor, "p0");
                l6.j_2 marker = (l6.j_2) this.b;
                // Stores the computed flag on the receiver and returns it.
                boolean z = !descriptor.l(intValue) && descriptor.k(intValue).i();
                // The flag is true only when descriptor.l(intValue) is false and k(intValue).i()
                // is true; since && short-circuits, k is not called at all once l returns true.
                marker.b = z;
                return Boolean.valueOf(z);
            default:
                return y0.t_2.f((y0.t_2) this.b, (e0.b_2) obj, (f0.d_2) obj2);
        }
    }
}
