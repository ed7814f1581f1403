// Stand-in for kotlin.jvm.internal.Intrinsics (renamed).
package app.check;

public class Intrinsics extends J5.l_2 {
    protected Intrinsics() {}
}
