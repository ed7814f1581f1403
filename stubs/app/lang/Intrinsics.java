// Stand-in for kotlin.jvm.internal.Intrinsics (renamed).
package app.lang;

public class Intrinsics extends J5.l_2 {
    protected Intrinsics() {}
}
