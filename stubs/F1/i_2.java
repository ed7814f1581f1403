// Stand-in for androidx.lifecycle.compose.LifecycleStartStopEffectScope (renamed): the receiver of
// LifecycleStartEffect's effect, a LifecycleOwner for the lifecycle it watches.
package F1;

public class i_2 implements androidx.lifecycle.LifecycleOwner {
    public final androidx.lifecycle.Lifecycle lifecycle;

    public i_2(androidx.lifecycle.Lifecycle lifecycle) { this.lifecycle = lifecycle; }

    @Override public androidx.lifecycle.Lifecycle getLifecycle() { return lifecycle; }
}
