// Stand-in for kotlin.jvm.internal.Intrinsics (renamed).
package K5;

public class l_2 extends J5.l_2 {
    protected l_2() {}
}
