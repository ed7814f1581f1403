// Stand-in for kotlin.jvm.internal.Intrinsics (renamed). K4
package kotlinutil;

public class Intrinsics extends J5.l_2 {
    protected Intrinsics() {}
}
