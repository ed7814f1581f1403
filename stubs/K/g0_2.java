// Stand-in for androidx.compose.material3.ColorScheme under the other renaming map: the same class as K.f0_2.
package K;

public class g0_2 extends f0_2 {
    public g0_2() {}
}
