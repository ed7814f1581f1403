// Stand-in for kotlin.jvm.internal.Intrinsics (renamed).
package app.intrinsics;

public class Intrinsics extends J5.l_2 {
    protected Intrinsics() {}
}
