// Stand-in for kotlin.jvm.internal.Intrinsics (renamed).
package app.intrinsics;

public class Checks extends J5.l_2 {
    protected Checks() {}
}
