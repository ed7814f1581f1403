// Stand-in for androidx.compose.runtime.MutableFloatState (renamed): h=getFloatValue, i=setFloatValue.
// Some files use the same name for MutableIntState (mutableIntStateOf = N.d_2.K): N.StateImpl.IntState implements it too.
package N;

public interface f0_2 {
    float h();
    void i(float value);
    /** Some files use this name for MutableIntState (Kotlin callers pass an Int). */
    default void i(int value) { i((float) value); }

}
