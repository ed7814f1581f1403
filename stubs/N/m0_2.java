// Stand-in for androidx.compose.runtime.CompositionLocalMap (renamed; n0_2 is its other name).
package N;

public class m0_2 extends n0_2 {
    public m0_2() {}
}
