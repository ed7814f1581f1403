// Stand-in for androidx.compose.animation.core.Transition.TransitionAnimationState (invented name); the same class
// as m.i0_2 (its value is the State o).
package animcore;
public class TransitionValue extends m.i0_2 {
    public TransitionValue() {}
}
