// Stand-in for kotlin.jvm.internal.Intrinsics (renamed).
package app.jvm;

public class Checks extends J5.l_2 {
    protected Checks() {}
}
